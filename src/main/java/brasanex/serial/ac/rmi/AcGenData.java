package brasanex.serial.ac.rmi;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The general data of an AC monitor: whether it answers, and its spurs by number.
 */
public class AcGenData implements Serializable {

    private static final long serialVersionUID = 1L;
    private boolean connected;
    /** spur -> SpurItem */
    private Map spurs = new TreeMap();

    public boolean getConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Replaces the item with the same spur.
     */
    public void putSpurItem(SpurItem item) {
        // Keyed by getSpur(). A TreeMap with natural ordering throws NullPointerException for a
        // null spur.
        spurs.put(item.getSpur(), item);
    }

    public SpurItem getSpurItem(String spur) {
        return (SpurItem) spurs.get(spur);
    }

    public Set getSpurSet() {
        // Returns a sorted copy, so callers cannot change the map. Spurs sort as strings: "1",
        // "10", "2".
        return new TreeSet(spurs.keySet());
    }
}
