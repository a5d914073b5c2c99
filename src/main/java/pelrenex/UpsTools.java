/*
 * Estimates battery runtime and charge from voltage and load, turns per-UPS readings into
 * comma-separated data-log rows and bracketed event-log records, and loads and saves configuration
 * files. Almost every method reads or writes fields under UB.Local and UB.SNMP instead of taking
 * data as arguments, so each result depends on what earlier calls stored there. The main
 * configuration goes through SantConfig. copyMapToArray runs before each write and copyArrayToMap
 * after each read, which keeps the map-based SNMP settings in step with the per-slot arrays. The
 * SNMP device list has its own sectioned text file: uWriteSNMPCFG writes it in the layout that
 * uReadSNMPCFG parses. Log writers append a line and then pass the file to LogClass once its line
 * count reaches the configured limit.
 */
package pelrenex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import brasanex.tool.Strtool;

import sclass.Products;
import sclass.SPreferenceClass;

import pelrenex.bean.RedundantUPS;
import pelrenex.bean.ShutdownParameter;

import privozo.LogClass;
import privozo.WinRegister;
import privozo.sutil;

public class UpsTools {

    /**
     * Battery voltage thresholds, in the same units as BatteryVolt, for each supported configured
     * battery voltage (120, 180, 240, 360, 480); the 12 pair is also scaled by ConfigBattVolt/120
     * for other configurations.
     */
    int MIN_BAT12_VOLTAGE = 104;
    int MAX_BAT12_VOLTAGE = 130;
    int MIN_BAT18_VOLTAGE = 156;
    int MIN_BAT24_VOLTAGE = 208;
    int MIN_BAT36_VOLTAGE = 312;
    int MIN_BAT48_VOLTAGE = 395;

    static int lastINVRemaining = 0;
    static int lastACRemaining = 0;

    /**
     * Charset used both when reading and when writing the SNMP file, so the two sides decode the
     * same bytes.
     */
    public static final String ENCODE = "utf-8";

    //Get battery remain time (min) based on the configured battery voltage
    public int GetBatteryRemainTime(int OutputLoad, int BatteryVolt, int ConfigBattVolt) {
        // Returns minutes in the range 0..99; each configuration listed below uses a fixed
        // multiplier, and any other value derives its window from the 12 thresholds.
        int cclReturn = 0;

        //Prepare arguments based on the configured battery voltage
        int MIN_BATXX_VOLTAGE = MIN_BAT12_VOLTAGE * ConfigBattVolt / 120;
        // For a configuration of 96: MIN = 104*96/120 = 83, MAX = 130*96/120 = 104 and DIFF = 21,
        // all in integer arithmetic.
        int MAX_BATXX_VOLTAGE = MAX_BAT12_VOLTAGE * ConfigBattVolt / 120;
        int DIFF_BATXX_VOLTAGE = MAX_BATXX_VOLTAGE - MIN_BATXX_VOLTAGE;

        // This guard runs after the thresholds are derived, but those lines only multiply and
        // divide by 120, so a zero or negative configuration still reaches this point and returns
        // 0.
        if (ConfigBattVolt <= 0) {
            return 0;
        }
        // Handling a load of zero here keeps the formulas below from dividing by it, and it
        // reports the maximum estimate of 99.
        if (OutputLoad == 0) {
            return 99;
        }

        // Adding 5 before the final division by 10 rounds to the nearest unit. With 120, a battery
        // value of 124 and a load of 50: (20*192)/50 = 76, then (76+5)/10 = 8.
        if (ConfigBattVolt == 120) {
            cclReturn = (((BatteryVolt - MIN_BAT12_VOLTAGE) *
                    192) / OutputLoad + 5) / 10;
        } else if (ConfigBattVolt == 180) {
            // With 180, a battery value of 170 and a load of 30: (14*144)/30 = 67, then (67+5)/10
            // = 7.
            cclReturn = (((BatteryVolt - MIN_BAT18_VOLTAGE) *
                    144) / OutputLoad + 5) / 10;

        } else if (ConfigBattVolt == 240) {
            cclReturn = (((BatteryVolt - MIN_BAT24_VOLTAGE) *
                    96) / OutputLoad + 5) / 10;

        } else if (ConfigBattVolt == 360) {
            cclReturn = (((BatteryVolt - MIN_BAT36_VOLTAGE) *
                    64) / OutputLoad + 5) / 10;

        } else if (ConfigBattVolt == 480) {
            cclReturn = (((BatteryVolt - MIN_BAT48_VOLTAGE) *
                    42) / OutputLoad + 5) / 10;

        } else {
          // For a configuration of 96, 5000/21 = 238; with a battery value of 95 and a load of 40:
          // (12*238)/40 = 71, then (71+5)/10 = 7.
          cclReturn = (((BatteryVolt-MIN_BATXX_VOLTAGE)*(5000/DIFF_BATXX_VOLTAGE))/OutputLoad+5) / 10; 
        }


        //make range
        if (cclReturn > 99) {
            // A voltage below the minimum gives a negative result, which becomes 0; large results
            // from a light load are capped at 99.
            cclReturn = 99;
        } else if (cclReturn < 0) {
            cclReturn = 0;
        }
        return cclReturn;

    }

    //Get battery remain charge (%)
    //BatteryVolt: unit 0.1V
    //ConfigBattVolt: the installed battery voltage

    public int GetBatteryReMainCharge(int BatteryVolt, int ConfigBattVolt, int UpsStatus, int UpsLoad) {
        // Returns a percentage from 0 to 100 by placing BatteryVolt on a line between the minimum
        // and maximum thresholds scaled to the configured voltage; on battery (status 1), the top
        // of that line drops as load rises.
        int MIN_BATXX_VOLTAGE = 0;
        int MAX_BATXX_VOLTAGE = 0;
        int DIFF_BATXX_VOLTAGE = 0;

        int cclReturn = 0;

        float[] AC_Voltage = {(float) 225.0, (float) 235.0, (float) 245.0, (float) 255.0,
            (float) 265.0, (float) 275.0, (float) 282.0
        };
        float[] INV_Voltage = {(float) 200.0, (float) 205.0, (float) 210.0, (float) 220.0,
            (float) 230.0, (float) 240.0, (float) 250.0
        };

        // A configuration of zero is treated as 120, so this method never divides by a window of
        // zero unless the on-battery branch produces one.
        if (ConfigBattVolt == 0) {
            ConfigBattVolt = 120;
        }

        // For 240: MIN = 208, MAX = 260 and DIFF = 52.
        MIN_BATXX_VOLTAGE = MIN_BAT12_VOLTAGE * ConfigBattVolt / 120;
        MAX_BATXX_VOLTAGE = MAX_BAT12_VOLTAGE * ConfigBattVolt / 120;

        DIFF_BATXX_VOLTAGE = MAX_BATXX_VOLTAGE - MIN_BATXX_VOLTAGE;

        //On battery the max battery voltage depends on the load
        if (UpsStatus == 1) {
            // Load buckets lower the top of the window; a negative load falls into the first
            // bucket (126) and anything of 90 or more into the last (114).
            if (UpsLoad < 10) {
                MAX_BATXX_VOLTAGE = 126 * ConfigBattVolt / 120;
            } else if (UpsLoad >= 10 && UpsLoad < 30) {
                MAX_BATXX_VOLTAGE = 124 * ConfigBattVolt / 120;
            } else if (UpsLoad >= 30 && UpsLoad < 40) {
                MAX_BATXX_VOLTAGE = 122 * ConfigBattVolt / 120;
            } else if (UpsLoad >= 40 && UpsLoad < 50) {
                MAX_BATXX_VOLTAGE = 120 * ConfigBattVolt / 120;
            } else if (UpsLoad >= 50 && UpsLoad < 60) {
                MAX_BATXX_VOLTAGE = 119 * ConfigBattVolt / 120;
            } else if (UpsLoad >= 60 && UpsLoad < 80) {
                MAX_BATXX_VOLTAGE = 118 * ConfigBattVolt / 120;
            } else if (UpsLoad >= 80 && UpsLoad < 90) {
                MAX_BATXX_VOLTAGE = 116 * ConfigBattVolt / 120;
            } else if (UpsLoad >= 90) {
                MAX_BATXX_VOLTAGE = 114 * ConfigBattVolt / 120;
            }
            DIFF_BATXX_VOLTAGE = MAX_BATXX_VOLTAGE - MIN_BATXX_VOLTAGE;
            // The window can shrink to zero for small configurations after integer scaling, and
            // this return prevents the division below from failing.
            if (DIFF_BATXX_VOLTAGE == 0) {
                return 0;
            }
        }

        // Adding half the window before dividing rounds to the nearest percent. With 240, status 0
        // and a battery value of 250: (42*100+26)/52 = 81. On battery at 45% load, MAX = 240 and
        // DIFF = 32, so (4200+16)/32 = 131, which is clamped to 100.
        cclReturn = ((BatteryVolt - MIN_BATXX_VOLTAGE) * 100
                + (DIFF_BATXX_VOLTAGE/2)) / DIFF_BATXX_VOLTAGE;

        //make range
        if (cclReturn > 100) {
            // Keeps the result within 0..100 when the voltage lies outside the window.
            cclReturn = 100;
        } else if (cclReturn < 0) {
            cclReturn = 0;
        }
        return cclReturn;
    }

    private String getOneDataLogStr(int value, int rate) {
        // With rate 1 or less, the value is printed whole, and 999 or -1000 are treated as missing
        // and shown as "---".
        if (rate <= 1) {
            if (value == 999 || value == -1000) {
                return "---";
            } else {
                return String.valueOf(value);
            }
        } else {
            // For scaled values, only -1000 means missing; 999 with rate 10 becomes "99.9".
            if (value == -1000) {
                return "---";
            }
        }
        // Callers here pass only 1 or 10, so for non-negative values the remainder is a single
        // digit: 503 with rate 10 gives "50.3".
        int integer = value / rate;
        int decimal = value % rate;

        return new StringBuffer().append(String.valueOf(integer)).append(".").
                append(String.valueOf(decimal)).toString();
    }

