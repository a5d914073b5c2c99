package brasanex.serial.command;

import brasanex.serial.fuji.RmiPelreNex;

/**
 * A protocol 25 parameter query answered with one number, "(value"; the value, times rate, is
 * submitted at once to rmiField (of outlet subIndex, or -1).
 */
public class ComOldValue extends ComOldWinpower {

    private int rmiField;
    private int rate;
    private int subIndex;

    public ComOldValue(String command, int rmiField, int rate, int subIndex) {
        super(command);
        this.rmiField = rmiField;
        this.rate = rate;
        this.subIndex = subIndex;
    }

    public void processValue(RmiPelreNex data, String value) {
        // Cleared first, so a reply that fails to parse leaves the command unanswered instead of
        // keeping an earlier success.
        received = false;
        String[] w = words(value, 1);
        if (w == null) {
            return;
        }
        try {
            // With rate 10, "(49.9" submits 499. A word that is not a number throws before the
            // submit, so nothing is sent.
            data.submitIntValue(Integer.valueOf(rmiField), number(w[0], rate), subIndex);
            received = true;
        } catch (NumberFormatException e) {
        }
    }
}
