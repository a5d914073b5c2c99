package brasanex.tool;

/**
 * String helpers shared by both parts.
 */
public class Strtool {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Splits around the regular expression; inner empty tokens are kept, a null text gives none.
     */
    public static String[] split(String str, String regex) {
        if (str == null) {
            return new String[0];
        }
        return str.split(regex);
    }

    public static String getString(int value) {
        return String.valueOf(value);
    }

    /**
     * The last len characters, or the whole text when it is shorter.
     */
    public static String right(String str, int len) {
        if (str == null || str.length() <= len) {
            return str;
        }
        return str.substring(str.length() - len);
    }

    /**
     * Left-pads the text with zeros to len characters.
     */
    public static String zeroPrefixString(String str, int len) {
        StringBuffer sb = new StringBuffer();
        for (int i = str.length(); i < len; i++) {
            sb.append('0');
        }
        return sb.append(str).toString();
    }

    /**
     * The low byte as two upper-case hex digits, e.g. 10 gives "0A" and (byte)-1 gives "FF".
     */
    public static String twoHexString(int value) {
        String hex = Integer.toHexString(value & 0xff).toUpperCase();
        return hex.length() < 2 ? "0" + hex : hex;
    }
}
