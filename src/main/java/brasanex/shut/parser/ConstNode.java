package brasanex.shut.parser;

/**
 * Collection nodes of the HID paths. Power Device usages are on page 0x84, the vendor collections
 * on page 0xffff, and the index nodes D_1 to D_31 are the (0xff, n) nodes that the parser pushes
 * for a collection of type 0x80 + n.
 */
public interface ConstNode {

	//Power Device page (0x84)
	public static final HIDNode D_PresentStatus = new HIDNode(0x84, 0x02);
	/**
	 * Every path in HIDPathData starts with this node, so a descriptor with another outer
	 * collection matches no entry.
	 */
	public static final HIDNode D_Ups = new HIDNode(0x84, 0x04);
	public static final HIDNode D_BatterySystem = new HIDNode(0x84, 0x10);
	public static final HIDNode D_Battery = new HIDNode(0x84, 0x12);
	public static final HIDNode D_Charger = new HIDNode(0x84, 0x14);
	public static final HIDNode D_PowerConverter = new HIDNode(0x84, 0x16);
	public static final HIDNode D_OutletSystem = new HIDNode(0x84, 0x18);
	public static final HIDNode D_Input = new HIDNode(0x84, 0x1a);
	public static final HIDNode D_Output = new HIDNode(0x84, 0x1c);
	public static final HIDNode D_Flow = new HIDNode(0x84, 0x1e);
	public static final HIDNode D_Outlet = new HIDNode(0x84, 0x20);
	public static final HIDNode D_PowerSummary = new HIDNode(0x84, 0x24);
	/**
	 * Also used as the last node of the Overload status entries, not only as a collection.
	 */
	public static final HIDNode D_Overload = new HIDNode(0x84, 0x65);

	//index of the collection before it
	public static final HIDNode D_1 = new HIDNode(0xff, 1);
	/**
	 * The parser pushes type & 0x7f, so a collection of type 0x84 gives (0xff, 4), which equals
	 * D_4.
	 */
	public static final HIDNode D_2 = new HIDNode(0xff, 2);
	public static final HIDNode D_3 = new HIDNode(0xff, 3);
	public static final HIDNode D_4 = new HIDNode(0xff, 4);
	public static final HIDNode D_5 = new HIDNode(0xff, 5);
	public static final HIDNode D_12 = new HIDNode(0xff, 12);
	public static final HIDNode D_23 = new HIDNode(0xff, 23);
	public static final HIDNode D_31 = new HIDNode(0xff, 31);

	//vendor page (0xffff); each collection id is followed by its ID usage (InverterID 0x15, RectifierID 0x17)
	public static final HIDNode M_StatisticSystem = new HIDNode(0xffff, 0x10);
	public static final HIDNode M_Statistic = new HIDNode(0xffff, 0x12);
	public static final HIDNode M_Inverter = new HIDNode(0xffff, 0x14);
	public static final HIDNode M_Rectifier = new HIDNode(0xffff, 0x16);
	public static final HIDNode M_Chopper = new HIDNode(0xffff, 0x18);
	public static final HIDNode M_PowerModule = new HIDNode(0xffff, 0x1a);
	/**
	 * Usually followed by an index node, but one HIDPathData entry uses it as a collection without
	 * one.
	 */
	public static final HIDNode M_Phase = new HIDNode(0xffff, 0x1c);
	public static final HIDNode M_OverCurrent = new HIDNode(0xffff, 0x1e);
}
