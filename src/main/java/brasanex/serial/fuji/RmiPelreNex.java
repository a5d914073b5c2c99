package brasanex.serial.fuji;

/**
 * Where the protocol 25 commands put the values they read: plain values go out with the next
 * full submit, submitted ones at once.
 */
public interface RmiPelreNex {

    public void setIntValue(Integer rmiField, int value);

    /**
     * subIndex selects an outlet. ComOldValue passes -1 when the value is not for an outlet.
     */
    public void setIntValue(Integer rmiField, int value, int subIndex);

    public void submitIntValue(Integer rmiField, int value);

    public void submitIntValue(Integer rmiField, int value, int subIndex);

    public void setStringValue(Integer rmiField, String value);

    public void setWarning(String warning);

    public void setOutOn(boolean outOn);

    public void setAbmStatus(int abmStatus);

    public void setTestResult(int testResult);

    /**
     * milliTime is in epoch milliseconds, as produced by Date.getTime in ComQLOG.
     */
    public void setEventLog(int xcpId, long milliTime);
}
