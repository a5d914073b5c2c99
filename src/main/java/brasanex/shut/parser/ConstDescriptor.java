package brasanex.shut.parser;

//Report_Type Item type
public interface ConstDescriptor {
    
    //Setup-stage transaction types , bmRequestType
    public static final int RT_DIRECTION = 0x80;//direction
    /**
     * Type bits 5 and 6 of bmRequestType: 0x60.
     */
    public static final int RT_CLASS = (0x3 << 5);//Type
    public static final int RT_RECIPIENT = 0x1f;//Recipient
    public static final int RT_GET_DESCRIPTOR = RT_DIRECTION;//0x80
    public static final int RT_GET_DESCRIPTOR_HID = (RT_DIRECTION | 1);//0x81
    /**
     * 0x80 direction, class type (1 << 5) and interface recipient 1 give 0xA1.
     */
    public static final int RT_GET_REPORT = (RT_DIRECTION | (1 << 5) | 1);//0xa1 Device to Host
    /**
     * Host to device, class type, interface recipient: 0x21.
     */
    public static final int RT_SET_REPORT = ((1<<5)|1); //0x21
    
    //Setup-stage transaction types , bRequest
    public static final int R_GET_DESCRIPTOR = 6;
    public static final int R_GET_REPORT = 1;
    public static final int R_SET_REPORT = 9;
    
    //'t know why in or out use 5
    public static final int R_SET_REPORT_SIZE = 5;
    
    /**
     * Report types for the high byte of wValue in GET_REPORT and SET_REPORT.
     */
    public static final int RT_INPUT = 1;
    public static final int RT_OUTPUT = 2;
    public static final int RT_FEATURE = 3;
    
    //Setup-stage transaction types , wValue
    
    public static final int DEVICE_DESCRIPTOR = 1;// Device
    public static final int CONFIGURATION_DESCRIPTOR = 2;// Configuration
    public static final int STRING_DESCRIPTOR = 3;// String
    public static final int INTERFACE_DESCRIPTOR = 4;// Interface
    public static final int ENDPOINT_DESCRIPTOR = 5;// Endpoint
    /**
     * Class descriptor types, taken from the HID class rather than the core USB set.
     */
    public static final int HID_DESCRIPTOR = 0x21;// HID
    public static final int REPORT_DESCRIPTOR = 0x22;// Report class descriptors
    
    //Description  Length
    public static final int LENGTH_DEVICE_DESCRIPTOR = 18;
    /**
     * 34 bytes = 9 configuration + 9 interface + 9 HID + 7 endpoint.
     */
    public static final int LENGTH_CONF_DESCRIPTOR = 34;
    public static final int LENGTH_CONF_PART1_DESCRIPTOR = 9;
    public static final int LENGTH_INTERFACE_DESCRIPTOR = 9;
    public static final int LENGTH_HID_DESCRIPTOR = 9;
    public static final int LENGTH_ENDPOINT_DESCRIPTOR = 7;
}
