package brasanex.shut.parser;

/**
 * HID report descriptor short item prefixes with the two size bits masked out (prefix & 0xFC).
 */
public interface ConstParser {

	//main items
	public static final int ITEM_INPUT = 0x80;
	public static final int ITEM_OUTPUT = 0x90;
	public static final int ITEM_FEATURE = 0xB0;
	/**
	 * Its data byte is the collection type; types of 0x80 and above make the parser push an extra
	 * index node.
	 */
	public static final int ITEM_COLLECTION = 0xA0;
	/**
	 * The parser pops one path node here, or two when the top node has page 0xff.
	 */
	public static final int ITEM_END_COLLECTION = 0xC0;

	//global items
	public static final int ITEM_USAGE_PAGE = 0x04;
	/**
	 * The parser sign-extends the minimum and maximum values from their data size.
	 */
	public static final int ITEM_LOG_MIN = 0x14;
	public static final int ITEM_LOG_MAX = 0x24;
	public static final int ITEM_PHY_MIN = 0x34;
	public static final int ITEM_PHY_MAX = 0x44;
	/**
	 * The exponent is a signed 4-bit value.
	 */
	public static final int ITEM_UNIT_EX = 0x54;
	public static final int ITEM_UNIT = 0x64;
	/**
	 * Size of one field in bits.
	 */
	public static final int ITEM_REPORT_SIZE = 0x74;
	public static final int ITEM_REPORT_ID = 0x84;
	/**
	 * Report Count: how many fields the next main item holds.
	 */
	public static final int ITEM_COUNT = 0x94;

	//local items
	public static final int ITEM_USAGE = 0x08;

	/**
	 * Long item prefix 0xFE; its first data byte holds the length of the data that follows.
	 */
	public static final int ITEM_LONG = 0xFC;
}
