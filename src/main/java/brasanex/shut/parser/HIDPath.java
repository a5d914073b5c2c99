package brasanex.shut.parser;

/**
 * A usage path: the chain of collection nodes down to an item, outermost first. The parser keeps
 * one path and pushes and pops nodes on it while it walks the descriptor; the table in
 * HIDPathData holds fixed paths to compare against.
 */
public class HIDPath {

	public static final int PATH_SIZE = 10;

	/**
	 * Returned by peekNode on an empty path.
	 */
	private static final HIDNode EMPTY = new HIDNode(0, 0);

	/**
	 * Set from the table's poll type; the no-argument constructor leaves it 0.
	 */
	private int pollType;
	private HIDNode[] nodes;
	private int size;

	/**
	 * Nodes are allocated once and reused by pushNode, so pushing never allocates.
	 */
	public HIDPath() {
		nodes = new HIDNode[PATH_SIZE];
		for (int i = 0; i < PATH_SIZE; i++) {
			nodes[i] = new HIDNode(0, 0);
		}
	}

	/**
	 * The array is kept as given and is full: its length is the path size.
	 */
	public HIDPath(int pollType, HIDNode[] nodes) {
		this.pollType = pollType;
		this.nodes = nodes;
		// Size equals the array length, so pushNode on such a path does nothing.
		this.size = nodes.length;
	}

	/**
	 * A push on a full path is dropped.
	 */
	public void pushNode(int upage, int usage) {
		// On an 11th push, size stays 10, and the matching pop then removes the 10th node.
		if (size >= nodes.length) {
			return;
		}
		nodes[size].setUpage(upage);
		nodes[size].setUsage(usage);
		size++;
	}

	public HIDNode popNode() {
		if (size == 0) {
			return EMPTY;
		}
		size--;
		// The node stays owned by the path and is overwritten by the next push.
		return nodes[size];
	}

	public HIDNode peekNode() {
		if (size == 0) {
			return EMPTY;
		}
		return nodes[size - 1];
	}

	public int getSize() {
		return size;
	}

	/**
	 * Same length and the same page and usage at every level.
	 */
	public boolean equalsPath(HIDPath path) {
		// A prefix of a longer path is not equal to it.
		if (path.size != size) {
			return false;
		}
		for (int i = 0; i < size; i++) {
			if (!equalsNode(nodes[i], path.nodes[i].getUpage(), path.nodes[i].getUsage())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares with a path as the native HID library reports it: one int per node, usage page in
	 * the high 16 bits and usage in the low 16 bits; len counts 16-bit words, two per node.
	 */
	public boolean equalsPath(int[] buf, int len) {
		// Example: len 6 means three nodes.
		int count = len / 2;
		if (count != size || count > buf.length) {
			return false;
		}
		for (int i = 0; i < count; i++) {
			// Page 0xffff in the high half makes the int negative; >>> and the mask still give
			// 0xffff.
			if (!equalsNode(nodes[i], (buf[i] >>> 16) & 0xffff, buf[i] & 0xffff)) {
				return false;
			}
		}
		return true;
	}

	private static boolean equalsNode(HIDNode node, int upage, int usage) {
		return (node.getUpage() & 0xffff) == (upage & 0xffff)
			&& (node.getUsage() & 0xffff) == (usage & 0xffff);
	}

	/**
	 * For example "84:4/84:24/85:66".
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				buf.append('/');
			}
			buf.append(Integer.toHexString(nodes[i].getUpage())).append(':')
				.append(Integer.toHexString(nodes[i].getUsage()));
		}
		return buf.toString();
	}
}
