package brasanex.shut.parser;

/**
 * One node of a HID usage path: a usage page and a usage id, as the parser pushes them for each
 * collection and item.
 */
public class HIDNode {

	/**
	 * Both fields are mutable because the parser and HIDPath reuse node objects and overwrite them
	 * with setters.
	 */
	private int upage;
	private int usage;

	public HIDNode(int upage, int usage) {
		this.upage = upage;
		this.usage = usage;
	}

	public int getUpage() {
		return upage;
	}

	public void setUpage(int upage) {
		this.upage = upage;
	}

	public int getUsage() {
		return usage;
	}

	public void setUsage(int usage) {
		this.usage = usage;
	}

	public void reset() {
		upage = 0;
		usage = 0;
	}
}
