package manager2;
import java.awt.Image;
import java.net.URL;
import java.util.ArrayList;

/**
 * Holds the fixed screen layout for one UPS view: image handles, group positions and sizes,
 * clickable button rectangles, and paging and selection state. Every layout field is static, so
 * all instances and every subclass share one set of values; a change made through one view moves
 * the drawing for all of them.
 */
public class Layout5 extends LayoutBase {

	/**
	 * Image fields start as null and are only set from elsewhere. Drawing code has to check for
	 * null or wait until they are loaded.
	 */
	static Image bypassImage1 = null;

	/**
	 * Resource URLs are resolved against DemoSurface, so the images folder must sit beside that
	 * class, not beside Layout5. getResource returns null when a file is missing, so a URL here
	 * can be null.
	 */
	static URL bypass2_url = DemoSurface.class
			.getResource("images/bypass_white.gif");

	static Image bypassImage2 = null;

	static URL load_url = DemoSurface.class
			.getResource("images/load.gif");

	static Image loadImage = null;

	static URL load1_url = DemoSurface.class
			.getResource("images/load1.gif");

	static Image loadImage1 = null;

	static URL load2_url = DemoSurface.class
			.getResource("images/load_red.gif");

	static Image loadImage2 = null;

	static URL load3_url = DemoSurface.class
			.getResource("images/load_white.gif");

	static Image loadImage3 = null;

	static URL load4_url = DemoSurface.class
			.getResource("images/load1_red.gif");

	static Image loadImage4 = null;

	static URL load5_url = DemoSurface.class
			.getResource("images/load1_white.gif");

	static Image loadImage5 = null;

	static URL load_yellow_url = DemoSurface.class
			.getResource("images/load_yellow.gif");

	static Image loadyellowImage = null;

	static URL load1_yellow_url = DemoSurface.class
			.getResource("images/load1_yellow.gif");

	static Image load1yellowImage = null;

	static URL battery_url = DemoSurface.class
			.getResource("images/battery.gif");

	static Image batteryImage = null;

	static URL battery3_url = DemoSurface.class
			.getResource("images/battery3.gif");

	static Image batteryImage3 = null;

	static URL battery_red_url = DemoSurface.class
			.getResource("images/battery_red.gif");

	static Image batteryredImage = null;

	static URL battery3_red_url = DemoSurface.class
			.getResource("images/battery3_red.gif");

	static Image batteryredImage3 = null;

	static URL battery_yellow_url = DemoSurface.class
			.getResource("images/battery_yellow.gif");

	static Image batteryyellowImage = null;

	static URL battery3_yellow_url = DemoSurface.class
			.getResource("images/battery3_yellow.gif");

	static Image batteryyellowImage3 = null;

	static URL battery_white_url = DemoSurface.class
			.getResource("images/battery_white.gif");

	static Image batterywhiteImage = null;

	static URL battery3_white_url = DemoSurface.class
			.getResource("images/battery3_white.gif");

	static Image batterywhiteImage3 = null;

	static final int c_onbatteryGroupx = 274;

	static final int c_onbatteryGroupy = 88;

	static final int c_upsGroupx = 267;

	static final int c_upsGroupy = 150;

	static final int c_aupsGroupx = 251;

	static final int c_aupsGroupy = 100;

	static final int c_aclineGroupx = 31;

	static final int c_aclineGroupy = 164;

	static final int c_loadGroupx = 502;

	static final int c_loadGroupy = 164;

	static final int c_bypassGroupx = 267;

	static final int c_bypassGroupy = 50;

	static final int c_batteryGroupx = 271;

	static final int c_batteryGroupy = 253;

	static final int c_messageGroupx = 0;

	static final int c_messageGroupy = 325;

	static final int c_messageUPSx = 10;

	static final int c_messageUPSy = 232;

	static final int c_messageACLINEx = 10;

	static final int c_messageACLINEy = 45;

	static final int c_messageLOADx = 440;

	static final int c_messageLOADy = 45;

	static final int c_messageBATTERYx = 440;

	static final int c_messageBATTERYy = 232;

	static final int c_upsStatusx = 10;

	static final int c_upsStatusy = 16;

	/**
	 * Button rectangles are given as corners (x1, y1) to (x2, y2). Each must have x1 < x2 and y1 <
	 * y2 for a hit test to match anything. For example, input spans 180 by 80 pixels: 10..190 by
	 * 75..155.
	 */
	static final int c_button_input_x1 = 10;

