/*
 * Defines integer codes for monitor actions such as port search, language, tests, remote shutdown
 * and configuration import. The values are sparse: 2, 4, 8 to 10, 12 and 13 are not defined.
 */
package sclass;

public class SMonitorActionClass {

  public static final int AUTO_SEARCH_COM_PORT = 0;
  public static final int SET_LANGUAGE = 1;
  public static final int SET_SCH_ONOFF = 3;
  public static final int SET_SCH_TEST = 5;
  public static final int SET_PAGER_TEST = 6;
  public static final int SET_REMOTE_SHUTDOWN = 7;
  public static final int TEST_MONITOR_RUNING = 11;
  public static final int SET_MAIL_TEST = 14;
  public static final int SET_SMS_TEST = 15;
  public static final int IMPORT_CONFIGURATION = 16;

}
