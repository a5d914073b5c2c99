package brasanex.serial.command;

import brasanex.serial.fuji.RmiPelreNex;

/**
 * A protocol 25 command: the monitor sends getCommand() and hands the reply to processValue,
 * which stores what it read and sets received when the reply was good.
 * Replies are "(" followed by space separated words, e.g. "(230.0 50.0".
 */
public abstract class ComOldWinpower {

    /**
     * Subclasses set this only after a reply was read in full. The monitor reads it through
     * isReceived.
     */
    protected boolean received;
    private String command;

    public ComOldWinpower(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public abstract void processValue(RmiPelreNex data, String value);

    /**
     * The words of a reply, null when it does not start with "(" or has not count words.
     */
    protected static String[] words(String value, int count) {
        // A null value, or "(" alone, counts as no reply, so callers need not check for null.
        if (value == null || value.length() < 2 || value.charAt(0) != '(') {
            return null;
        }
        // Runs of spaces and blanks at either end are dropped, so "( 230.0  50.0 " gives two
        // words.
        String[] w = value.substring(1).trim().split(" +");
        if (w.length != count) {
            return null;
        }
        return w;
    }

    /**
     * A decimal number scaled by rate and rounded, e.g. "230.4" with 10 gives 2304.
     */
    protected static int number(String word, int rate) throws NumberFormatException {
        // Math.round gives a long and the cast keeps only its low 32 bits. "NaN" parses and rounds
        // to 0.
        return (int) Math.round(Double.parseDouble(word) * rate);
    }
}
