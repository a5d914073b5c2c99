/*
 * Stand-in for com.borland.jbcl.layout.XYConstraints (JBuilder's layout library, not served by any
 * registry): the absolute place of one component, x and y from the container's inset corner, and
 * its width and height, where a value of 0 or less means the component's preferred size.
 */
package com.borland.jbcl.layout;

public class XYConstraints implements Cloneable, java.io.Serializable {
	int x;
	int y;
	int width;
	int height;

	public XYConstraints() {
		this(0, 0, 0, 0);
	}

	public XYConstraints(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() { return x; }
	public int getY() { return y; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }

	public Object clone() {
		return new XYConstraints(x, y, width, height);
	}

	public String toString() {
		return "XYConstraints[" + x + "," + y + "," + width + "," + height + "]";
	}
}