    private String getDataLogStr(int Protocol, int portIndex, int upsIndex) {
        String data = "";
        // Builds the readings part of a protocol-25 row with the same 16 columns as the inline
        // path in uDataLogRecord. Voltages are tenth-scaled values divided by 10 and printed
        // whole, so 2304 gives "230". A non-three-phase input fills S and T with "---".
        if (UB.Local.Input.iPhaseType[portIndex][upsIndex] == 3) {
            data = new StringBuffer().append(data).
                    append(getOneDataLogStr(UB.Local.Input.iInputVoltR[portIndex][upsIndex] / 10, 1)).
                    toString();
            data = new StringBuffer().append(data).
                    append(",").
                    append(getOneDataLogStr(UB.Local.Input.iInputVoltS[portIndex][upsIndex] / 10, 1)).
                    toString();
            data = new StringBuffer().append(data).
                    append(",").
                    append(getOneDataLogStr(UB.Local.Input.iInputVoltT[portIndex][upsIndex] / 10, 1)).
                    toString();
        } else {
            data = new StringBuffer().append(data).
                    append(getOneDataLogStr(UB.Local.Input.iInputVolt[portIndex][upsIndex] / 10, 1)).
                    toString();
            data = new StringBuffer().append(data).append(",---").toString();
            data = new StringBuffer().append(data).append(",---").toString();
        }

        // Frequency is tenth-scaled: 500 becomes "50.0".
        data = new StringBuffer().append(data).append(",").
                append(getOneDataLogStr(UB.Local.Input.iInputFreq[portIndex][upsIndex], 10)).
                toString();
//output
        if (UB.Local.Output.iOutputPhase[portIndex][upsIndex] == 3) {
            data = new StringBuffer().append(data).append(",").
                    append(getOneDataLogStr(UB.Local.Output.iOutputVoltR[portIndex][upsIndex] / 10, 1)).
                    toString();
            data = new StringBuffer().append(data).append(",").
                    append(getOneDataLogStr(UB.Local.Output.iOutputVoltS[portIndex][upsIndex] / 10, 1)).
                    toString();
            data = new StringBuffer().append(data).append(",").
                    append(getOneDataLogStr(UB.Local.Output.iOutputVoltT[portIndex][upsIndex] / 10, 1)).
                    toString();
        } else {
            data = new StringBuffer().append(data).append(",").
                    append(getOneDataLogStr(UB.Local.Output.iOutputVolt[portIndex][upsIndex] / 10, 1)).
                    toString();
            data = new StringBuffer().append(data).append(",---").toString();
            data = new StringBuffer().append(data).append(",---").toString();
        }
        data = new StringBuffer().append(data).append(",").
                append(getOneDataLogStr(UB.Local.Output.iOutputFreq[portIndex][upsIndex], 10)).
                toString();
        // Battery voltage is tenth-scaled: 1365 becomes "136.5".
        data = new StringBuffer().append(data).append(",").
                append(getOneDataLogStr(UB.Local.Battery.iBatteryVolt[portIndex][upsIndex], 10)).
                toString();
        // The negative battery voltage column is always a placeholder on this path.
        data = new StringBuffer().append(data).append(",---").toString();
        data = new StringBuffer().append(data).append(",").
                append(getOneDataLogStr(UB.Local.Output.iOutputLoad[portIndex][upsIndex], 1)).
                toString();
        data = new StringBuffer().append(data).append(",").
                append(getOneDataLogStr(UB.Local.Battery.iBatteryTemperature[portIndex][upsIndex], 1)).
                toString();
        // These four placeholders fill the bypass columns that the inline path fills for
        // bypass-capable protocols, so every row has the same layout.
        data = new StringBuffer().append(data).append(",---.-,---.-,---.-,--.-").toString();

        return data;
    }

