package manager2;
import com.adventnet.snmp.snmp2.SnmpClient;

/*
 * Setter methods that parse incoming text values (SMS, pager, UPS port and battery settings)
 * and pass them on to mautil.masetData or mautil.masetUPSInfoData.
 */
public class replySNMPMgr implements SnmpClient, Runnable
{


    /**
     * Input that is not a plain integer, including null, empty text or text with spaces, returns
     * without sending anything.
     */
    public void setsusSMSBaudrate(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 271, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * The text is passed on unchanged, with no parsing or length check.
     */
    public void setsusSMSSendPhone(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 267, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusSMSRecvPhone(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 268, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusSMSPassword(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 269, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusSMSPort(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 270, -1, setDataString, -1, remoteBuffer);
    }

    /**
     * Splits the text into at most 97 comma-terminated numeric fields and sends each with its
     * position as the index. Text after the last comma is ignored, so a value counts only when a
     * comma follows it. A field that is not a number is sent as 0 rather than skipped, so later
     * positions keep their index. For example, "5,x,7" sends 5 at index 0 and 0 at index 1, and
     * drops the 7.
     */
    public void setsusSMSContentCFG(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        String content = setDataString;
        int first = 0, second = 0, i;
        int tmpInt = 0;
        String tmpString;

        // The bound of 97 caps how many indexes are written, however many fields arrive.
        for(i = 0; i < 97; i++)
        {
            second = content.indexOf(",", first);
            if(second == -1)
                break;
            tmpString = content.substring(first, second);
            try {
                tmpInt = Integer.parseInt(tmpString);
            } catch (Exception e) {
                tmpInt = 0;
            }

            mautil.masetData (Manager2.osName, 319, tmpInt, "", i, remoteBuffer);
            first = second + 1;
        }
    }

    /**
     * Input that is not an integer is ignored and nothing is sent.
     */
    public void setsusPagerDialOutWay(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 281, tmpInt, "", -1, remoteBuffer);
    }

    public void setsusPagerExteriorWait(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 282, tmpInt, "", -1, remoteBuffer);
    }

    public void setsusPagerAccessWait(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 283, tmpInt, "", -1, remoteBuffer);
    }

    public void setsusPagerMsgBeforeWait(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 284, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * Passed on unchanged as text, unlike the numeric pager settings.
     */
    public void setsusPagerExteriorCode(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 287, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusPagerAccessNumber(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 289, -1, setDataString, -1, remoteBuffer);
    }

    public void setsusPagerNumber(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 290, -1, setDataString, -1, remoteBuffer);
    }

    /**
     * The end code is taken as a number. Input that is not an integer sends nothing.
     */
    public void setsusPagerMsgEndCode(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData (Manager2.osName, 291, tmpInt, "", -1, remoteBuffer);
    }

    public void setsusPagerPort(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        mautil.masetData (Manager2.osName, 296, -1, setDataString, -1, remoteBuffer);
    }

    /**
     * Expects at least four commas. The four leading numeric fields go to indexes 0, 2, 3 and 5,
     * in that order, and anything after the fourth comma is ignored. For example, "1,2,3,4," sets
     * index 0 to 1, index 2 to 2, index 3 to 3 and index 5 to 4.
     */
    public void setsusPagerContentCFG(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int first = 0, second = 0, third = 0, forth = 0;
        int tmpInt = 0;
        String tmpString;

        first = setDataString.indexOf(",", 0);
        second = setDataString.indexOf(",", first + 1);
        third = setDataString.indexOf(",", second + 1);
        forth = setDataString.indexOf(",", third + 1);

        // All four commas are checked before any value is sent, so a short string changes nothing.
        if(first == -1 || second == -1 || third == -1 || forth == -1)
            return;

        tmpString = setDataString.substring(0, first);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 320, tmpInt, "", 0, remoteBuffer);

        tmpString = setDataString.substring(first + 1, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 320, tmpInt, "", 2, remoteBuffer);

