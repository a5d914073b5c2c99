package brasanex.serial.fuji;

import brasanex.serial.command.ComOldWinpower;

/**
 * Protocol 25 warning query QWARN, the last of a data pass: "(mode warnings status test", e.g.
 * "(L 000000 001 1": the mode letter, the warning and status bits in hex (bit 0 the lowest bit of
 * the last digit, in the order of monitor1.fuji.EventMessage) and the battery test result (1 done,
 * 2 warning, 3 error, 4 aborted, 5 running, 6 none yet, 7 scheduled).
 */
public class ComQWARN extends ComOldWinpower {

    public ComQWARN() {
        super("QWARN");
    }

    public void processValue(RmiPelreNex data, String value) {
        received = false;
        String[] w = words(value, 4);
        // The hex check only rejects bad replies. The fields go on as text joined by single
        // spaces, e.g. "L 000000 001".
        if (w == null || !w[1].matches("[0-9A-Fa-f]+") || !w[2].matches("[0-9A-Fa-f]+")) {
            return;
        }
        try {
            // Parsed before setWarning, so a bad test word stores neither value.
            int test = Integer.parseInt(w[3]);
            data.setWarning(w[0] + " " + w[1] + " " + w[2]);
            data.setTestResult(test);
            received = true;
        } catch (NumberFormatException e) {
        }
    }
}
