/*
 * Holds the option flags that commands look up with getParamValue, the accepted true and false
 * words, and the help lines. Each help line joins a four-space indent, the flag and its
 * description.
 */
package manager2.cui.cmd;

public interface ConstParam {

    String PARAM_IP = "-ip";
    String PARAM_COMMUNITY = "-c";
    String PARAM_HELP = "-help";
    String PARAM_ENABLE = "-e";
    String PARAM_TIME = "-m";
    String PARAM_SEGMENT = "-s";
    String PARAM_FILE = "-f";
    String PARAM_REMOVE = "-r";
    /**
     * Values of -e are compared with equals, so a token must match one of these words exactly.
     */
    String VALUE_TRUE = "true";
    String VALUE_FALSE = "false";
    String HELP_SPACE = "    ";

    String HELP_USAGE = "Usage: ";
    String HELP_OPTIONS = "Options: ";
    String HELP_EXAMPLE = "Example: ";
    String HELP_SHOW_SET = "Show or Set message of ";
    String HELP_IP = HELP_SPACE + PARAM_IP + " target_ip:   IPv4 or IPv6 address.";
    String HELP_IP4 = HELP_SPACE + PARAM_IP + " target_ip:   IPv4 address(default is 255.255.255.255).";
    String HELP_IP6 = HELP_SPACE + PARAM_IP + " target_ip:   IPv6 address(default is ff02::1).";
    String HELP_ENABLE = HELP_SPACE + PARAM_ENABLE + "  boolean:     true - enable, false - disable.";
    /**
     * CmdShutfile multiplies the minutes by 60 and then checks this range as 60 to 3600 seconds.
     */
    String HELP_TIME60 = HELP_SPACE + PARAM_TIME + "  time:        Shutdown File Max Execution Time minute(range 1 - 60).";
    /**
     * This minute:second format is used by shutremain, unlike the plain minutes of HELP_TIME60.
     */
    String HELP_TIME = HELP_SPACE + PARAM_TIME + "  time:        minute:second(range 0:0 - 999:59).";
    String HELP_SEGMENT = HELP_SPACE + PARAM_SEGMENT + "  count:       segment 1 or 2.";
    String HELP_FILE = HELP_SPACE + PARAM_FILE + "  target_file: execute file name before shutdown.";
    String HELP_REMOVE = HELP_SPACE + PARAM_REMOVE + "               remove redundant SNMP devices.";
    String HELP_COMMUNITY = HELP_SPACE + PARAM_COMMUNITY + "  community    SNMP communication authorization(default is public).";
    String HELP_LIST_NOPARAM = HELP_SPACE + "No options will show relative messages of device.";
}
