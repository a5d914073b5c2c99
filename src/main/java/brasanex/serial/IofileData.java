package brasanex.serial;

import java.util.Set;

/**
 * Data of one device. Besides these, its public getters are its readings.
 */
public interface IofileData {

    /**
     * Keys (ConstData) of the further values that are known.
     */
    public Set dataSet();

    /**
     * key is one of the ConstData keys in dataSet().
     */
    public Object getData(Integer key);

    /**
     * Keys (ConstEvent) of the events that are on now.
     */
    public Set eventSet();

    /**
     * Whether the device answers.
     */
    public boolean getConnected();
}
