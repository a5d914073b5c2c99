/*
 * Holds preference codes for language, date format and temperature unit. It also holds two arrays
 * that both take a LANGUAGE_ code as their index.
 */
package sclass;

import java.util.Locale;

public class SPreferenceClass {

    public static final int LANGUAGE_ENGLISH = 0;
    public static final int LANGUAGE_CHINESE_TW = 1;
    public static final int LANGUAGE_JAPANESE = 2;
    public static final int LANGUAGE_CHINESE_CN = 3;
    public static final int LANGUAGE_GERMAN = 4;
    public static final int LANGUAGE_FRENCH = 5;
    public static final int LANGUAGE_ITALIAN = 6;
    public static final int LANGUAGE_SPANISH = 7;
    public static final int LANGUAGE_POLISH = 8;
    public static final int LANGUAGE_TURKISH = 9;
    public static final int LANGUAGE_PORTUGUESE = 10;
    public static final int LANGUAGE_RUSSIAN = 11;
    public static final int LANGUAGE_KOREAN = 12;

    /**
     * The locales array and the charset array must keep 13 entries each, in the same order as the
     * LANGUAGE_ codes 0 to 12. For example, LANGUAGE_POLISH is 8, so locales[8] is Polish-Poland
     * and charset[8] is windows-1250. Inserting a language means inserting it at the same index in
     * both arrays.
     */
    public final static Locale[] locales = {
        Locale.ENGLISH,
        Locale.TAIWAN,
        Locale.JAPAN,
        Locale.CHINA,
        Locale.GERMANY,
        Locale.FRANCE,
        Locale.ITALY,
        new Locale("es", "ES"),
        new Locale("pl", "PL"),
        new Locale("tr", "TR"),
        new Locale("pt", "PT"),
        new Locale("ru", "RU"),
        new Locale("ko", "KO"),};

    public final static String[] charset = {
        "windows-1252",
        "Big5",
        "Shift-JIS",
        "GB2312",
        "windows-1252",
        "windows-1252",
        "windows-1252",
        "windows-1252",
        "windows-1250",
        "windows-1254",
        "windows-1252",
        "windows-1251",
        "EUC-KR"
    };

    /**
     * Date-format codes name the order of year, month and day fields, from 0 to 2. The temperature
     * codes below use 0 for Celsius and 1 for Fahrenheit.
     */
    public static final int DATEFORMAT_YYMMDD = 0;
    public static final int DATEFORMAT_MMDDYY = 1;
    public static final int DATEFORMAT_DDMMYY = 2;

    public static final int TEMP_C = 0;
    public static final int TEMP_F = 1;


}
