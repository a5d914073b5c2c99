/*
 * Holds one column's base width and alignment flag for SGridLayoutEx. The width is only a lower
 * bound there.
 */
package manager2.gui;

public class SColItem {
	private int width;
	private boolean rightAlign;
	
	/**
	 * rightAlign stays false with this constructor.
	 */
	public SColItem(int width) {
		this.width = width;
	}
	
	public SColItem(int width, boolean rightAlign) {
		this.width = width;
		this.rightAlign = rightAlign;
	}
	
	public int getWidth() {
		return width;
	}
	
	public void setWidth(int width) {
		this.width = width;
	}
	
	public boolean getRightAlign() {
		return rightAlign;
	}
}
