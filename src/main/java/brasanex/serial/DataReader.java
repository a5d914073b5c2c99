package brasanex.serial;

/**
 * Readings of one UPS. -1000 marks a value the UPS gave as invalid.
 * user.DescReader also reads this file as text: the comment after each getter is the
 * description shown beside the value.
 */
public interface DataReader {

    /**
     * In tenths of a volt: 2301 is 230.1 V. Check for -1000, which means invalid, before scaling.
     */
    public int getInVoltR();        // Input voltage, phase R (0.1 V)

    public int getInVoltS();        // Input voltage, phase S (0.1 V)

    public int getInVoltT();        // Input voltage, phase T (0.1 V)

    /**
     * In tenths of a hertz: 500 is 50.0 Hz.
     */
    public int getInFreq();         // Input frequency (0.1 Hz)

    public int getOutVoltR();       // Output voltage, phase R (0.1 V)

    public int getOutVoltS();       // Output voltage, phase S (0.1 V)

    public int getOutVoltT();       // Output voltage, phase T (0.1 V)

    public int getOutFreq();        // Output frequency (0.1 Hz)

    /**
     * A whole percent with no scaling: 85 is 85 %.
     */
    public int getOutCurPer();      // Output current (% of rated)

    public int getOutCurR();        // Output current, phase R (0.1 A)

    public int getOutCurS();        // Output current, phase S (0.1 A)

    public int getOutCurT();        // Output current, phase T (0.1 A)

    public int getOutLoadR();       // Output load, phase R (%)

    public int getOutLoadS();       // Output load, phase S (%)

    public int getOutLoadT();       // Output load, phase T (%)

    /**
     * In tenths of a volt: 1365 is 136.5 V.
     */
    public int getBatVolt();        // Battery voltage (0.1 V)

    public int getBatCapa();        // Battery capacity (%)

    public int getPBusVolt();       // Positive DC bus voltage (0.1 V)

    public int getNBusVolt();       // Negative DC bus voltage (0.1 V)

    /**
     * In tenths of a degree: 255 is 25.5 C.
     */
    public int getInnerTemp();      // Temperature inside the UPS (0.1 C)

    public int getUpsFail();        // 1 when the UPS reports a fault

    public String getFaultCode();   // Fault code the UPS reported
}
