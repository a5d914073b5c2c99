package brasanex.lib;

/**
 * The USB ids of an open power device.
 */
public interface PowerDeviceId {

	/**
	 * USB ids are unsigned; mask with 0xFFFF before comparing values above 0x7FFF.
	 */
	public short getVendorId();

	public short getProductId();
}