        tmpString = setDataString.substring(second + 1, third);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 320, tmpInt, "", 3, remoteBuffer);

        tmpString = setDataString.substring(third + 1, forth);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 320, tmpInt, "", 5, remoteBuffer);
    }

    /**
     * The first field is a number sent on its own. Every later field that ends with a comma is
     * sent as text with a running index starting at 0. A final field with no comma after it is
     * dropped. For example, "2,COM1,COM2," sends 2, then "COM1" at index 0 and "COM2" at index 1.
     */
    public void setsusUPSPortInfo(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int first = 0, second = 0, len = 0;
        int tmpInt = 0;
        String tmpString;

        first = setDataString.indexOf(",", 0);
        if(first == -1)
            return;

        tmpString = setDataString.substring(0, first);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 2201, tmpInt, "", -1, remoteBuffer);


        first += 1;
        second = setDataString.indexOf(",", first);
        len = 0;
        // Empty fields between adjacent commas are still sent as empty text and take up an index.
        while(second != -1)
        {
            tmpString = setDataString.substring(first, second);
            mautil.masetData (Manager2.osName, 2202, -1, tmpString, len, remoteBuffer);
            len++;
            first = second + 1;
            second = setDataString.indexOf(",", first);
        }
    }

    /**
     * Same layout as setsusUPSPortInfo. The leading number and the text fields go to their own
     * pair of items.
     */
    public void setsusPCPortInfo(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int first = 0, second = 0, len = 0;
        int tmpInt = 0;
        String tmpString;

        first = setDataString.indexOf(",", 0);
        if(first == -1)
            return;

        tmpString = setDataString.substring(0, first);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        mautil.masetData (Manager2.osName, 2207, tmpInt, "", -1, remoteBuffer);


        first += 1;
        second = setDataString.indexOf(",", first);
        len = 0;
        while(second != -1)
        {
            tmpString = setDataString.substring(first, second);
            mautil.masetData (Manager2.osName, 2208, -1, tmpString, len, remoteBuffer);
            len++;
            first = second + 1;
            second = setDataString.indexOf(",", first);
        }
    }

    /**
     * Needs six fields separated by five commas. The last field runs to the end of the text, so no
     * trailing comma is needed. If fewer commas arrive, nothing is sent. A field that is not a
     * number is sent as 1, so every call that passes the comma checks writes all six items. For
     * example, "3,x,5,6,7,8" sends 3, 1, 5, 6, 7 and 8.
     */
    public void setsusKeepTimeCheckRemindSetting(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int tmpInt = 0, first = 0, second = 0, third = 0, forth = 0, fifth = 0;
        String tmpString;

        first = setDataString.indexOf(",", 0);
        if(first == -1)
            return;
        second = setDataString.indexOf(",", first + 1);
        if(second == -1)
            return;
        third = setDataString.indexOf(",", second + 1);
        if(third == -1)
            return;
        forth = setDataString.indexOf(",", third + 1);
        if(forth == -1)
            return;
        fifth = setDataString.indexOf(",", forth + 1);
        if(fifth == -1)
            return;

        tmpString = setDataString.substring(0, first);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2214, tmpInt, "", -1, remoteBuffer);

        tmpString = setDataString.substring(first + 1, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2215, tmpInt, "", -1, remoteBuffer);

        tmpString = setDataString.substring(second + 1, third);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2216, tmpInt, "", -1, remoteBuffer);

        tmpString = setDataString.substring(third + 1, forth);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2217, tmpInt, "", -1, remoteBuffer);

        tmpString = setDataString.substring(forth + 1, fifth);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2218, tmpInt, "", -1, remoteBuffer);

        tmpString = setDataString.substring(fifth + 1, setDataString.length());
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            tmpInt = 1;
        }
        mautil.masetData (Manager2.osName, 2219, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * Takes three comma-separated numbers for A, B and C. C runs to the end of the text, for
     * example "220,221,219". Each value is sent as soon as it is parsed, so a bad B leaves A
     * already set, and a trailing comma after B makes C empty, so C is not sent.
     */
    public void setupsInputBpsVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        String temp, tmpString;
        int tmpInt = 0, first = 0, second = 0;

        temp = setDataString;

        first = 0;
        second = temp.indexOf(',', first);
        if((second == -1) || (second >= temp.length())) 
        {
            return;
        }

        //get Input Voltage A
        tmpString = temp.substring(first, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Input Voltage A
        mautil.masetUPSInfoData (Manager2.osName, 912, tmpInt, "", -1, port, ups, -1, remoteBuffer);

        //get Input Voltage B
        first = second + 1;
        second = temp.indexOf(',', first);
        if((second == -1) || (second >= temp.length())) 
        {
            return;
        }
        tmpString = temp.substring(first, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }
        //set Input Voltage B
        mautil.masetUPSInfoData (Manager2.osName, 913, tmpInt, "", -1, port, ups, -1, remoteBuffer);

        //get Input Voltage C
        if((second >= temp.length())) 
        {
            return;
        }
        tmpString = temp.substring(second + 1, temp.length());
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }
        //set Input Voltage C
        mautil.masetUPSInfoData (Manager2.osName, 914, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    /**
     * A single integer. Input that does not parse returns without sending a value for this port
     * and UPS.
     */
    public void setupsInputBpsFrequency(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        String temp;
        int tmpInt = 0;

        temp = setDataString;

        //get Input Frequency
        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Input Frequency
        mautil.masetUPSInfoData (Manager2.osName, 915, tmpInt, "", -1, port, ups, -1, remoteBuffer);

    }

    public void setupsInputBpsFlag(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        String temp;
        int tmpInt = 0;

        temp = setDataString;

        //get Input BPS Flag
        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Input BPS Flag
        mautil.masetUPSInfoData (Manager2.osName, 916, tmpInt, "", -1, port, ups, -1, remoteBuffer);

    }

    public void setupsInputVoltFlag(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        String temp;
        int tmpInt = 0;

        temp = setDataString;

        //get Input Volt Flag
        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Input Volt Flag
        mautil.masetUPSInfoData (Manager2.osName, 917, tmpInt, "", -1, port, ups, -1, remoteBuffer);

    }

    public void setupsOutputVoltFlag(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        String temp;
        int tmpInt = 0;

        temp = setDataString;

        //get Output Volt Flag
        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Output Volt Flag
        mautil.masetUPSInfoData (Manager2.osName, 1021, tmpInt, "", -1, port, ups, -1, remoteBuffer);

    }

    /**
     * Unparsable input is ignored, and the stored delay for this port and UPS stays as it was at
     * this level.
     */
    public void setsusRebootDelay(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 732, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }


    /**
     * The three battery alarm setters share this pattern. Only a whole-string integer is sent.
     */
    public void setsusBatAlarmCapacity(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 818, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    public void setsusBatAlarmTime(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 819, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    public void setsusBatAlarmMode(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        int tmpInt = 0;
        String tmpString = "";

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 816, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    /**
     * Negative values parse and are sent as given. Any range check happens only in what receives
     * the value.
     */
    public void setupsPositiveChargeCurrent(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        int tmpInt = 0;

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 814, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    public void setupsNegativeChargeCurrent(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        int tmpInt = 0;

        String temp = setDataString;

        try {
            tmpInt = Integer.parseInt(temp);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData (Manager2.osName, 815, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    /**
     * Unlike the voltage setter, C must also be followed by a comma. "10,11,12" sets only A and B,
     * while "10,11,12," sets all three. Each value is sent before the next one is parsed, so a
     * failure partway through keeps the earlier values.
     */
    public void setupsInputCurrent(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        String temp, tmpString;
        int tmpInt = 0, first = 0, second = 0;

        temp = setDataString;

        first = 0;
        second = temp.indexOf(',', first);
        if((second == -1) || (second >= temp.length())) 
        {
            return;
        }

        //get Input Current A
        tmpString = temp.substring(first, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        //set Input Current A
        mautil.masetUPSInfoData (Manager2.osName, 918, tmpInt, "", -1, port, ups, -1, remoteBuffer);

        //get Input Current B
        first = second + 1;
        second = temp.indexOf(',', first);
        if((second == -1) || (second >= temp.length())) 
        {
            return;
        }
        tmpString = temp.substring(first, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }
        //set Input Current B
        mautil.masetUPSInfoData (Manager2.osName, 919, tmpInt, "", -1, port, ups, -1, remoteBuffer);

        //get Input Current C
        first = second + 1;
        second = temp.indexOf(',', first);
        if((second == -1) || (second >= temp.length())) 
        {
            return;
        }
        tmpString = temp.substring(first, second);
        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }
        //set Input Current C
        mautil.masetUPSInfoData (Manager2.osName, 920, tmpInt, "", -1, port, ups, -1, remoteBuffer);
    }

    /**
     * Input that is not a number, including null, falls back to 0 and is still sent. The other
     * numeric setters send nothing in that case.
     */
    public void setsusALLEnable(String setDataString, int remoteProtocol, int remoteBuffer)
    {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (Exception e) {
        }

        mautil.masetData(Manager2.osName, 2112, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * Text is sent unchanged for the given port and UPS.
     */
    public void setupsManufacture(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        mautil.masetUPSInfoData (Manager2.osName, 503, -1, setDataString, -1, port, ups, -1, remoteBuffer);
    }

    public void setsusUPSVersion(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        mautil.masetUPSInfoData (Manager2.osName, 515, -1, setDataString, -1, port, ups, -1, remoteBuffer);
    }

    public void setsusUPSSerialNumber(String setDataString, int remoteProtocol, int remoteBuffer, int port, int ups)
    {
        mautil.masetUPSInfoData (Manager2.osName, 516, -1, setDataString, -1, port, ups, -1, remoteBuffer);
    }

}
