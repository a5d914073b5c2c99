package brasanex.shut.imp;

/**
 * A string request that reports how many bytes of the caller's buffer it filled.
 */
public interface ShutStrPos {

	/**
	 * Callers should read only this many bytes back from their buffer.
	 */
	public int getPos();
}