	static final int c_button_input_y1 = 75;

	static final int c_button_input_x2 = 190;

	static final int c_button_input_y2 = 155;

	/**
	 * The acline rectangle starts one pixel inside its group origin (31,164) and covers 84 by 25,
	 * within the 86 by 28 group. The load rectangle below follows the same one-pixel offset from
	 * (502,164).
	 */
	static final int c_button_acline_x1 = 32;

	static final int c_button_acline_y1 = 165;

	static final int c_button_acline_x2 = 116;

	static final int c_button_acline_y2 = 190;

	static final int c_button_battery_x1 = 270;

	static final int c_button_battery_y1 = 261;

	static final int c_button_battery_x2 = 346;

	static final int c_button_battery_y2 = 310;

	static final int c_button_load_x1 = 502;

	static final int c_button_load_y1 = 165;

	static final int c_button_load_x2 = 587;

	static final int c_button_load_y2 = 190;

	/**
	 * The ups2 rectangle is exactly the ups group: it starts at (267,150) and its size of 85 by 54
	 * fits within the 86 by 56 group.
	 */
	static final int c_button_ups2_x1 = 267;

	static final int c_button_ups2_y1 = 150;

	static final int c_button_ups2_x2 = 352;

	static final int c_button_ups2_y2 = 204;

	static final int c_button_output_x1 = 440;

	static final int c_button_output_y1 = 45;

	static final int c_button_output_x2 = 620;

	static final int c_button_output_y2 = 125;

	/**
	 * The seven aups rows stack downward from y=100, each about 17 to 18 pixels tall, matching the
	 * row height c_aupsRGroupHeight. Rows must not overlap, so that a click picks only one row.
	 * Some rows share an edge (aups ends at 118 where aups1 begins) and some leave a one-pixel gap
	 * (aups1 ends at 135, aups2 begins at 136). Keep this pattern when adding rows.
	 */
	static final int c_button_aups_x1 = 260;

	static final int c_button_aups_y1 = 100;

	static final int c_button_aups_x2 = 360;

	static final int c_button_aups_y2 = 118;

	static final int c_button_aups1_x1 = 260;

	static final int c_button_aups1_y1 = 118;

	static final int c_button_aups1_x2 = 360;

	static final int c_button_aups1_y2 = 135;

	static final int c_button_aups2_x1 = 260;

	static final int c_button_aups2_y1 = 136;

	static final int c_button_aups2_x2 = 360;

	static final int c_button_aups2_y2 = 153;

	static final int c_button_aups3_x1 = 260;

	static final int c_button_aups3_y1 = 154;

	static final int c_button_aups3_x2 = 360;

	static final int c_button_aups3_y2 = 171;

	static final int c_button_aups4_x1 = 260;

	static final int c_button_aups4_y1 = 172;

	static final int c_button_aups4_x2 = 360;

	static final int c_button_aups4_y2 = 189;

	static final int c_button_aups5_x1 = 260;

	static final int c_button_aups5_y1 = 190;

	static final int c_button_aups5_x2 = 360;

	static final int c_button_aups5_y2 = 207;

	static final int c_button_aups6_x1 = 260;

	static final int c_button_aups6_y1 = 208;

	static final int c_button_aups6_x2 = 360;

	static final int c_button_aups6_y2 = 225;

	/**
	 * Each c_ constant has a mutable twin that starts equal to it. The twins are the values to
	 * move at run time, and the c_ values stay as the defaults to restore from.
	 */
	protected static int onbatteryGroupx = c_onbatteryGroupx;

	protected static int onbatteryGroupy = c_onbatteryGroupy;

	protected static int upsGroupx = c_upsGroupx;

	protected static int upsGroupy = c_upsGroupy;

	protected static int aupsGroupx = c_aupsGroupx;

	protected static int aupsGroupy = c_aupsGroupy;

	protected static int aclineGroupx = c_aclineGroupx;

	protected static int aclineGroupy = c_aclineGroupy;

	protected static int loadGroupx = c_loadGroupx;

	protected static int loadGroupy = c_loadGroupy;

	protected static int bypassGroupx = c_bypassGroupx;

	protected static int bypassGroupy = c_bypassGroupy;

	protected static int batteryGroupx = c_batteryGroupx;

	protected static int batteryGroupy = c_batteryGroupy;

