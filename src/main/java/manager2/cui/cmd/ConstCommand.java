/*
 * Holds the names of the search commands and the fixed messages the console commands print. The
 * messages ending in ": " get an ip or a file name appended.
 */
package manager2.cui.cmd;

public interface ConstCommand {

    String CMD_SEARCH4 = "search4";
    String CMD_SEARCH6 = "search6";
    String INVALID_COMMAND_PARAM = "Invalid Command Parameters.";
    String INVALID_COMMAND = "Invalid Command.";
    String MANAGER_RUNNING = "Manager is Running, Please Use GUI Interface.";
    String DEVICE_NOT_EXIST = "Device doesn\'t exist, ip: ";
    String FILE_NOT_EXIST = "File doesn\'t exist: ";
    String INVALID_IP = "Invalid ip: ";
    String CONNECT_RMI_ERROR = "Can't Connect to RMI, Please Start Monitor.";
    String MONITOR_STOP = "Monitor Stopped, Please Start it.";
    String NO_DEVICE = "No Device.";
    String DELETE_DEVICE = "Delete Device, ip: ";
    String STOP_SEARCHING = "Stop Searching...";
    String SUPPORT_COMMANDS = "Supported Commands:";
    String NO_REDUNDANT_DEVICE = "No Redundant Device.";
    String REDUNDANT_DEVICES = "Redundant Devices: ";
}
