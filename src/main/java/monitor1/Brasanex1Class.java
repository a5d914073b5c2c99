package monitor1;

/**
 * Per-index command tables that are filled elsewhere; valid indices run from 0 to Brasanex1Numbers -
 * 1, and the callers check this range.
 */
class Brasanex1Class {

    public static int Brasanex1Numbers = 99;
    public static String commandEnd, upsEnd;
    public static int charDelay, readDelay;
    public static String command[] = new String[Brasanex1Numbers];
    public static int readTime[] = new int[Brasanex1Numbers];
    public static int maxReplyLength[] = new int[Brasanex1Numbers];
    public static int commandMode[] = new int[Brasanex1Numbers];
}