	protected static int messageGroupx = c_messageGroupx;

	/**
	 * This starts at 330, not at c_messageGroupy (325), so the message group is drawn 5 pixels
	 * lower than its default. Resetting from the constant would move it up by 5.
	 */
	protected static int messageGroupy = 330;

	protected static int messageUPSx = c_messageUPSx;

	protected static int messageUPSy = c_messageUPSy;

	protected static int messageACLINEx = c_messageACLINEx;

	protected static int messageACLINEy = c_messageACLINEy;

	protected static int messageLOADx = c_messageLOADx;

	protected static int messageLOADy = c_messageLOADy;

	protected static int messageBATTERYx = c_messageBATTERYx;

	protected static int messageBATTERYy = c_messageBATTERYy;

	/**
	 * Computed once at class initialisation from the starting messageUPSx (10 + 4 = 14). Later
	 * changes to messageUPSx do not update it.
	 */
	protected static int messageUPS4X = messageUPSx + 4;

	static int upsStatusx = c_upsStatusx;

	static int upsStatusy = c_upsStatusy;

	static int button_input_x1 = c_button_input_x1;

	static int button_input_y1 = c_button_input_y1;

	static int button_input_x2 = c_button_input_x2;

	static int button_input_y2 = c_button_input_y2;

	static int button_acline_x1 = c_button_acline_x1;

	static int button_acline_y1 = c_button_acline_y1;

	static int button_acline_x2 = c_button_acline_x2;

	static int button_acline_y2 = c_button_acline_y2;

	static int button_battery_x1 = c_button_battery_x1;

	static int button_battery_y1 = c_button_battery_y1;

	static int button_battery_x2 = c_button_battery_x2;

	static int button_battery_y2 = c_button_battery_y2;

	static int button_load_x1 = c_button_load_x1;

	static int button_load_y1 = c_button_load_y1;

	static int button_load_x2 = c_button_load_x2;

	static int button_load_y2 = c_button_load_y2;

	static int button_ups2_x1 = c_button_ups2_x1;

	static int button_ups2_y1 = c_button_ups2_y1;

	static int button_ups2_x2 = c_button_ups2_x2;

	static int button_ups2_y2 = c_button_ups2_y2;

	static int button_output_x1 = c_button_output_x1;
	static int button_output_y1 = c_button_output_y1;
	static int button_output_x2 = c_button_output_x2;
	static int button_output_y2 = c_button_output_y2;
	static int button_aups_x1 = c_button_aups_x1;
	static int button_aups_y1 = c_button_aups_y1;
	static int button_aups_x2 = c_button_aups_x2;
	static int button_aups_y2 = c_button_aups_y2;

	static int button_aups1_x1 = c_button_aups1_x1;

	static int button_aups1_y1 = c_button_aups1_y1;
	static int button_aups1_x2 = c_button_aups1_x2;
	static int button_aups1_y2 = c_button_aups1_y2;
	static int button_aups2_x1 = c_button_aups2_x1;
	static int button_aups2_y1 = c_button_aups2_y1;

	static int button_aups2_x2 = c_button_aups2_x2;
	static int button_aups2_y2 = c_button_aups2_y2;
	static int button_aups3_x1 = c_button_aups3_x1;
	static int button_aups3_y1 = c_button_aups3_y1;
	static int button_aups3_x2 = c_button_aups3_x2;
	static int button_aups3_y2 = c_button_aups3_y2;
	static int button_aups4_x1 = c_button_aups4_x1;
	static int button_aups4_y1 = c_button_aups4_y1;
	static int button_aups4_x2 = c_button_aups4_x2;
	static int button_aups4_y2 = c_button_aups4_y2;

	static int button_aups5_x1 = c_button_aups5_x1;
	static int button_aups5_y1 = c_button_aups5_y1;
	static int button_aups5_x2 = c_button_aups5_x2;
	static int button_aups5_y2 = c_button_aups5_y2;
	static int button_aups6_x1 = c_button_aups6_x1;
	static int button_aups6_y1 = c_button_aups6_y1;
	static int button_aups6_x2 = c_button_aups6_x2;
	static int button_aups6_y2 = c_button_aups6_y2;

	private static final int c_upsGroupWidth = 86;

	private static final int c_upsGroupHeight = 56;

	private static final int c_aupsRGroupWidth = 100;

	private static final int c_aupsRGroupHeight = 17;

