/*
 * Parses the seven-word QUPS identity reply into number and string fields. All numbers are parsed
 * before any field is written, so a bad word leaves the data untouched and received false.
 */
package brasanex.serial.fuji;

import brasanex.serial.command.ComOldWinpower;

/**
 * Protocol 25 identity query QUPS, read once at start:
 * "(model outlets VA rated-volts rated-Hz firmware serial", e.g. "(FUPS-1000 4 1000 230 50.0 V1.0 A123".
 */
public class ComQUPS extends ComOldWinpower {

    public ComQUPS() {
        super("QUPS");
    }

    public void processValue(RmiPelreNex data, String value) {
        received = false;
        String[] w = words(value, 7);
        if (w == null) {
            return;
        }
        try {
            int outlets = Integer.parseInt(w[1]);
            int va = Integer.parseInt(w[2]);
            int volts = number(w[3], 1);
            // Hertz is kept in hundredths, so "50.0" gives 5000. Volts are rounded to whole units,
            // so "230.5" gives 231.
            int hertz = number(w[4], 100);
            data.setStringValue(Integer.valueOf(502), w[0]);
            data.setIntValue(Integer.valueOf(1029), outlets);
            data.setIntValue(Integer.valueOf(507), va);
            data.setIntValue(Integer.valueOf(513), volts);
            data.setIntValue(Integer.valueOf(512), hertz);
            data.setStringValue(Integer.valueOf(515), w[5]);
            data.setStringValue(Integer.valueOf(516), w[6]);
            received = true;
        } catch (NumberFormatException e) {
        }
    }
}
