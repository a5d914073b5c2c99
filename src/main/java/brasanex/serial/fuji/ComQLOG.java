package brasanex.serial.fuji;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import brasanex.serial.command.ComOldWinpower;

/**
 * Protocol 25 event log query QLOG: each answer hands over the oldest record not read yet,
 * "(event yyyyMMddHHmmss", e.g. "(59 20240305093007"; "(0" when none is left.
 */
public class ComQLOG extends ComOldWinpower {

    public ComQLOG() {
        super("QLOG");
    }

    public void processValue(RmiPelreNex data, String value) {
        received = false;
        String[] w = words(value, 2);
        // The time must be exactly 14 characters. "(0" has one word and words() rejects it, so an
        // empty log leaves received false.
        if (w == null || w[1].length() != 14) {
            return;
        }
        try {
            int event = Integer.parseInt(w[0]);
            // Parsed in the default time zone. A lenient SimpleDateFormat rolls out-of-range
            // fields over, so month 13 becomes January of the next year.
            long time = new SimpleDateFormat("yyyyMMddHHmmss").parse(w[1]).getTime();
            data.setEventLog(event, time);
            received = true;
        } catch (NumberFormatException e) {
        } catch (ParseException e) {
        }
    }
}