	private static final int c_aupsGroupWidth = 118;

	private static final int c_aupsGroupHeight = 126;

	private static final int c_bypassGroupWidth = 86;

	private static final int c_bypassGroupHeight = 28;

	private static final int c_loadGroupWidth = 86;

	private static final int c_loadGroupHeight = 28;

	private static final int c_batteryGroupWidth = 76;

	private static final int c_batteryGroupHeight = 59;

	private static final int c_aclineGroupWidth = 86;

	private static final int c_aclineGroupHeight = 28;

	private static int upsGroupWidth = c_upsGroupWidth;

	private static int upsGroupHeight = c_upsGroupHeight;

	private static int aupsRGroupWidth = c_aupsRGroupWidth;

	private static int aupsRGroupHeight = c_aupsRGroupHeight;

	private static int aupsGroupWidth = c_aupsGroupWidth;

	private static int aupsGroupHeight = c_aupsGroupHeight;

	private static int bypassGroupWidth = c_bypassGroupWidth;

	private static int bypassGroupHeight = c_bypassGroupHeight;

	private static int loadGroupWidth = c_loadGroupWidth;

	private static int loadGroupHeight = c_loadGroupHeight;

	private static int batteryGroupWidth = c_batteryGroupWidth;

	private static int batteryGroupHeight = c_batteryGroupHeight;

	private static int aclineGroupWidth = c_aclineGroupWidth;

	private static int aclineGroupHeight = c_aclineGroupHeight;

	/**
	 * Row origins for the aups list, spaced the same way as the button rows. The first is 1 pixel
	 * below the matching button edge (101 against 100).
	 */
	private static int aupsGroup9X = 260, aupsGroup1Y = 101, aupsGroup19Y = 119,
			aupsGroup36Y = 136, aupsGroup54Y = 154, aupsGroup72Y = 172,
			aupsGroup90Y = 190, aupsGroup108Y = 208;

	/**
	 * Scratch coordinate arrays for one three-point polygon, such as an arrow head. They are per
	 * instance and are overwritten on each use.
	 */
	int xx[] = new int[3], yy[] = new int[3];

	static int cclarrow2 = 0;
	static int statusDataBeginIndex = 0;

	/**
	 * Show flags use 1 for visible. Any other value is treated by callers as hidden.
	 */
	static int show_acline = 1;

	static int show_ups2 = 1;

	static int show_battery = 1;

	static int show_load = 1;

	static int acline_count = 0;

	static int aups_sel_index = 0;

	static int multi_status_index = 0;

	static String statusString = "";

	static boolean redrawStatus = false;

	/**
	 * Text shown in place of a value that has not been received.
	 */
	static final String NODATA = "no data";
	static final int GRID_TYPE_BOTH = 0;
	static final int GRID_TYPE_HORIZONTAL_ONLY = 1;
	static final int GRID_TYPE_VERTICAL_ONLY = 2;

	/**
	 * Each data box keeps a start index into its list and a page number that starts at 1.
	 * Advancing a page must keep the index within the size of the matching list.
	 */
	static int ups_Data_Index = 0;
	static int bat_Data_Index = 0;
	static int input_Data_Index = 0;
	static int output_Data_Index = 0;
	static int ups_Page_No = 1;
	static int bat_Page_No = 1;
	static int input_Page_No = 1;
	static int output_Page_No = 1;
	/**
	 * Each label width plus its value width stays under BOX_WIDTH, so a row fits the 166-pixel
	 * box. For example, ups is 72 + 90 = 162, and input is 100 + 62 = 162.
	 */
	static final int BOX_WIDTH = 166;
	static final int UPS_LABEL_WIDTH = 72;
	static final int UPS_VALUE_WIDTH = 90;

	static final int LOAD_LABEL_WIDTH = 100;
	static final int LOAD_VALUE_WIDTH = 72;

	static final int INPUT_LABEL_WIDTH = 100;
	static final int INPUT_VALUE_WIDTH = 62;

	static final int BAT_LABEL_WIDTH = 100;
	static final int BAT_VALUE_WIDTH = 72;

	/**
	 * These are raw lists, so they hold rows of any type. Unlike the static layout above, they
	 * belong to each instance.
	 */
	ArrayList upsDatas = new ArrayList();

	ArrayList outputDatas = new ArrayList();

	ArrayList inputDatas = new ArrayList();

	ArrayList batteryDatas = new ArrayList();

}
