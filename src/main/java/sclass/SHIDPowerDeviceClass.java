/*
 * Defines integer codes from 1 to 67, one per name, numbered consecutively with no gaps or
 * repeats, so each value maps back to exactly one constant. The prefixes sort the codes into
 * blocks: METER, ALARM, STATUS, then settings names, then LOAD_SEGMENT. The class keeps no state
 * and has no methods, so callers only read the constants.
 */
package sclass;

/**
 * Every member is a static final int set to a literal, which makes it a compile-time constant that
 * Java copies into each class referring to it, so changing a value only takes effect in those
 * classes once they are recompiled.
 */
public class SHIDPowerDeviceClass {


    /**
     * METER codes fill the block 1 to 24.
     */
    public final static int	METER_INPUT_VOLTAGE 		= 1;
    public final static int	METER_INPUT_FREQUENCY 		= 2;
    public final static int	METER_OUTPUT_VOLTAGE 		= 3;
    public final static int	METER_OUTPUT_FREQUENCY		= 4;
    public final static int	METER_LOAD			        = 5;
    public final static int	METER_POWER 			    = 6;
    public final static int	METER_COMPLEX_POWER			= 7;
    public final static int	METER_LOADSEGMENT_STATUS	= 8;
    public final static int	METER_BATTERY_VOLTAGE		= 9;
    public final static int	METER_NOMINAL_BATTERY_VOLTAGE=10;
    public final static int	METER_CAPACITY		        =11;
    public final static int	METER_REMAINING_TIME		=12;
    public final static int	METER_ABM_STATUS			=13;
    public final static int	METER_TEST_RESULT			=14;
    public final static int	METER_UPS_NAME 		        =15;
    public final static int	METER_SERIAL_NUMBER 		=16;
    public final static int	METER_FIRMWARE_VERSION 		=17;
    public final static int	METER_UPS_TYPE 		        =18;
    public final static int	METER_INPUT_RATING_VOLTAGE 	=19;
    public final static int	METER_INPUT_RATING_FREQUENCY=20;
    public final static int	METER_RATING_POWER			=21;
    public final static int	METER_RATING_COMPLEX_POWER	=22;
    public final static int	METER_EVENT_LOG 			=23;
    public final static int	METER_WORKING_MODE			=24;
    /**
     * ALARM codes continue from the last meter code and fill 25 to 43.
     */
    public final static int	ALARM_BATTERY_DISCONNECTED 	=25;
    public final static int	ALARM_lOW_BATTERY_WARNING	=26;
    public final static int	    ALARM_BATTERY_TEST_FAILED	=27;
    public final static int	ALARM_SITE_WIRING_PROBLEM 	=28;
    public final static int	ALARM_REMOTE_EMERGENCY_POWER_OFF=29;
    public final static int	ALARM_OUTPUT_OVERLOAD 		=30;
    public final static int	ALARM_FAN_FAILURE			=31;

    public final static int	ALARM_INPUT_AC_OVERVOLTAGE 	=32;
    public final static int	ALARM_INPUT_AV_UNDERVOLTAGE =33;

        public final static int	ALARM_INPUT_UNDEROVERVOLTAGE=34;
        public final static int	ALARM_BATTERY_DCOVERVOLTAGE	=35;
       public final static int	ALARM_OUTPUT_SHORT_CIRCUIT 	=36;

    public final static int	ALARM_HEATSINK_OVERTEMPERATURE=37;

    public final static int	ALARM_UTILITY_NOT_PRESENT 	=38;
    public final static int	ALARM_SERVICE_BATTERY 		=39;
    public final static int	ALARM_FATAL_EPROM_FAULT 	=40;
    public final static int	ALARM_SHUTDOWN_IMMINENT 	=41;
    public final static int	ALARM_INVERTER_AC_OVERVOLTAGE 	=42;
    public final static int	ALARM_INVERTER_AC_UNDERVOLTAGE 	=43;
     /**
      * STATUS codes fill 44 to 54, with the four STATUS_ABM_STATE values kept together at 49 to
      * 52.
      */
     public final static int	STATUS_UPS_SYSTEM_NORMAL		=44;
     public final static int	STATUS_UPS_ON_BATTERY			=45;
     public final static int	STATUS_UPS_OFF					=46;
     public final static int	STATUS_ON_BUCK					=47;
     public final static int	STATUS_ON_BOOST					=48;
     public final static int	STATUS_ABM_STATE_CHARGING		=49;
        public final static int	STATUS_ABM_STATE_FLOATING		=50;
        public final static int	STATUS_ABM_STATE_RESTING		=51;
        public final static int	STATUS_ABM_STATE_OFF			=52;
    public final static int	STATUS_UPS_ON_COMMAND			=53;
     public final static int	STATUS_UPS_OFF_COMMAND  		=54;
    /**
     * These settings codes fill 55 to 63 and carry no group prefix.
     */
    public final static int	BATTERY_TEST_PERIOD             =55;
    public final static int	CONFIG_VOLTAGE		    	    =56;
    public final static int	CONFIG_FREQUENCY 				=57;
    public final static int	WIRING_FAULT_DETECTION 			=58;
    public final static int	ENERGY_SAVING 					=59;
    public final static int	START_ON_BATTERY                =60;
    public final static int	FORCED_REBOOT 					=61;
    public final static int	AUDIBLE_ALARM_CONTROL			=62;
    public final static int	TIME 		    		        =63;
        /**
         * LOAD_SEGMENT codes fill 64 to 67, and 67 is the highest value defined, so a new code at
         * 68 would keep the numbering free of gaps and repeats.
         */
        public final static int	LOAD_SEGMENT_OFF 			=64;
        public final static int	LOAD_SEGMENT_ON 			=65;
        public final static int	LOAD_SEGMENT_SHUTDOWN_TIMER =66;
        public final static int	LOAD_SEGMENT_STARTUP_TIMER  =67;
}
