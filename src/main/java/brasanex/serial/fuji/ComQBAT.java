package brasanex.serial.fuji;

import brasanex.serial.command.ComOldWinpower;

/**
 * Protocol 25 battery query QBAT: "(volts capacity% seconds-left temperature abm", e.g.
 * "(026.0 100 01200 25.0 1"; volts kept in tenths, temperature in whole degrees; abm is the charger state
 * (1 charging, 2 floating, 3 resting, 4 off).
 */
public class ComQBAT extends ComOldWinpower {

    public ComQBAT() {
        super("QBAT");
    }

    public void processValue(RmiPelreNex data, String value) {
        // Cleared first, so any failed parse leaves received false.
        received = false;
        String[] w = words(value, 5);
        if (w == null) {
            return;
        }
        try {
            // All five words parse before anything is stored, so a bad reply changes nothing.
            // "026.0" stores 260 and "25.4" stores 25.
            int volts = number(w[0], 10);
            int capacity = Integer.parseInt(w[1]);
            int seconds = Integer.parseInt(w[2]);
            int temperature = number(w[3], 1);
            int abm = Integer.parseInt(w[4]);
            data.setIntValue(Integer.valueOf(802), volts);
            data.setIntValue(Integer.valueOf(806), capacity);
            data.setIntValue(Integer.valueOf(805), seconds);
            data.setIntValue(Integer.valueOf(803), temperature);
            data.setAbmStatus(abm);
            received = true;
        } catch (NumberFormatException e) {
        }
    }
}
