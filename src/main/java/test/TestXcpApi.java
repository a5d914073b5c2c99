/*
 * Exercises an XCP HID wrapper against USB devices. test() fills ten XCPDeviceData slots and asks
 * findAllUsb how many devices it found. For each device it opens a fresh wrapper by serial number,
 * runs the fixed query list in test(XcpApi), calls expireBlock for indexes 49 through 59, and
 * closes the wrapper. my_get and my_is call i_Get or i_IS into one shared XCPData and print its
 * value according to varType.
 */
package test;

import brasanex.serial.xcp.XCPConst_Error;
import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPData;
import brasanex.serial.xcp.XCPDeviceData;
import brasanex.serial.xcp.XcpApi;
import brasanex.shut.xcp.XcpApiWrapperHid;

public class TestXcpApi implements XCPConst_Error, XCPConst_I {

	public static void main(String[] args) {
		test();
	}

	/**
	 * Every one of the ten slots holds an object before findAllUsb receives the array, so none is
	 * null when passed in.
	 */
	private static void test() {
		XcpApiWrapperHid shut = new XcpApiWrapperHid();
		int size = 10;
		XCPDeviceData[] deviceDatas = new XCPDeviceData[size];
		for (int i = 0; i < size; i++) {
			deviceDatas[i] = new XCPDeviceData();
		}

		// The loop indexes deviceDatas with this count, so it must not exceed size (10); a count
		// of zero or less runs no iterations.
		int len = shut.findAllUsb(deviceDatas, size, 0);
		for (int i = 0; i < len; i++) {
			// Each device gets its own wrapper with debug enabled, so its open, queries and close
			// never share an object with another device.
			shut = new XcpApiWrapperHid();
			shut.setDebug();
			System.out.println(len + ":" + i + " ======= " + deviceDatas[i]);
			// Only a return code of 0 counts as opened; any other value prints the serial number
			// and skips that device.
			int rcode = shut.searchOneUsb(0, 0, deviceDatas[i].serialNumber);
			if (rcode == 0) {
				test(shut);
				// Called for indexes 49 through 59 with 0 and an empty byte array, after the
				// queries and before close.
				for (int xcpIndex = 49; xcpIndex < 60; xcpIndex++) {
					shut.expireBlock(xcpIndex, 0, new byte[0]);
				}
				shut.close();
			} else {
				System.out.println("can't open serialNumber="
						+ deviceDatas[i].serialNumber);
			}
		}
	}

    /**
     * Alternative path that opens through search with fixed arguments instead of by serial number,
     * runs one timed polling pass, then closes.
     */
    @SuppressWarnings("unused")
	private static void testOld() {
        XcpApiWrapperHid shut = new XcpApiWrapperHid();
        int rcode = shut.search(10,"USB", "", 0, 64, 4000);
        if (rcode != 0) {
            System.out.println("search no");
            shut.close();
            return;
        } else {
            System.out.println("start get!!!");
            int i = 0;
            // i++ < 1 is true only when i is 0, so the body runs exactly once.
            while (i++ < 1) {
                long start = System.currentTimeMillis();
                test(shut);
                for (int xcpIndex = 49; xcpIndex < 60; xcpIndex++) {
                    shut.expireBlock(xcpIndex, 0, new byte[0]);
                }
                System.out.println("**********poll time=" +
                                   (System.currentTimeMillis() - start));
            }
        }
        shut.close();
    }

