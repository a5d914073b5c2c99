/*
 * Defines the Integer keys under which the values read from an SNMP UPS card are written and
 * looked up: identity keys numbered 1 to 7, and measured-value and state keys numbered 101 to 152.
 * Each key is created once here with Integer.valueOf. Because the existing comment requires
 * identity comparison, code elsewhere must pass these very objects rather than build a new Integer
 * with the same number. The gap between 7 and 101 leaves room for new identity keys without
 * touching the data block.
 */
package brasanex.snmpm.data;

/**
 * The keys of the values an SNMP UPS card gives (brasanex.snmpm.io.DeviceIO.writeInteger and
 * writeString). They are Integer objects: monitor1.snmpm.RmiData keeps them in a map and RmiItem
 * compares the one it holds with == to these constants, so a key must be the constant itself.
 */
public interface ConstSnmpData {

	// identity of the UPS (read once, kept when the data are reset)
	public static final Integer MODEL_MODEL = Integer.valueOf(1);
	/**
	 * The identity keys sit in the range Integer.valueOf caches (-128 to 127 by default), so
	 * Integer.valueOf(2) anywhere returns this same object and an == check would match even with a
	 * rebuilt key.
	 */
	public static final Integer MODEL_INLINES = Integer.valueOf(2);
	public static final Integer MODEL_OUTLINES = Integer.valueOf(3);
	public static final Integer MODEL_VENDOR = Integer.valueOf(4);
	public static final Integer MODEL_UPSVERSION = Integer.valueOf(5);
	public static final Integer MODEL_ONOFFLINE = Integer.valueOf(6);
	public static final Integer MODEL_SERIALNO = Integer.valueOf(7);

	// measured values and states
	public static final Integer DATA_INVOLTR = Integer.valueOf(101);
	/**
	 * Data keys from 101 to 127 are also in the default cache, so for example Integer.valueOf(102)
	 * elsewhere yields the identical object as DATA_INFREQ.
	 */
	public static final Integer DATA_INFREQ = Integer.valueOf(102);
	public static final Integer DATA_OUTFREQ = Integer.valueOf(103);
	public static final Integer DATA_OUTVOLTR = Integer.valueOf(104);
	public static final Integer DATA_LOADR = Integer.valueOf(105);
	public static final Integer DATA_OUTSOURCE = Integer.valueOf(106);
	public static final Integer DATA_BATVOLT = Integer.valueOf(107);
	public static final Integer DATA_TMPTURE = Integer.valueOf(108);
	public static final Integer DATA_BATDISCH = Integer.valueOf(109);
	public static final Integer DATA_BATTIME = Integer.valueOf(110);
	public static final Integer DATA_BATCAPA = Integer.valueOf(111);
	public static final Integer DATA_BATSTATUS = Integer.valueOf(112);
	public static final Integer DATA_TESTRESULT = Integer.valueOf(113);
	public static final Integer DATA_INVOLTS = Integer.valueOf(114);
	public static final Integer DATA_INVOLTT = Integer.valueOf(115);
	public static final Integer DATA_OUTVOLTS = Integer.valueOf(116);
	public static final Integer DATA_OUTVOLTT = Integer.valueOf(117);
	public static final Integer DATA_OUTCURR = Integer.valueOf(118);
	public static final Integer DATA_OUTCURS = Integer.valueOf(119);
	public static final Integer DATA_OUTCURT = Integer.valueOf(120);
	public static final Integer DATA_OUTPOWERR = Integer.valueOf(121);
	public static final Integer DATA_OUTPOWERS = Integer.valueOf(122);
	public static final Integer DATA_OUTPOWERT = Integer.valueOf(123);
	public static final Integer DATA_INCURR = Integer.valueOf(124);
	public static final Integer DATA_INCURS = Integer.valueOf(125);
	public static final Integer DATA_INCURT = Integer.valueOf(126);
	public static final Integer DATA_LOADS = Integer.valueOf(127);
	/**
	 * DATA_LOADT at 128 is the first key above the default cache: Integer.valueOf(128) elsewhere
	 * may give a new object, so == against DATA_LOADT is false unless this constant itself is
	 * passed.
	 */
	public static final Integer DATA_LOADT = Integer.valueOf(128);
	public static final Integer DATA_BYPASSVOLTR = Integer.valueOf(129);
	public static final Integer DATA_BYPASSVOLTS = Integer.valueOf(130);
	public static final Integer DATA_BYPASSVOLTT = Integer.valueOf(131);
	public static final Integer DATA_BYPASSFREQ = Integer.valueOf(132);
	public static final Integer DATA_BUSVOLT = Integer.valueOf(133);
	public static final Integer DATA_NBUSVOLT = Integer.valueOf(134);
	public static final Integer DATA_UPSRTC = Integer.valueOf(135);
	public static final Integer DATA_OUTVAR = Integer.valueOf(136);
	public static final Integer DATA_OUTVAS = Integer.valueOf(137);
	public static final Integer DATA_OUTVAT = Integer.valueOf(138);
	/**
	 * Keys from here on likewise match by identity only when the constant itself is used, while
	 * equals() on any of them still compares the numbers.
	 */
	public static final Integer DATA_PRESENT_HDWAT = Integer.valueOf(139);
	public static final Integer DATA_PEAK_HDWAT = Integer.valueOf(140);
	public static final Integer DATA_PEAK_HDTIME = Integer.valueOf(141);
	public static final Integer DATA_PEAK_CSWAT = Integer.valueOf(142);
	public static final Integer DATA_PEAK_CSTIME = Integer.valueOf(143);
	public static final Integer DATA_PRESENT_CSKWH = Integer.valueOf(144);
	public static final Integer DATA_CUMUKWH = Integer.valueOf(145);
	public static final Integer DATA_CUMUTIME = Integer.valueOf(146);
	public static final Integer DATA_ABMSTATUS = Integer.valueOf(147);
	public static final Integer DATA_ONDELAY = Integer.valueOf(148);
	public static final Integer DATA_OFFDELAY = Integer.valueOf(149);
	public static final Integer DATA_SECONDT = Integer.valueOf(150);
	public static final Integer DATA_SECOND1 = Integer.valueOf(151);
	/**
	 * A new key goes after 152 with a number no other key uses, since a duplicate number would
	 * make equals-based maps merge the two keys even though == keeps them apart.
	 */
	public static final Integer DATA_SECOND2 = Integer.valueOf(152);
}
