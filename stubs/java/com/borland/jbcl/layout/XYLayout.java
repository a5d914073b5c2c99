/*
 * Stand-in for com.borland.jbcl.layout.XYLayout (JBuilder's layout library, not served by any
 * registry): absolute layout. Each component sits where its XYConstraints says; a width or height
 * of 0 or less takes the component's preferred size. The layout's own size is the width and height
 * set on it, or, where unset, what covers the rightmost and lowest component.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

public class XYLayout implements LayoutManager2, java.io.Serializable {
	int width;
	int height;
	Hashtable<Component, XYConstraints> info = new Hashtable<Component, XYConstraints>();
	static final XYConstraints defaultConstraints = new XYConstraints();

	public XYLayout() {
	}

	public XYLayout(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() { return width; }
	public void setWidth(int width) { this.width = width; }
	public int getHeight() { return height; }
	public void setHeight(int height) { this.height = height; }

	public void addLayoutComponent(String name, Component component) {
	}

	public void addLayoutComponent(Component component, Object constraints) {
		if (constraints instanceof XYConstraints)
			info.put(component, (XYConstraints) constraints);
	}

	public void removeLayoutComponent(Component component) {
		info.remove(component);
	}

	XYConstraints getConstraints(Component component) {
		XYConstraints c = info.get(component);
		return c != null ? c : defaultConstraints;
	}

	Dimension size(Container target, boolean preferred) {
		synchronized (target.getTreeLock()) {
			Insets insets = target.getInsets();
			int w = 0, h = 0;
			if (width <= 0 || height <= 0) {
				for (Component c : target.getComponents()) {
					if (!c.isVisible())
						continue;
					XYConstraints xy = getConstraints(c);
					Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
					w = Math.max(w, xy.x + (xy.width > 0 ? xy.width : d.width));
					h = Math.max(h, xy.y + (xy.height > 0 ? xy.height : d.height));
				}
			}
			if (width > 0)
				w = width;
			if (height > 0)
				h = height;
			return new Dimension(w + insets.left + insets.right, h + insets.top + insets.bottom);
		}
	}

	public Dimension preferredLayoutSize(Container target) {
		return size(target, true);
	}

	public Dimension minimumLayoutSize(Container target) {
		return size(target, false);
	}

	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container target) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container target) {
		return 0.5f;
	}

	public void invalidateLayout(Container target) {
	}

	public void layoutContainer(Container target) {
		synchronized (target.getTreeLock()) {
			Insets insets = target.getInsets();
			for (Component c : target.getComponents()) {
				if (!c.isVisible())
					continue;
				XYConstraints xy = getConstraints(c);
				int w = xy.width, h = xy.height;
				if (w <= 0 || h <= 0) {
					Dimension d = c.getPreferredSize();
					if (w <= 0)
						w = d.width;
					if (h <= 0)
						h = d.height;
				}
				c.setBounds(insets.left + xy.x, insets.top + xy.y, w, h);
			}
		}
	}

	public String toString() {
		return "XYLayout[width=" + width + ",height=" + height + "]";
	}
}