    /**
     * Prints whatever rt is. The caller reuses one XCPData for every query, so fields not written
     * by this call keep their earlier values.
     */
    private static int my_get(XcpApi api,int major,int minor,int third,int fourth,XCPData data){
      int rt=api.i_Get(major,minor,third,fourth,data);
    // varType 5: string value, 6: boolean value
    if (data.varType == 5) {
        System.out.println("---" + major + "," + minor + "=" + data.str);
    } else if (data.varType == 6) {
        System.out.println(major + "," + minor + "=" + data.boolValue);
    } else {
        // Any other varType is printed through getLongValue, and an exception there is printed
        // rather than thrown so the query list continues.
        try {
            System.out.println(major + "," + minor + "=" + data.getLongValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    return rt;
}
    /**
     * Like my_get but calls i_IS, prints only the boolean or long form, and drops any getLongValue
     * exception without printing it.
     */
    private static int my_is(XcpApi api,int major,int minor,int third,int fourth,XCPData data){
       int rt=api.i_IS(major,minor,third,fourth,data);
       if (data.varType == 6) {
           System.out.println("bbbb---" + major + "," + minor + "=" +
                              data.boolValue);
       } else {
           try {
               System.out.println(major + "," + minor + "=" +
                                  data.getLongValue());
           } catch (Exception e) {
           }
       }
       return rt;

    }
/**
 * Passes a fixed list of major and minor pairs, with third and fourth always 0, through my_get and
 * one my_is. Each call overwrites tmpInt, so only the status of the last query (1,5) is returned.
 */
private static int test(XcpApi serial) {
    // One XCPData instance is reused for every query below.
    XCPData data = new XCPData();
    int tmpInt;
  tmpInt=my_get(serial,17,1,0,0,data);
  // The only my_is query in the list, for major 9.
  tmpInt=my_is(serial,9,0,0,0,data);
  tmpInt=my_get(serial,94,0,0,0,data);
  tmpInt=my_get(serial,93,0,0,0,data);
  tmpInt=my_get(serial,68,0,0,0,data);
  tmpInt=my_get(serial,12,0,0,0,data);
  tmpInt=my_get(serial,44,0,0,0,data);
  tmpInt=my_get(serial,92,0,0,0,data);
  tmpInt=my_get(serial,69,0,0,0,data);
  tmpInt=my_get(serial,42,0,0,0,data);
  tmpInt=my_get(serial,4,0,0,0,data);
  tmpInt=my_get(serial,52,0,0,0,data);
  tmpInt=my_get(serial,17,1,0,0,data);
  tmpInt=my_get(serial,17,2,0,0,data);
  tmpInt=my_get(serial,17,3,0,0,data);
  tmpInt=my_get(serial,16,0,0,0,data);
  tmpInt=my_get(serial,22,34,0,0,data);
  tmpInt=my_get(serial,22,35,0,0,data);
  tmpInt=my_get(serial,22,36,0,0,data);
  tmpInt=my_get(serial,30,0,0,0,data);
  tmpInt=my_get(serial,32,1,0,0,data);
  tmpInt=my_get(serial,32,2,0,0,data);
  tmpInt=my_get(serial,32,3,0,0,data);
  tmpInt=my_get(serial,29,1,0,0,data);
  tmpInt=my_get(serial,29,2,0,0,data);
  tmpInt=my_get(serial,29,3,0,0,data);
  tmpInt=my_get(serial,19,0,0,0,data);
  tmpInt=my_get(serial,33,0,0,0,data);
  tmpInt=my_get(serial,34,2,0,0,data);
  tmpInt=my_get(serial,34,3,0,0,data);
  tmpInt=my_get(serial,70,74,0,0,data);
  tmpInt=my_get(serial,23,75,0,0,data);
  tmpInt=my_get(serial,23,76,0,0,data);
  tmpInt=my_get(serial,70,141,0,0,data);
  tmpInt=my_get(serial,70,133,0,0,data);
  tmpInt=my_get(serial,70,138,0,0,data);
  tmpInt=my_get(serial,23,109,0,0,data);
  tmpInt=my_get(serial,23,136,0,0,data);
  tmpInt=my_get(serial,23,137,0,0,data);
  tmpInt=my_get(serial,23,139,0,0,data);
  tmpInt=my_get(serial,23,140,0,0,data);
  tmpInt=my_get(serial,48,0,0,0,data);
  tmpInt=my_get(serial,11,0,0,0,data);
  // i stays 1, so the next three queries use minor 1.
  int i=1;
  tmpInt=my_get(serial,31,i,0,0,data);
  tmpInt=my_get(serial,2,i,0,0,data);
  tmpInt=my_get(serial,3,i,0,0,data);


// All remaining queries use major 1 with various minors.
tmpInt=my_get(serial,1,138,0,0,data);
tmpInt=my_get(serial,1,143,0,0,data);
tmpInt=my_get(serial,1,227,0,0,data);
tmpInt=my_get(serial,1,196,0,0,data);
tmpInt=my_get(serial,1,197,0,0,data);
tmpInt=my_get(serial,1,94,0,0,data);
tmpInt=my_get(serial,1,95,0,0,data);
tmpInt=my_get(serial,1,172,0,0,data);
tmpInt=my_get(serial,1,173,0,0,data);
tmpInt=my_get(serial,1,199,0,0,data);
tmpInt=my_get(serial,1,55,0,0,data);
tmpInt=my_get(serial,1,149,0,0,data);
tmpInt=my_get(serial,1,59,0,0,data);
tmpInt=my_get(serial,1,105,0,0,data);
tmpInt=my_get(serial,1,6,0,0,data);
tmpInt=my_get(serial,1,7,0,0,data);
tmpInt=my_get(serial,1,8,0,0,data);
tmpInt=my_get(serial,1,194,0,0,data);
tmpInt=my_get(serial,1,12,0,0,data);
tmpInt=my_get(serial,1,159,0,0,data);
tmpInt=my_get(serial,1,162,0,0,data);
tmpInt=my_get(serial,1,68,0,0,data);
tmpInt=my_get(serial,1,34,0,0,data);
tmpInt=my_get(serial,1,0,0,0,data);
tmpInt=my_get(serial,1,1,0,0,data);
tmpInt=my_get(serial,1,26,0,0,data);
tmpInt=my_get(serial,1,27,0,0,data);
tmpInt=my_get(serial,1,28,0,0,data);
tmpInt=my_get(serial,1,29,0,0,data);
tmpInt=my_get(serial,1,31,0,0,data);
tmpInt=my_get(serial,1,30,0,0,data);
tmpInt=my_get(serial,1,58,0,0,data);
tmpInt=my_get(serial,1,73,0,0,data);
tmpInt=my_get(serial,1,53,0,0,data);
tmpInt=my_get(serial,1,193,0,0,data);
tmpInt=my_get(serial,1,231,0,0,data);
tmpInt=my_get(serial,1,3,0,0,data);
tmpInt=my_get(serial,1,4,0,0,data);
tmpInt=my_get(serial,1,5,0,0,data);

        return tmpInt;
}
}