    public int uDataLogRecord(int platform) {
        // Appends one row per monitored UPS to the data log, then keeps the file under its line
        // limit. It returns -1 if the file cannot be opened or any write or close step throws, and
        // 0 otherwise.
        int cclReturn = 0;

        int i, j;
        int tmpInt;
        int tmpInt2;

        int tmpComPortIndex;
        int tmpPortNumber;

        String tmpString = null;
        String tmpStr1 = null;
        String s1 = null;

        String string = null;
        String dateString = null;

        FileOutputStream fos;
        PrintWriter pw;
        // Kept for the existence check after writing, which decides whether the line limit is
        // applied.
        File f1 = new File(UB.Local.Working.sDataLogFile);

        try {
            // Opened in append mode, so earlier rows are kept. If the open fails, the method
            // returns before the loop and nothing is written.
            fos = new FileOutputStream(UB.Local.Working.sDataLogFile, true);
            pw = new PrintWriter(fos);
        } catch (Exception e) {
            cclReturn = -1;
            return cclReturn;
        }
        // One timestamp is taken for the whole pass, so all rows written in this call carry the
        // same date and time.
        long tmpLong = System.currentTimeMillis();
        dateString = new sutil().dateLongToString(1, tmpLong, 2, 0);

        //for each UPSs
        tmpPortNumber = UB.Local.UPSConfig.iPortNo;

        // The outer loop walks the configured ports through iPortIndex; the inner loop walks the
        // UPS units configured on that mapped port.
        for (i = 0; i < tmpPortNumber; i++) {
            tmpComPortIndex = UB.Local.UPSConfig.iPortIndex[i];

            int tmpModelNumber = UB.Local.UPSConfig.UPSNumber[tmpComPortIndex];
            for (j = 0; j < tmpModelNumber; j++) {
                tmpInt = UB.Local.UPSWorking.iUPSStatus[tmpComPortIndex][j];
                // A unit whose status has bit 0x10 set gets no row.
                tmpInt = tmpInt & 0x10;
                if (tmpInt != 0) {
                     continue;
                }
                int Protocol = UB.Local.UPSConfig.Protocol[tmpComPortIndex][j];
                // Units using protocol 3 are also left out of the data log.
                if (Protocol == 3) {
                    continue;
                }

                //interface
                string = UB.Local.UPSConfig.sComPort[i];
                // sComPort is indexed by the loop position i, while the per-UPS arrays use the
                // mapped port index; copyMapToArray and copyArrayToMap index it the same way.
                string = new StringBuffer().append(string).append(",").toString();
                //model
                tmpString = UB.Local.Ident.sModel[tmpComPortIndex][j];
                //address
                tmpInt = UB.Local.UPSConfig.UPSAddress[tmpComPortIndex][j];
                try {
                    // Upper-case hex of the address, used for the model suffix below.
                    s1 = Integer.toHexString(tmpInt).toUpperCase();
                } catch (Exception e) {
                    s1 = "";
                }

                //model and address
                if ((tmpInt >= 0) && (tmpInt < 16)) {
                    // Addresses 0..15 get a leading zero so the suffix always has two hex digits:
                    // 10 gives "(0A)" and 31 gives "(1F)". Addresses outside 0..255 get no suffix.
                    tmpString = new StringBuffer().append(tmpString).append("(0").toString();
                    tmpString = new StringBuffer().append(tmpString).append(s1).toString();
                    tmpString = new StringBuffer().append(tmpString).append(")").toString();
                } else if ((tmpInt >= 16) && (tmpInt < 256)) {
                    tmpString = new StringBuffer().append(tmpString).append("(").toString();
                    tmpString = new StringBuffer().append(tmpString).append(s1).toString();
                    tmpString = new StringBuffer().append(tmpString).append(")").toString();
                }
                string = new StringBuffer().append(string).append(tmpString).toString();
                string = new StringBuffer().append(string).append(",").toString();
                //protocol
                tmpInt = UB.Local.UPSConfig.Protocol[tmpComPortIndex][j];
                string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                string = new StringBuffer().append(string).append(",").toString();
                // Protocol 25 takes its readings from getDataLogStr; every other protocol is
                // formatted inline below.
                if (Protocol == 25) {
                    string = new StringBuffer().append(string).append(getDataLogStr(Protocol, tmpComPortIndex, j)).toString();
                } else {
                    //input voltage                
                    if (Protocol == 8 || Protocol == 5 || Protocol == 11 || Protocol == 13 || Protocol == 15 || Protocol == 6 ||
                            Protocol == 18 || Protocol == 17) {
                        // These protocols report a separate R input voltage. It is printed as
                        // read, without the division by 10 that output voltages get.
                        tmpInt = UB.Local.Input.iInputVoltR[tmpComPortIndex][j];
                        //verify length
                        if (tmpInt < 10) {
                            // Values below 100 are zero-padded to three digits: 7 becomes "007"
                            // and 45 becomes "045".
                            tmpString = "00";
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                        } else if (tmpInt < 100) {
                            tmpString = "0";
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                        } else if (tmpInt >= 999) {
                            // 999 and above are shown as missing; values from 100 to 998 are
                            // printed unchanged.
                            tmpString = "---";
                        } else {
                            tmpString = String.valueOf(tmpInt);
                        }
                        string = new StringBuffer().append(string).append(tmpString).toString();
                        string = new StringBuffer().append(string).append(",").toString();
                        //verify phase type
                        if (UB.Local.Input.iPhaseType[tmpComPortIndex][j] == 3
                                || UB.Local.Input.iPhaseType[tmpComPortIndex][j] == 2
                                || Protocol == 11) {
                            // S and T input voltages are written only for phase type 3 or 2, or
                            // always for protocol 11; otherwise both columns are "---".
                            tmpInt = UB.Local.Input.iInputVoltS[tmpComPortIndex][j];
                            //verify length
                            if (tmpInt < 10) {
                                tmpString = "00";
                                tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                            } else if (tmpInt < 100) {
                                tmpString = "0";
                                tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                            } else if (tmpInt >= 999) {
                                tmpString = "---";
                            } else {
                                tmpString = String.valueOf(tmpInt);
                            }
                            string = new StringBuffer().append(string).append(tmpString).toString();
                            string = new StringBuffer().append(string).append(",").toString();
                            tmpInt = UB.Local.Input.iInputVoltT[tmpComPortIndex][j];
                            //verify length
                            if (tmpInt < 10) {
                                tmpString = "00";
                                tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                            } else if (tmpInt < 100) {
                                tmpString = "0";
                                tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                            } else if (tmpInt >= 999) {
                                tmpString = "---";
                            } else {
                                tmpString = String.valueOf(tmpInt);
                            }
                            string = new StringBuffer().append(string).append(tmpString).toString();
                            string = new StringBuffer().append(string).append(",").toString();
                        } else {
                            // Two placeholders keep the column count the same as the three-voltage
                            // case.
                            tmpString = "---";
                            string = new StringBuffer().append(string).append(tmpString).toString();
                            string = new StringBuffer().append(string).append(",").toString();
                            tmpString = "---";
                            string = new StringBuffer().append(string).append(tmpString).toString();
                            string = new StringBuffer().append(string).append(",").toString();
                        }
                    } else {
                        // For the remaining protocols the single input voltage fills the R column
                        // and S and T are placeholders.
                        tmpInt = UB.Local.Input.iInputVolt[tmpComPortIndex][j];
                        //verify length
                        if (tmpInt < 10) {
                            tmpString = "00";
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                        } else if (tmpInt < 100) {
                            tmpString = "0";
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                        } else if (tmpInt >= 999) {
                            tmpString = "---";
                        } else {
                            tmpString = String.valueOf(tmpInt);
                        }
                        string = new StringBuffer().append(string).append(tmpString).toString();
                        string = new StringBuffer().append(string).append(",").toString();
                        string = new StringBuffer().append(string).append("---,---,").toString();
                    }
                    //input freq
                    if (Protocol == 4) {
                        // Protocol 4 has no input frequency column value.
                        string = new StringBuffer().append(string).append("--.-,").toString();
                    } else {
                        tmpInt = UB.Local.Input.iInputFreq[tmpComPortIndex][j];
                        tmpInt2 = tmpInt;
                        // The integer part is frequency/10 and the digit after the point is the
                        // remainder: 605 gives "60.5", and 95 gives "09.5" because of the leading
                        // zero.
                        tmpInt = tmpInt / 10;
                        if (tmpInt < 10) {
                            string = new StringBuffer().append(string).append("0").toString();
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            string = new StringBuffer().append(string).append(".").toString();
                            tmpInt = tmpInt2 % 10;
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else if (tmpInt < 99) {
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            string = new StringBuffer().append(string).append(".").toString();
                            tmpInt = tmpInt2 % 10;
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else {
                            // An integer part of 99 or more (a raw value of 990 or above) is shown
                            // as "--.-".
                            string = new StringBuffer().append(string).append("--.-").toString();
                        }
                        string = new StringBuffer().append(string).append(",").toString();
                    }
                    //output voltage
                    if (Protocol == 8 || Protocol == 5 || Protocol == 15 || Protocol == 13
                            || Protocol == 11 || Protocol == 18 || Protocol == 17) {
                        tmpInt = UB.Local.Output.iOutputVoltR[tmpComPortIndex][j];
                        // Output voltages on these protocols are tenth-scaled and rounded: 2304
                        // becomes 230, 2305 becomes 231, and 9985 becomes 999, which then prints
                        // "---".
                        tmpInt = (tmpInt + 5) / 10;
                        if (tmpInt < 10) {
                            string = new StringBuffer().append(string).append("00").toString();
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else if (tmpInt < 100) {
                            string = new StringBuffer().append(string).append("0").toString();
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else if (tmpInt >= 999) {
                            string = new StringBuffer().append(string).append("---").toString();
                        } else {
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        }
                        string = new StringBuffer().append(string).append(",").toString();
                        // Output phase 1 writes only the R voltage; phase 2 adds S; any other
                        // phase value adds S and T.
                        if (UB.Local.Output.iOutputPhase[tmpComPortIndex][j] == 1) {
                            //single phase
                            if (Protocol == 13 || Protocol == 18) {
                                // Protocols 13 and 18 use the decimal-style placeholder for the
                                // two unused columns, while the others use "---"; both forms take
                                // two columns.
                                string = new StringBuffer().append(string).append("---.-,---.-,").toString();
                            } else {
                                string = new StringBuffer().append(string).append("---,---,").toString();
                            }
                        } else if (UB.Local.Output.iOutputPhase[tmpComPortIndex][j] == 2) {
                            //Vs
                            tmpInt = UB.Local.Output.iOutputVoltS[tmpComPortIndex][j];
                            // For two-phase output the S voltage is rounded the same way, and T is
                            // a placeholder.
                            tmpInt = (tmpInt + 5) / 10;
                            if (tmpInt < 10) {
                                string = new StringBuffer().append(string).append("00").toString();
                                string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            } else if (tmpInt < 100) {
                                string = new StringBuffer().append(string).append("0").toString();
                                string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            } else if (tmpInt >= 999) {
                                string = new StringBuffer().append(string).append("---").toString();
                            } else {
                                string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            }
                            string = new StringBuffer().append(string).append(",").toString();
                            string = new StringBuffer().append(string).append("---,").toString();
                        } else {
                            //Vs and Vt
                            tmpInt = UB.Local.Output.iOutputVoltS[tmpComPortIndex][j];
                            // Any phase value other than 1 or 2 is treated as three-phase, so S
                            // and T are both written.
                            tmpInt = (tmpInt + 5) / 10;
                            if (tmpInt < 10) {
                                string = new StringBuffer().append(string).append("00").toString();
                                string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            } else if (tmpInt < 100) {
                                string = new StringBuffer().append(string).append("0").toString();
                                string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            } else if (tmpInt >= 999) {
                                string = new StringBuffer().append(string).append("---").toString();
                            } else {
                                string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            }
                            string = new StringBuffer().append(string).append(",").toString();
                            tmpInt = UB.Local.Output.iOutputVoltT[tmpComPortIndex][j];
                            tmpInt = (tmpInt + 5) / 10;
                            if (tmpInt < 10) {
                                string = new StringBuffer().append(string).append("00").toString();
                                string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            } else if (tmpInt < 100) {
                                string = new StringBuffer().append(string).append("0").toString();
                                string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            } else if (tmpInt >= 999) {
                                string = new StringBuffer().append(string).append("---").toString();
                            } else {
                                string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            }
                            string = new StringBuffer().append(string).append(",").toString();
                        }
                    } else {
                        // For other protocols the single output voltage is printed without scaling
                        // or rounding, and S and T are placeholders.
                        tmpInt = UB.Local.Output.iOutputVolt[tmpComPortIndex][j];
                        if (tmpInt < 10) {
                            string = new StringBuffer().append(string).append("00").toString();
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else if (tmpInt < 100) {
                            string = new StringBuffer().append(string).append("0").toString();
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else if (tmpInt >= 999) {
                            string = new StringBuffer().append(string).append("---").toString();
                        } else {
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        }
                        string = new StringBuffer().append(string).append(",---,---,").toString();
                    }
                    //output freq
                    if (Protocol == 1 || Protocol == 5 || Protocol == 6
                            || Protocol == 7 || Protocol == 2 || Protocol == 9) {
                        // These protocols do not report output frequency, so the column holds
                        // "--.-".
                        string = new StringBuffer().append(string).append("--.-,").toString();
                    } else {
                        tmpInt = UB.Local.Output.iOutputFreq[tmpComPortIndex][j];
                        tmpInt2 = tmpInt;
                        tmpInt = tmpInt / 10;
                        if (tmpInt < 10) {
                            string = new StringBuffer().append(string).append("0").toString();
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            string = new StringBuffer().append(string).append(".").toString();
                            tmpInt = tmpInt2 % 10;
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else if (tmpInt < 99) {
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            string = new StringBuffer().append(string).append(".").toString();
                            tmpInt = tmpInt2 % 10;
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else {
                            string = new StringBuffer().append(string).append("--.-").toString();
                        }
                        string = new StringBuffer().append(string).append(",").toString();
                    }

                    //battery voltage
                    tmpInt = UB.Local.Battery.iBatteryVolt[tmpComPortIndex][j];
                    tmpInt2 = tmpInt;
                    // Battery voltage is tenth-scaled with three integer digits: 1365 gives
                    // "136.5", 85 gives "008.5", and 9990 or above gives "---.-".
                    tmpInt = tmpInt / 10;
                    if (tmpInt < 999) {
                        if (tmpInt < 10) {
                            string = new StringBuffer().append(string).append("00").toString();
                        } else if (tmpInt < 100) {
                            string = new StringBuffer().append(string).append("0").toString();
                        }
                        string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        string = new StringBuffer().append(string).append(".").toString();
                        tmpInt = tmpInt2 % 10;
                        string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                    } else {
                        string = new StringBuffer().append(string).append("---.-").toString();
                    }
                    string = new StringBuffer().append(string).append(",").toString();

                    //battery neg voltage
                    if (Protocol == 8 || Protocol == 15 || Protocol == 17 || Protocol == 11) {
                        // Only these protocols report a negative battery voltage; it is formatted
                        // like the positive one.
                        tmpInt = UB.Local.Battery.iBatteryVoltNeg[tmpComPortIndex][j];
                        tmpInt2 = tmpInt;
                        tmpInt = tmpInt / 10;
                        if (tmpInt < 999) {
                            if (tmpInt < 10) {
                                string = new StringBuffer().append(string).append("00").toString();
                            } else if (tmpInt < 100) {
                                string = new StringBuffer().append(string).append("0").toString();
                            }
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            string = new StringBuffer().append(string).append(".").toString();
                            tmpInt = tmpInt2 % 10;
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else {
                            string = new StringBuffer().append(string).append("---.-").toString();
                        }
                        string = new StringBuffer().append(string).append(",").toString();
                    } else {
                        string = new StringBuffer().append(string).append("---.-,").toString();
                    }

                    //Load
                    tmpInt = UB.Local.Output.iOutputLoad[tmpComPortIndex][j];
                    // Model "K500" always shows "---" for load, whatever the load value is. Other
                    // loads are zero-padded to three digits, so 45 gives "045".
                    tmpStr1 = UB.Local.Ident.sModel[tmpComPortIndex][j];
                    if (tmpStr1.equals("K500")) {
                        string = new StringBuffer().append(string).append("---").toString();
                    } else if (tmpInt < 999) {
                        if (tmpInt < 10) {
                            string = new StringBuffer().append(string).append("00").toString();
                        } else if (tmpInt < 100) {
                            string = new StringBuffer().append(string).append("0").toString();
                        }
                        string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                    } else {
                        string = new StringBuffer().append(string).append("---").toString();
                    }
                    string = new StringBuffer().append(string).append(",").toString();

                    //Temperature
                    tmpInt = UB.Local.Battery.iBatteryTemperature[tmpComPortIndex][j];
                    // Unlike the other fields, a temperature of exactly 999 is printed as a
                    // number; only values above 999 show "---".
                    if (tmpInt <= 999) {
                        if (tmpInt < 10) {
                            string = new StringBuffer().append(string).append("00").toString();
                        } else if (tmpInt < 100) {
                            string = new StringBuffer().append(string).append("0").toString();
                        }
                        string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                    } else {
                        string = new StringBuffer().append(string).append("---").toString();
                    }
                    string = new StringBuffer().append(string).append(",").toString();

                    //BPS Start
                    if (Protocol == 11 || ((Protocol == 5 || Protocol == 15) && 
                            UB.Local.Input.iInputBpsFlag[tmpComPortIndex][j] == 2)) {
                        //BPS input voltage
                        tmpInt = UB.Local.Input.iInputVoltBpsR[tmpComPortIndex][j];
                        // Bypass columns are filled for protocol 11, or for protocols 5 and 15
                        // when iInputBpsFlag is 2; the three bypass voltages are printed unscaled
                        // with three-digit padding.
                        if (tmpInt < 999) {
                            if (tmpInt < 10) {
                                string = new StringBuffer().append(string).append("00").toString();
                            } else if (tmpInt < 100) {
                                string = new StringBuffer().append(string).append("0").toString();
                            }
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else {
                            string = new StringBuffer().append(string).append("---").toString();
                        }
                        string = new StringBuffer().append(string).append(",").toString();
                        //Vs
                        tmpInt = UB.Local.Input.iInputVoltBpsS[tmpComPortIndex][j];
                        if (tmpInt < 999) {
                            if (tmpInt < 10) {
                                string = new StringBuffer().append(string).append("00").toString();
                            } else if (tmpInt < 100) {
                                string = new StringBuffer().append(string).append("0").toString();
                            }
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else {
                            string = new StringBuffer().append(string).append("---").toString();
                        }
                        string = new StringBuffer().append(string).append(",").toString();
                        //Vt
                        tmpInt = UB.Local.Input.iInputVoltBpsT[tmpComPortIndex][j];
                        if (tmpInt < 999) {
                            if (tmpInt < 10) {
                                string = new StringBuffer().append(string).append("00").toString();
                            } else if (tmpInt < 100) {
                                string = new StringBuffer().append(string).append("0").toString();
                            }
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else {
                            string = new StringBuffer().append(string).append("---").toString();
                        }
                        string = new StringBuffer().append(string).append(",").toString();
                        //BPS input freq
                        tmpInt = UB.Local.Input.iInputBpsFreq[tmpComPortIndex][j];
                        tmpInt2 = tmpInt;
                        tmpInt = tmpInt / 10;
                        // The bypass frequency is the last column, so it gets no trailing comma,
                        // just like the last placeholder of the non-bypass branch.
                        if (tmpInt < 99) {
                            if (tmpInt < 10) {
                                string = new StringBuffer().append(string).append("0").toString();
                            }
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                            string = new StringBuffer().append(string).append(".").toString();
                            tmpInt = tmpInt2 % 10;
                            string = new StringBuffer().append(string).append(String.valueOf(tmpInt)).toString();
                        } else {
                            string = new StringBuffer().append(string).append("--.-").toString();
                        }
                    } else { //Non BPS
                        // Four placeholders matching the four bypass columns above.
                        string = new StringBuffer().append(string).append("---.-,---.-,---.-,--.-").toString();
                    }
                    //BPS End
                }
                //date first, then the record
                tmpString = new StringBuffer().append(dateString).append(",").toString();
                // The final row is date, port, model with address, protocol, then the 16 reading
                // columns.
                tmpString = new StringBuffer().append(tmpString).append(string).toString();

                try {
                    // Each row is flushed right away, so rows already written stay in the file
                    // even if a later unit fails.
                    pw.println(tmpString);
                    pw.flush();
                } catch (Exception e) {
                    cclReturn = -1;
                }
            }
        }

        try {
            // Closing here comes before the line count below, so the counter sees every row
            // written in this call.
            pw.close();
            fos.close();
        } catch (Exception e) {
            if (UB.Local.Settings.iRecordErrorLog == 1) {
            }
            cclReturn = -1;
        }


        // Once the line count reaches iMaxDataFileLength, the file path, temp file path, count and
        // limit are handed to LogClass.cutLogFile2.
        if (f1.exists()) {
            int lines = new LogClass().getLogLines2(platform, UB.Local.Working.sDataLogFile);
            if (lines >= UB.Local.History.iMaxDataFileLength) {
                new LogClass().cutLogFile2(platform, UB.Local.Working.sDataLogFile,
                        UB.Local.Working.sTempFile, lines, UB.Local.History.iMaxDataFileLength);
            }
        }
        return cclReturn;
    }

    /*
     * Writes a record to the event log file.
     * string -- event log message
     * sPort -- the connected UPS's port
     * sUPS -- the connected UPS's model name
     */
    public int uEventLogRecord(int platform, int event_id, String string, 
            String sPort, String sUPS, String sFaultCode, int iModuleIndex, 
            int protocol, long timeValue) {

        return writeEventLog(platform, event_id, string, sPort, sUPS, sFaultCode, iModuleIndex,
                protocol, UB.Local.Working.sEventLogFile, UB.Local.History.
                iMaxEventFileLength, timeValue);
    }

    private int writeEventLog(int platform, int event_id, String string, 
            String sPort, String sUPS, String sFaultCode, int iModuleIndex,
            int protocol, String filename, int maxLen, long timeValue) {
        // Shared by the UPS and SNMP event logs. It builds one line of the form "05  <date>
        // [message][port,ups,module,fault][protocol]", appends it to the given file, and hands the
        // file to LogClass once its lines reach maxLen. It returns -1 on an empty message or a
        // write failure.
        int cclReturn = 0;

        long tmpLong = timeValue;

        String dateString = null;
        String idString = null;
        String dataString = null;

        File f1 = null;


        // A null or empty message writes nothing and skips the line-limit check as well.
        if (string == null) {
            return -1;
        }
        if (string.equals("")) {
            return -1;
        }
        if (string.length() < 1) {
            return -1;
        }

        f1 = new File(filename);

        // A time of -1 means the current time; any other value is used as the record's timestamp
        // in milliseconds.
        if (tmpLong == -1) {
            tmpLong = System.currentTimeMillis();
        }
        dateString = new sutil().dateLongToString(1, tmpLong, 1, 0);

        // Event ids below 10 get a leading zero, so 5 becomes "05"; larger ids are written as they
        // are.
        if (event_id < 10) {
            idString = "0";
            idString = new StringBuffer().append(idString).append(String.valueOf(event_id)).toString();
        } else {
            idString = String.valueOf(event_id);
        }

        // Null port, UPS or fault-code arguments are appended as the text "null" by StringBuffer,
        // so the bracket layout stays intact.
        dataString = new StringBuffer().append("[").append(string).toString();
        dataString = new StringBuffer().append(dataString).append("]").toString();
        dataString = new StringBuffer().append(dataString).append("[").toString();
        dataString = new StringBuffer().append(dataString).append(sPort).toString();
        dataString = new StringBuffer().append(dataString).append(",").toString();
        dataString = new StringBuffer().append(dataString).append(sUPS).toString();
        dataString = new StringBuffer().append(dataString).append(",").toString();
        dataString = new StringBuffer().append(dataString).append(String.valueOf(iModuleIndex)).toString();
        dataString = new StringBuffer().append(dataString).append(",").toString();
        dataString = new StringBuffer().append(dataString).append(sFaultCode).toString();
        dataString = new StringBuffer().append(dataString).append("]").toString();
        dataString = new StringBuffer().append(dataString).append("[").toString();
        dataString = new StringBuffer().append(dataString).append(String.valueOf(protocol)).toString();
        dataString = new StringBuffer().append(dataString).append("]").toString();

        //write data        
        try {
            // Opened in append mode, so each call adds exactly one line.
            FileOutputStream fos = new FileOutputStream(filename, true);
            PrintWriter pw = new PrintWriter(fos);

            //Event ID, date and time
            String tmpString = new StringBuffer().append(idString).append("  ").toString();
            tmpString = new StringBuffer().append(tmpString).append(dateString).toString();
            tmpString = new StringBuffer().append(tmpString).append("  ").toString();
            tmpString = new StringBuffer().append(tmpString).append(dataString).toString();
            pw.println(tmpString);
            pw.flush();
            pw.close();
            fos.close();
        } catch (Exception e) {
            if (UB.Local.Settings.iRecordErrorLog == 1) {
            }
            cclReturn = -1;
        }

        // The limit check runs even after a failed write, as long as the file exists.
        if (f1.exists()) {
            int lines = new LogClass().getLogLines2(platform, filename);
            if (lines >= maxLen) {
                new LogClass().cutLogFile2(platform, filename,
                        UB.Local.Working.sTempFile, lines, maxLen);
            }
        }

        return cclReturn;
    }

    /*
     * Writes the trap file.
     * string: the text written into the trap file
     */
    public int uWriteMsgFile(String string) {
        // Replaces the whole trap file with the given text followed by a line break. It returns -1
        // for null or empty text or a write error, and 0 otherwise.
        int cclReturn = 0;

        String dateString = null;
        String idString = null;
        String dataString = null;
        File f1 = null;

        if (string == null) {
            return -1;
        }
        if (string.equals("")) {
            return -1;
        }

        f1 = new File(UB.Local.Working.sTrapFile);
        try {
            // The false flag truncates the file, so only the latest message is kept.
            FileOutputStream fos = new FileOutputStream(UB.Local.Working.sTrapFile, false);
            PrintWriter pw = new PrintWriter(fos);

            pw.println(string);
            pw.flush();
            pw.close();
            fos.close();
        } catch (Exception e) {
            if (UB.Local.Settings.iRecordErrorLog == 1) {
            }
            cclReturn = -1;
        }
        return cclReturn;
    }

    /*
     * Writes the CFG file.
     */
    public int uWriteCFG(int platform) {
        // Map-held SNMP shutdown and redundancy settings must be copied into the per-slot arrays
        // first; otherwise the file would hold the arrays' older values.
        copyMapToArray();
        ArrayList list = new ArrayList();
        list.add(UB.Local);
        list.add(UB.SNMP);
        // Both structures go into one file, in this order; uReadCFG and uImportCFG read them back
        // in the same order.
        SantConfig conf = new SantConfig(list, UB.Local.Working.sCfgFile);
        try {
            conf.write();
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int uWriteDataLog(int platform) {
        // Replaces the data log with the temp file: the old file is deleted first, because
        // renameTo may fail when the target exists. The result is 1 whatever delete and renameTo
        // return.
        File f1 = new File(UB.Local.Working.sDataLogFile);
        File f2 = new File(UB.Local.Working.sTempFile);
        if (f1.exists()) {
            f1.delete();
        }
        f2.renameTo(f1);
        return 1;
    }

    public int uWriteEventLog(int platform, String filename) {
        // Same replace step as uWriteDataLog, but for any log file given by path.
        File f1 = new File(filename);
        File f2 = new File(UB.Local.Working.sTempFile);
        if (f1.exists()) {
            f1.delete();
        }
        f2.renameTo(f1);
        return 1;
    }

    public int uReadCFG(int platform) {
        // Returns 1 when the configuration file exists and reads without error into a non-empty
        // result, and -1 otherwise. Memory is reset before the read and the SNMP maps are rebuilt
        // after it.
        int rcode = 1;
        String filePath = UB.Local.Working.sCfgFile;
        File file = new File(filePath);
        if (file.exists()) {
            try {
                // Opening a stream only checks that the file can be read; a failure marks the
                // result as -1, but the read below is still attempted.
                new FileInputStream(filePath);
            } catch (Exception ioe) {
                ioe.printStackTrace();
                rcode = -1;
            }
            try {
                // Resetting first means any value the file does not set keeps what initBuffer and
                // uInitCommon assign.
                uInitMemoryWithoutCFG(platform);
                ArrayList list = new ArrayList();
                list.add(UB.Local);
                list.add(UB.SNMP);
                SantConfig conf = new SantConfig(list, filePath);
                conf.read();
                // An empty result still runs copyArrayToMap below, but the method reports -1.
                if (conf.isEmpty()) {
                    rcode = -1;
                }
                // Rebuilds the shutdown and redundancy maps from the arrays just loaded, the
                // reverse of the copy done before writing.
                copyArrayToMap();
            } catch (Exception e) {
                e.printStackTrace();
                rcode = -1;
            }
        } else {
            rcode = -1;
        }
        return rcode;
    }

    public int uInitCommon(int platform) {
        int i, j;

        //function
        UB.Local.Working.iSearchComPort = 0;
        // Clears the working flags, message state and language setting that describe the current
        // session, not the saved configuration.
        UB.Local.Working.iSearchingComPort = 0;
        UB.Local.Working.iStopMonitor = 0;
        UB.Local.Working.iMonitorActionRead = 0;
        UB.Local.Working.iMonitorActionWrite = 0;
        UB.Local.Working.iEventActionRead = 0;
        UB.Local.Working.iEventActionWrite = 0;
        UB.Local.Working.iPopMessageRead = 0;
        UB.Local.Working.iPopMessageWrite = 0;
        UB.Local.Working.sGeneralMessage = "";
        UB.Local.Working.iGeneralMessageTime = 0;
        UB.Local.Working.iSettingLanguage = 0;

        UB.Local.Working.iLayout_Tree = 0;

        // Covers 5 port slots with 256 UPS slots each, so those arrays must be at least that
        // large.
        for (i = 0; i < 5; i++) {
            UB.Local.Working.iImmediateRead[i] = 0;
            UB.Local.Working.iImmediateWrite[i] = 0;
            UB.Local.Working.iLongCommandRead[i] = 0;
            UB.Local.Working.iLongCommandWrite[i] = 0;
            for (j = 0; j < 256; j++) {
                UB.Local.Ident.sManufacturer[i][j] = "";
                UB.Local.Ident.iAutoDetectModel[i][j] = 0;
                UB.Local.Ident.iModelDetected[i][j] = 0;
                UB.Local.Ident.enableUPSCtlPara[i][j] = 0;

                //Battery
                UB.Local.Battery.iSecsOnBattery[i][j] = 0;

                //UPS Working Data
                UB.Local.UPSWorking.iUPSStatus[i][j] = 0;
                UB.Local.UPSWorking.iUPSStatus2[i][j] = 0;

                // The countdown starts from the configured backup time, so backup times must
                // already be loaded before this runs.
                UB.Local.UPSWorking.iCountdownTimer[i][j] = UB.Local.Battery.iBatteryBackupTime[i][j];

                UB.Local.UPSWorking.iLastEvent1[i][j] = 0;
                UB.Local.UPSWorking.iLastEvent2[i][j] = 0;
                UB.Local.UPSWorking.iLostCount[i][j] = 0;
                UB.Local.UPSWorking.iLostAbnormalCount[i][j] = 0;
                UB.Local.UPSWorking.iLayout_Low[i][j] = 0;
                UB.Local.UPSWorking.iLayout_High[i][j] = 0;
                UB.Local.UPSWorking.sFaultCode[i][j] = "";

                //Test
                UB.Local.Test.iTestResultsSummary[i][j] = 6; //default 6

            }
        }

        return 1;
    }

    //Init memory from config file

    public int uInitMemoryWithCFG(int platform) {
        //init common data
        uInitCommon(platform);
        // Only the session fields are reset; values already loaded from the configuration are
        // kept.
        return 1;
    }

    //Init memory without config file

    public int uInitMemoryWithoutCFG(int platform) {
        //init data
        UB.Local.initBuffer(platform);

        //init common data
        uInitCommon(platform);
        // initBuffer runs before uInitCommon, so the countdown copied there comes from the freshly
        // initialized backup times.
        return 1;
    }

    public void uInitRemoteBuffer(int platform, int bufferIndex) {
        // Buffer 0 gets a full local reset including session fields; buffer 1 gets only its own
        // initBuffer; other indexes do nothing.
        switch (bufferIndex) {
            case 0:
                uInitMemoryWithoutCFG(platform);
                break;
            case 1:
                UB.UpsRemote.initBuffer(platform);
                break;
            default:
                break;
        }


    }

    /**
     * Copies one buffer into the other through a clone, so the source and target do not share
     * data. An unknown source index copies a freshly built PelreNex, and an unknown target does
     * nothing.
     */
    public void uBufferCopy(int platform, int toBuffer, int fromBuffer) {
        PelreNex testBuffer = new PelreNex();

        switch (fromBuffer) {
            case 0:
                testBuffer = (PelreNex) UB.Local.Clone();
                break;
            case 1:
                testBuffer = (PelreNex) UB.UpsRemote.Clone();
                break;
            default:
                break;
        }

        switch (toBuffer) {
            case 0:
                //copy value
                UB.Local.copyBuffer(testBuffer, 1);
                break;
            case 1:
                //copy value
                UB.UpsRemote.copyBuffer(testBuffer, 1);
                break;
            default:
                break;
        }

    }

    public int uReadSNMPCFG(int platform) {
        String tmpString, str1;
        // Stays -1 unless at least one line starting with "#" is read; uWriteSNMPCFG writes such
        // header lines, so a file it produced reads back as 1.
        int cclReturn = -1;

        // Current section: -1 none, 0 areas, 1 devices, 10 event-log setting; other label codes
        // have no case in the switch below.
        int LabelType = -1;
        int counter = 0;
        boolean iseof = false;

        try {
            // Clears the SNMP buffer first, so only what this file supplies is loaded.
            UB.SNMP.initBuffer();
            FileInputStream fis = new FileInputStream(UB.Local.Working.sSNMPFile);
            // Uses the same encoding as uWriteSNMPCFG.
            InputStreamReader isr = new InputStreamReader(fis, ENCODE);
            LineNumberReader lnr = new LineNumberReader(isr);
            while (!iseof) {
                try {
                    // read one row
                    tmpString = lnr.readLine();
                    // A null line means end of file; the loop then exits and the streams are
                    // closed.
                    if (tmpString == null) {
                        iseof = true;
                        continue;
                    }
                    tmpString = tmpString.trim();
                    //see if this is a label
                    int rowType = -1;
                    // Lines are trimmed first, so a line with only spaces counts as blank and ends
                    // the current section.
                    if (tmpString.equals("")) {
                        //blank line
                        rowType = 3;
                    } else if (tmpString.charAt(0) == '[') {
                        //[label]
                        rowType = 0;
                    } else if (tmpString.charAt(0) == '#') {
                        //comment
                        rowType = 1;
                        cclReturn = 1;
                    } else {
                        //content
                        rowType = 2;
                    }
                    switch (LabelType) {
                        case -1://no label
                            // Outside a section, only a label line matters, and it opens the
                            // section getLabelType maps it to.
                            if (rowType == 0) {
                                // label type
                                int first = tmpString.indexOf(']', 1);
                                // A "[" without a closing "]" is ignored.
                                if (first == -1) {
                                    continue;
                                }
                                str1 = tmpString.substring(1, first);
                                LabelType = getLabelType(str1);
                                counter = 0;
                            }
                            break;
                        case 0://area
                            if (rowType == 0) {
                                // new ElementType?
                                int first = tmpString.indexOf(']', 1);
                                if (first == -1) {
                                    continue;
                                }
                                str1 = tmpString.substring(1, first);
                                int i1 = getLabelType(str1);
                                // An unrecognized label inside the area section is skipped and the
                                // section stays open. A recognized one, even another area label,
                                // stores the area count and starts again at 0.
                                if (i1 != -1) {

                                    LabelType = i1;
                                    UB.SNMP.SNMPConfig.iAreaNo = counter;
                                    counter = 0;
                                }
                                continue;

                            } else if (rowType == 3) {
                                // A blank line closes the section and stores how many areas were
                                // read, so each section must end with a blank line or another
                                // label for its count to be kept.
                                LabelType = -1;
                                UB.SNMP.SNMPConfig.iAreaNo = counter;
                                counter = 0;
                                continue;
                            }

                            //content
                            if (rowType == 2) {
                                // Only the text before the first comma is the area name; a line
                                // with no comma is skipped.
                                int first = tmpString.indexOf(',', 0);
                                if (first == -1) {
                                    continue;
                                }

                                // At most 100 areas are stored; further lines are read but
                                // dropped.
                                if (counter >= 100) {
                                    //end
                                    continue;
                                }
                                str1 = tmpString.substring(0, first);
                                UB.SNMP.SNMPConfig.sAreaName[counter] = str1;
                                counter++;
                            }

                            break;
                        case 1://device
                            if (rowType == 0) {
                                // new ElementType?
                                int first = tmpString.indexOf(']', 1);
                                if (first == -1) {
                                    continue;
                                }
                                str1 = tmpString.substring(1, first);
                                int i1 = getLabelType(str1);
                                if (i1 != -1) {
                                    LabelType = i1;
                                    UB.SNMP.SNMPConfig.iDeviceNo = counter;
                                    counter = 0;
                                }
                                continue;
                            } else if (rowType == 3) {
                                // A blank line ends the device section and stores the device
                                // count.
                                LabelType = -1;
                                UB.SNMP.SNMPConfig.iDeviceNo = counter;
                                counter = 0;
                            } else if (rowType == 2) {
                                // The counter advances only for rows that readSnmpOneRow accepts,
                                // so rejected rows leave no gap.
                                if (readSnmpOneRow(counter, tmpString)) counter++;
                            }
                            break;
                        case 10://Event
                            if (rowType == 0) {
                                // new ElementType?
                                int first = tmpString.indexOf(']', 1);
                                if (first == -1) {
                                    continue;
                                }

                                str1 = tmpString.substring(1, first);
                                int i1 = getLabelType(str1);
                                if (i1 != -1) {
                                    LabelType = i1;
                                    counter = 0;
                                }
                                continue;
                            } else if (rowType == 3) {
                                LabelType = -1;
                                counter = 0;
                                continue;
                            }
                        {
                            if (rowType == 2) {
                                // The length is the text before the first comma, or the whole line
                                // when there is none; "5000" sets 5000.
                                int first = tmpString.indexOf(',', 0);
                                if (first == -1) {
                                    first = tmpString.length();
                                }
                                str1 = tmpString.substring(0, first);
                                // A non-numeric value throws NumberFormatException, which the
                                // inner catch does not handle, so the outer handler returns -1
                                // with the sections read so far already stored.
                                UB.SNMP.SNMPConfig.iEventLogLength = Integer.parseInt(str1);
                                continue;
                            }
                        }
                        break;
                    }
                } catch (IOException io) {
                    // A read error is treated as end of file; the data read so far is kept and the
                    // normal return value is used.
                    iseof = true;continue;
                }
            } // end while
            // The streams are closed in reverse order of opening.
            if (lnr != null) lnr.close();
            if (isr != null) isr.close();
            if (fis != null) fis.close();
            return cclReturn;
        } catch (Exception od) {
            // Any other failure, including a missing file or bundle, prints a message and returns
            // -1.
            System.out.println("uReadSNMPCFG error1!" + od.toString());
            return -1;
        }
    }

    private boolean readSnmpOneRow(int counter, String sLine) {

        // Accepts a device row only when there is room (fewer than 100 devices) and it splits into
        // exactly five fields: name, IP, type, area name and community, the layout uWriteSNMPCFG
        // writes.
        if (counter >= 100) return false;
        String[] devices = Strtool.split(sLine, ",");

        // A row with more or fewer than five comma-separated fields is rejected without touching
        // the buffer.
        if (devices.length != 5) return false;
        String sIP = devices[1];
        // The IP must pass sutil.sutilCheckIPAddress with a result of 1, and the type must parse
        // as an integer; otherwise nothing is stored.
        if (sutil.sutilCheckIPAddress(sIP) != 1) return false;

        int type = 0;
        try {
            Integer I1 = Integer.valueOf(devices[2]);
            type = I1.intValue();
        } catch (Exception e) {
            return false;
        }

        UB.SNMP.SNMPConfig.sDeviceName[counter] = devices[0];
        UB.SNMP.SNMPConfig.sDeviceIP[counter] = sIP;
        UB.SNMP.SNMPConfig.iDeviceType[counter] = type;
        // The area is stored as a 1-based index, or 0 when the name matches no area read so far.
        UB.SNMP.SNMPConfig.iDeviceInAreaIndex[counter] = getAreaIndex(devices[3]);
        // The community column is passed through decrypt, matching the encrypt call used when
        // writing.
        UB.SNMP.SNMPConfig.sCommunity[counter] = decrypt(devices[4]);

        return true;
    }

    //return label type, -1 represent not label type
    int getLabelType(String sLabel) {
        // Maps a section heading to a code by comparing it with the localized texts from the
        // pelrenex.ExMessage bundle for SPreferenceClass.locales[0], [3] and [1], so headings
        // written in any of those three locales are accepted. The bundles are loaded again on
        // every call.
        int type = -1;
        ResourceBundle resLabel = null;
        Locale currentLocale = SPreferenceClass.locales[0];
        String strArea_en, strArea_cn, strArea_tw;
        String strDevice_en, strDevice_cn, strDevice_tw;
        String strPopup_en, strPopup_cn, strPopup_tw;
        String strBeep_en, strBeep_cn, strBeep_tw;
        String strMessenger_en, strMessenger_cn, strMessenger_tw;
        String strDialup_en, strDialup_cn, strDialup_tw;
        String strSMS_en, strSMS_cn, strSMS_tw;
        String strEmail_en, strEmail_cn, strEmail_tw;
        String strAlarmDef_en, strAlarmDef_cn, strAlarmDef_tw;
        String strAlarmVoice_en, strAlarmVoice_cn, strAlarmVoice_tw;
        String strEventLog_en, strEventLog_cn, strEventLog_tw;
        String strTime_en, strTime_cn, strTime_tw;
        String strAble_en, strAble_cn, strAble_tw;

        try {
            // If a bundle or any single key is missing, the method returns -1 at once, so no
            // heading is recognized at all.
            resLabel = ResourceBundle.getBundle("pelrenex.ExMessage", currentLocale);
            strArea_en = resLabel.getString("SNMP_Area");
            strDevice_en = resLabel.getString("SNMP_Device");
            strPopup_en = resLabel.getString("SNMP_PopupAlarm");
            strBeep_en = resLabel.getString("SNMP_BeepAlarm");
            strMessenger_en = resLabel.getString("SNMP_MessengerAlarm");
            strDialup_en = resLabel.getString("SNMP_DialAlarm");
            strSMS_en = resLabel.getString("SNMP_SMSAlarm");
            strEmail_en = resLabel.getString("SNMP_EmailAlarm");
            strAlarmDef_en = resLabel.getString("SNMP_AlarmDefinition");
            strAlarmVoice_en = resLabel.getString("Dialog_SNMPAlarmSound");
            strEventLog_en = resLabel.getString("Menu_SNMPEventSetting");
            strTime_en = resLabel.getString("MenuControl_UPSTime");
            strAble_en = resLabel.getString("Dialog_UPSTIME_Enable");


        } catch (Exception mre) {
            return -1;
        }
        currentLocale = SPreferenceClass.locales[3];
        try {
            resLabel = ResourceBundle.getBundle("pelrenex.ExMessage", currentLocale);
            strArea_cn = resLabel.getString("SNMP_Area");
            strDevice_cn = resLabel.getString("SNMP_Device");
            strPopup_cn = resLabel.getString("SNMP_PopupAlarm");
            strBeep_cn = resLabel.getString("SNMP_BeepAlarm");
            strMessenger_cn = resLabel.getString("SNMP_MessengerAlarm");
            strDialup_cn = resLabel.getString("SNMP_DialAlarm");
            strSMS_cn = resLabel.getString("SNMP_SMSAlarm");
            strEmail_cn = resLabel.getString("SNMP_EmailAlarm");
            strAlarmDef_cn = resLabel.getString("SNMP_AlarmDefinition");
            strAlarmVoice_cn = resLabel.getString("Dialog_SNMPAlarmSound");
            strEventLog_cn = resLabel.getString("Menu_SNMPEventSetting");
            strTime_cn = resLabel.getString("MenuControl_UPSTime");
            strAble_cn = resLabel.getString("Dialog_UPSTIME_Enable");

        } catch (Exception mre) {
            return -1;
        }

        currentLocale = SPreferenceClass.locales[1];
        try {
            resLabel = ResourceBundle.getBundle("pelrenex.ExMessage", currentLocale);
            strArea_tw = resLabel.getString("SNMP_Area");
            strDevice_tw = resLabel.getString("SNMP_Device");
            strPopup_tw = resLabel.getString("SNMP_PopupAlarm");
            strBeep_tw = resLabel.getString("SNMP_BeepAlarm");
            strMessenger_tw = resLabel.getString("SNMP_MessengerAlarm");
            strDialup_tw = resLabel.getString("SNMP_DialAlarm");
            strSMS_tw = resLabel.getString("SNMP_SMSAlarm");
            strEmail_tw = resLabel.getString("SNMP_EmailAlarm");
            strAlarmDef_tw = resLabel.getString("SNMP_AlarmDefinition");
            strAlarmVoice_tw = resLabel.getString("Dialog_SNMPAlarmSound");
            strEventLog_tw = resLabel.getString("Menu_SNMPEventSetting");
            strTime_tw = resLabel.getString("MenuControl_UPSTime");
            strAble_tw = resLabel.getString("Dialog_UPSTIME_Enable");

        } catch (Exception mre) {
            return -1;
        }

        // The first matching group wins: areas 0, devices 1, then the alarm groups 2 to 9, the
        // event-log setting 10, time 11 and enable 12; a heading matching none stays -1.
        if (sLabel.equals(strArea_en) || sLabel.equals(strArea_cn) || sLabel.equals(strArea_tw)) {
            type = 0;
        } else if (sLabel.equals(strDevice_en) || sLabel.equals(strDevice_cn) || sLabel.equals(strDevice_tw)) {
            type = 1;
        } else if (sLabel.equals(strPopup_en) || sLabel.equals(strPopup_cn) || sLabel.equals(strPopup_tw)) {
            type = 2;
        } else if (sLabel.equals(strBeep_en) || sLabel.equals(strBeep_cn) || sLabel.equals(strBeep_tw)) {
            type = 3;
        } else if (sLabel.equals(strMessenger_en) || sLabel.equals(strMessenger_cn) || sLabel.equals(strMessenger_tw)) {
            type = 4;
        } else if (sLabel.equals(strDialup_en) || sLabel.equals(strDialup_cn) || sLabel.equals(strDialup_tw)) {
            type = 5;
        } else if (sLabel.equals(strSMS_en) || sLabel.equals(strSMS_cn) || sLabel.equals(strSMS_tw)) {
            type = 6;
        } else if (sLabel.equals(strEmail_en) || sLabel.equals(strEmail_cn) || sLabel.equals(strEmail_tw)) {
            type = 7;
        } else if (sLabel.equals(strAlarmDef_en) || sLabel.equals(strAlarmDef_cn) || sLabel.equals(strAlarmDef_tw)) {
            type = 8;
        } else if (sLabel.equals(strAlarmVoice_en) || sLabel.equals(strAlarmVoice_cn) || sLabel.equals(strAlarmVoice_tw)) {
            type = 9;
        } else if (sLabel.equals(strEventLog_en) || sLabel.equals(strEventLog_cn) || sLabel.equals(strEventLog_tw)) {
            type = 10;
        } else if (sLabel.equals(strTime_en) || sLabel.equals(strTime_cn) || sLabel.equals(strTime_tw)) {
            type = 11;
        } else if (sLabel.equals(strAble_en) || sLabel.equals(strAble_cn) || sLabel.equals(strAble_tw)) {
            type = 12;
        }

        return type;
    }

    int getAreaIndex(String sAreaName) {
        // Searches only the first iAreaNo names, so areas must be loaded before device rows refer
        // to them; the file lists areas first. For example, a name equal to sAreaName[2] gives 3.
        int index = 0;
        int iAreaNo = UB.SNMP.SNMPConfig.iAreaNo;
        for (int i = 0; i < iAreaNo; i++) {
            if (sAreaName.equals(UB.SNMP.SNMPConfig.sAreaName[i])) {
                index = i + 1;
                break;
            }
        }
        return index;
    }

    public void uInitSNMPCFG(int os) {
        int i;

        // Resets the SNMP configuration to no areas and no devices, sized for 100 of each.
        UB.SNMP.SNMPConfig.iAreaNo = 0;
        for (i = 0; i < 100; i++) {
            UB.SNMP.SNMPConfig.sAreaName[i] = "";
        }


        UB.SNMP.SNMPConfig.iDeviceNo = 0;
        UB.SNMP.SNMPConfig.freeBufNum = 0;

        for (i = 0; i < 100; i++) {
            UB.SNMP.SNMPConfig.sDeviceName[i] = "";
            UB.SNMP.SNMPConfig.sDeviceIP[i] = "";
            UB.SNMP.SNMPConfig.iDeviceType[i] = 0;
            // Each device slot starts with the community "public".
            UB.SNMP.SNMPConfig.sCommunity[i] = "public";
            UB.SNMP.SNMPConfig.iDeviceInAreaIndex[i] = 0;
        }


        // The default event-log limit of 5000 lines is used until a file sets another value.
        UB.SNMP.SNMPConfig.iEventLogLength = 5000;
    }

    public int uWriteSNMPCFG(int platform) {
        String tmpString;
        int i;

        // Rewrites the SNMP file in the sectioned layout that uReadSNMPCFG parses: an area
        // section, a device section and an event-log section, each with a label line, a "#" header
        // and a closing blank line. It returns -1 if the file cannot be opened or a write throws.
        int cclReturn = 0;

        tmpString = "";
        ResourceBundle res = null;
        Locale currentLocale = SPreferenceClass.locales[0];
        res = ResourceBundle.getBundle("pelrenex.ExMessage", currentLocale);

        PrintWriter pw;
        try {
            // No append flag is given, so the file is replaced each time.
            FileOutputStream fos = new FileOutputStream(UB.Local.Working.sSNMPFile);
            OutputStreamWriter ow = new OutputStreamWriter(fos, ENCODE);
            pw = new PrintWriter(ow);
        } catch (Exception e) {
            cclReturn = -1;
            return cclReturn;
        }
        // Headings are written in the locales[0] texts, which getLabelType checks first.
        tmpString = "[" + res.getString("SNMP_Area");
        tmpString += "]";
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        // Header lines start with "#"; the reader treats them as comments, and they are what make
        // it return 1.
        tmpString = "#" + res.getString("SNMP_AreaName");
        tmpString += ",";
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        for (i = 0; i < UB.SNMP.SNMPConfig.iAreaNo; i++) {
            tmpString = UB.SNMP.SNMPConfig.sAreaName[i];
            tmpString += ",";
            try {
                pw.println(tmpString);
                pw.flush();
            } catch (Exception e) {
                cclReturn = -1;
            }
        }
        // The blank line closes the area section, so the reader stores iAreaNo before it reaches
        // the device heading.
        tmpString = "";
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        tmpString = "[" + res.getString("SNMP_Device");
        tmpString += "]";
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }
        tmpString = "#" + res.getString("SNMP_Name");
        tmpString += ",";
        //IP Address
        tmpString += res.getString("SNMP_IPAddress");
        tmpString += ",";
        //MIB Type
        tmpString += "SNMP_Mibtype";
        tmpString += ",";
        //In Area
        tmpString += res.getString("SNMP_InArea");
        tmpString += ",";

        tmpString += res.getString("DialogCommunity");

        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        for (i = 0; i < UB.SNMP.SNMPConfig.iDeviceNo; i++) {
            //device name
            tmpString = UB.SNMP.SNMPConfig.sDeviceName[i];
            tmpString += ",";
            //device ip
            tmpString += UB.SNMP.SNMPConfig.sDeviceIP[i];
            tmpString += ",";
            //device type
            tmpString += UB.SNMP.SNMPConfig.iDeviceType[i];
            tmpString += ",";

            int tmpInt = UB.SNMP.SNMPConfig.iDeviceInAreaIndex[i];
            String str1;
            // Index 0, or any index beyond iAreaNo, is written as the SNMP_AllDevice text; reading
            // that back through getAreaIndex gives 0 unless an area has the same name.
            if (tmpInt >= 1 && tmpInt <= UB.SNMP.SNMPConfig.iAreaNo) {
                str1 = UB.SNMP.SNMPConfig.sAreaName[tmpInt - 1];
            } else {
                str1 = res.getString("SNMP_AllDevice");

            }

            tmpString += str1;
            tmpString += ",";
            // The community goes through encrypt, so readSnmpOneRow must apply decrypt under the
            // same Products setting.
            tmpString += encrypt(UB.SNMP.SNMPConfig.sCommunity[i]);
            try {
                pw.println(tmpString);
                pw.flush();
            } catch (Exception e) {
                cclReturn = -1;
            }
        }
        tmpString = "";
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        tmpString = "[" + res.getString("Menu_SNMPEventSetting");
        tmpString += "]";
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        // The event-log section has its header and then the limit alone on the next line, which
        // the reader parses as the text before any comma.
        tmpString = "#" + res.getString("DialogMaxFileLength");
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        int tmpInt = UB.SNMP.SNMPConfig.iEventLogLength;
        tmpString = String.valueOf(tmpInt);
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        tmpString = "";
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }
        // Closing the PrintWriter also closes the writer and file stream it wraps.
        pw.close();
        return cclReturn;
    }

    //must be all numbers

    boolean PhoneNumberValidate(String sPhoneNumber) {
        int i, nLength;
        char tmpChar;

        // Returns true only for a non-empty string made entirely of ASCII digits 0 to 9; "0123"
        // passes, while "+1" and "12-34" fail.
        nLength = sPhoneNumber.length();
        if (nLength <= 0) {
            return false;
        }

        for (i = 0; i < nLength; i++) {
            tmpChar = sPhoneNumber.charAt(i);
            if (tmpChar < '0' || tmpChar > '9') {
                return false;
            }
        }
        return true;
    }

    public int uSNMPEventLog(int platform, String areaName, String deviceName, String sIP, String sDate, 
            String sTime, String sEvent, int event_id) {

        // Places the area in the port slot and the device name in the UPS slot, with an empty
        // fault code, module -1, protocol 99 and the current time, so a record reads
        // "[event][area,device,-1,][99]". It uses the SNMP event log file and the SNMP length
        // limit.
        return writeEventLog(platform, event_id, sEvent, areaName, deviceName, "", -1, 99,
                UB.Local.Working.SNMPEventLog, UB.SNMP.SNMPConfig.iEventLogLength, -1);
    }

    //import cfg file

    public static int uImportCFG(String filePath) {
        // Reads a configuration file from any path without resetting memory first and without the
        // empty-result check, so values the file does not set keep their current contents. It
        // returns -1 if the file is missing or the read throws.
        int rcode = 1;

        File file = new File(filePath);
        if (file.exists()) {
            try {
                new FileInputStream(filePath);
            } catch (Exception ioe) {
                ioe.printStackTrace();
                rcode = -1;
            }
            try {
                ArrayList list = new ArrayList();
                list.add(UB.Local);
                list.add(UB.SNMP);
                SantConfig conf = new SantConfig(list, filePath);
                conf.read();
                // The path is recorded even if the preceding stream check failed, as long as the
                // read itself did not throw.
                UB.Local.Settings.exportFilePath = filePath;

                copyArrayToMap();
            } catch (Exception e) {
                e.printStackTrace();
                rcode = -1;
            }
        } else {
            rcode = -1;
        }
        return rcode;
    }

    //export cfg file

    public static int uExportCFG(String filePath) {
        // Same write as uWriteCFG but to the given path; exportFilePath is updated only after a
        // successful write.
        copyMapToArray();
        ArrayList list = new ArrayList();
        list.add(UB.Local);
        list.add(UB.SNMP);

        SantConfig conf = new SantConfig(list, filePath);
        try {
            conf.write();
            UB.Local.Settings.exportFilePath = filePath;
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }

    public static void copyMapToArray() {
        //copy shutdown parameters
        Map shutdownParameters = UB.SNMP.SNMPSetting.getAllShutdownParameters();
        ShutdownParameter para;
        // Devices whose IP has no entry in the map all receive this same default ShutdownParameter
        // instance.
        ShutdownParameter defaultPara = new ShutdownParameter();
        for (int i = 0; i < UB.SNMP.SNMPConfig.iDeviceNo; i++) {
            String ip = UB.SNMP.SNMPConfig.sDeviceIP[i];
            if (shutdownParameters.containsKey(ip)) {
                para = (ShutdownParameter) shutdownParameters.get(ip);
            } else {
                para = defaultPara;
            }
            // The target slot comes from SNMPData.iDeviceIndex, not from the position i, so that
            // index array must cover every configured device; copyArrayToMap uses the same
            // mapping.
            int bIndex = UB.SNMP.SNMPData.iDeviceIndex[i];
            UB.Local.SNMPShutdown.setShutdownParameter(bIndex, para);
        }

        //copy SNMP redundant UPS
        Map redundantUPSs = UB.SNMP.SNMPSetting.getRedundantUPSs();
        RedundantUPS ups;
        for (int i = 0; i < UB.SNMP.SNMPConfig.iDeviceNo; i++) {
            int bIndex = UB.SNMP.SNMPData.iDeviceIndex[i];
            // A device is marked redundant (1) when its IP string is a key of the redundant map,
            // and 0 otherwise, so every configured device's flag is rewritten.
            if (redundantUPSs.containsKey(UB.SNMP.SNMPConfig.sDeviceIP[i])) {
                UB.Local.SNMPShutdown.isRedundant[bIndex] = 1;
            } else {
                UB.Local.SNMPShutdown.isRedundant[bIndex] = 0;
            }
        }

        //copy other redundant
        ups = new RedundantUPS();
        // One RedundantUPS is reused for every local unit just to build lookup keys from protocol,
        // formatted model and port name, the same three fields copyArrayToMap sets for local
        // entries.
        for (int i = 0; i < UB.Local.UPSConfig.iPortNo; i++) {
            int portIndex = UB.Local.UPSConfig.iPortIndex[i];
            for (int upsIndex = 0; upsIndex < UB.Local.UPSConfig.UPSNumber[portIndex]; upsIndex++) {
                ups.setProtocol(UB.Local.UPSConfig.Protocol[portIndex][upsIndex]);
                String sUPS = sutil.formatUPSModel(UB.Local.Ident.sModel[portIndex][upsIndex],
                        UB.Local.UPSConfig.UPSAddress[portIndex][upsIndex]);
                ups.setModel(sUPS);
                ups.setComPort(UB.Local.UPSConfig.sComPort[i]);

                // The flag is set to 1 or 0 for every configured unit, so stale flags from earlier
                // configurations are overwritten.
                if (redundantUPSs.containsKey(ups.getKey())) {
                    UB.Local.Battery.isRedundant[portIndex][upsIndex] = 1;
                } else {
                    UB.Local.Battery.isRedundant[portIndex][upsIndex] = 0;
                }
            }
        }
    }

    public static void copyArrayToMap() {
        //copy Shutdown Parameters, key: ip
        Map shutdownParameters = new HashMap();
        // Builds fresh maps from the arrays, so entries for devices no longer configured are
        // dropped when the maps are replaced.
        for (int i = 0; i < UB.SNMP.SNMPConfig.iDeviceNo; i++) {
            int bIndex = UB.SNMP.SNMPData.iDeviceIndex[i];
            String ip = UB.SNMP.SNMPConfig.sDeviceIP[i];
            shutdownParameters.put(ip, UB.Local.SNMPShutdown.getShutdownParameter(bIndex));
        }
        UB.SNMP.SNMPSetting.setAllShutdownParameters(shutdownParameters);

        //copy SNMP redundant UPS
        Map redundantUPSs = new HashMap();
        for (int i = 0; i < UB.SNMP.SNMPConfig.iDeviceNo; i++) {
            int bIndex = UB.SNMP.SNMPData.iDeviceIndex[i];
            // Only flags equal to 1 count. SNMP entries are built with protocol 99, the device IP
            // and name, and the port name "SNMP", and are keyed by getKey().
            if (UB.Local.SNMPShutdown.isRedundant[bIndex] == 1) {
                RedundantUPS ups = new RedundantUPS();
                ups.setProtocol(99);
                ups.setIp(UB.SNMP.SNMPConfig.sDeviceIP[i]);
                ups.setModel(UB.SNMP.SNMPConfig.sDeviceName[i]);
                ups.setComPort("SNMP");
                redundantUPSs.put(ups.getKey(), ups);
            }
        }

        //copy other redundant
        RedundantUPS ups;
        for (int i = 0; i < UB.Local.UPSConfig.iPortNo; i++) {
            int portIndex = UB.Local.UPSConfig.iPortIndex[i];
            for (int upsIndex = 0; upsIndex < UB.Local.UPSConfig.UPSNumber[portIndex]; upsIndex++) {
                // Local units flagged 1 are added under the key built from protocol, formatted
                // model and port name.
                if (UB.Local.Battery.isRedundant[portIndex][upsIndex] == 1) {
                    ups = new RedundantUPS();
                    ups.setProtocol(UB.Local.UPSConfig.Protocol[portIndex][upsIndex]);
                    String sUPS = sutil.formatUPSModel(UB.Local.Ident.sModel[portIndex][upsIndex],
                            UB.Local.UPSConfig.UPSAddress[portIndex][upsIndex]);
                    ups.setModel(sUPS);
                    ups.setComPort(UB.Local.UPSConfig.sComPort[i]);
                    redundantUPSs.put(ups.getKey(), ups);
                }
            }
        }
        // SNMP and local redundant entries share one map, so a key produced by both would keep
        // only the local entry added last.
        UB.SNMP.SNMPSetting.setRedundantUPSs(redundantUPSs);

    }
    /**
     * Returns the default language index from the locale set in the installer config.
     */
    public static int getDefaultLanguage() {
        // Reads the installer configuration and maps its installer_locale value to a language
        // index.
        InstallerConfig config = new InstallerConfig();

        try {
            config.read();
        } catch (Exception e) {
        }
        //locale
        String locale = config.get("installer_locale");
        // A failed read is ignored, and a null locale gives 0. Matching ignores case, so "ZH_cn"
        // gives 3; any locale not listed also gives 0.
        if(locale==null) return 0;
        else if("zh_CN".equalsIgnoreCase(locale)) return 3;
        else if("zh_TW".equalsIgnoreCase(locale)) return 1;
        else if("ja".equalsIgnoreCase(locale)) return 2;
        else if("de".equalsIgnoreCase(locale)) return 4;
        else if("fr".equalsIgnoreCase(locale)) return 5;
        else if("it".equalsIgnoreCase(locale)) return 6;
        else if("es".equalsIgnoreCase(locale)) return 7;
        else if("pl".equalsIgnoreCase(locale)) return 8;
        else if("tr".equalsIgnoreCase(locale)) return 9;
        else if("zh_TW".equalsIgnoreCase(locale)) return 10;
        else if("ru".equalsIgnoreCase(locale)) return 11;
        else if("ko".equalsIgnoreCase(locale)) return 12;
        else{
            return 0;
        }
    }

    public static String encrypt(String password) {
        // Returns the text unchanged unless the Products check returns true; only then does
        // WinRegister.encrypt transform it.
        if (!Products.useDellId()) return password;
        return WinRegister.encrypt(password);
    }

    public static String decrypt(String data) {
        // Mirrors encrypt: the text passes through unchanged unless the same Products check
        // returns true.
        if (!Products.useDellId()) return data;
        return WinRegister.decrypt(data);
    }
}
