/*
 * Holds a lazily created singleton that is restored from a serialized file when possible.
 * instance() tries to deserialize the object from a fixed path and marks it as loaded from file;
 * on any failure it prints the error and starts an empty instance. main adds two MyObject entries
 * and saves only when nothing was loaded, so a later run prints the stored entries followed by
 * true.
 */
package test;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class TestOSave implements Serializable {
    private static final long serialVersionUID = 1L;

    private String[] names;
    /**
     * TreeMap keeps keys sorted, so toString lists "1" before "2".
     */
    private Map map = new TreeMap();
    private boolean fromFile;
    /**
     * Static, so it is not part of the serialized form.
     */
    private static TestOSave testo;

    /**
     * The first call fixes the instance; later calls return it without touching the file.
     */
    public static TestOSave instance() {
        if (testo == null) {
            try {
                InputStream out = new FileInputStream("d:\\temp\\test.ser");
                ObjectInputStream oout = new ObjectInputStream(out);
                testo = (TestOSave) oout.readObject();
                // Set after reading because save() runs only on a fresh instance, where fromFile
                // is still false when written.
                testo.setFromFile(true);
            } catch (Exception e) {
                e.printStackTrace();
                testo = new TestOSave();
            }
        }
        return testo;
    }

    /**
     * Private, so instances come only from instance(); deserialization creates objects without
     * calling this constructor.
     */
    private TestOSave() {
        super();
    }

    public void save() {
        try {
            OutputStream out = new FileOutputStream("d:\\temp\\test.ser");
            ObjectOutputStream oout = new ObjectOutputStream(out);
            // Serializes this object with its map; each MyObject value goes through its own
            // writeExternal.
            oout.writeObject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void put(String key, MyObject value) {
        map.put(key, value);
    }

    public String toString() {
        String result = "";
        // names is never assigned here, so it is printed only when it has been set.
        if (names != null) {
            result = names.length + "," + names[0] + "\r" ;
        }
        Set set = map.keySet();
        String key;
        for (Iterator it = set.iterator(); it.hasNext(); ) {
            key = (String) it.next();
            // Each entry becomes key=value plus a carriage return, for example "1=aaa,0,addr\r".
            result += key + "=" + map.get(key) + "\r";
        }
        return result;
    }

    public static void main(String[] args) {
        TestOSave test1 = instance();
        if (!test1.isFromFile()) {
            test1.put("1", new MyObject("aaa"));
            test1.put("2", new MyObject("aaa"));
            test1.save();
        }

        System.out.println(test1 + "," + test1.isFromFile());
    }

    public boolean isFromFile() {
        return fromFile;
    }

    public void setFromFile(boolean fromFile) {
        this.fromFile = fromFile;
    }

}
