/*
 * Declares native methods for a HID power device and loads the native library in a static
 * initializer, only for the listed Monitor1.osName values.
 */
package monitor1;

class HIDPowerDevice {
  static {
    // The native library is only loaded on the platforms that ship it
    switch (Monitor1.osName)
    {
           case 1 :
           case 2 :
           case 3 :
           case 10 :
           case 11 :
           case 12 :
           case 23 :
           case 29 :
           System.loadLibrary("HIDPowerDevice");
           break;

        // For any other value no library is loaded, and a call to a native method here throws
        // UnsatisfiedLinkError.
        default:
             break;

    }
  }

public native boolean FindHIDPowerDevice();

public native boolean IsUPSConnectLost();

public native boolean Close();

public native boolean ExpiredAllData();

public native long GetLongValue(int UPSGroupIndex, int UPSIndex);

public native String GetString(int UPSGroupIndex);

public native int SetLongValue(int UPSGroupIndex, int UPSIndex, long value);

public native int SetString(int UPSGroupIndex,String value);

  
}
