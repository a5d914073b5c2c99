/*
 * A panel that builds a GridBagLayout by moving one shared GridBagConstraints like a cursor. Each
 * add sets the constraints on the component, adds it, and moves gridx past the cells it spans. The
 * NewRow variants first increase gridy. Variants that change fill, insets, anchor or span restore
 * them to fixed defaults afterwards (BOTH, DEFAULT_INSERT, NORTHWEST, span 1), not to whatever was
 * set before. Call order therefore decides where each component lands. getPreferredSize can be
 * overridden per axis through pWidth and pHeight.
 */
package manager2.gui.common;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class GridBagPanel extends JPanel {
	/**
	 * GridBagLayout.setConstraints stores a copy, so changing this shared object later never moves
	 * components that were already added.
	 */
	private GridBagConstraints constraints;
	private GridBagLayout layout;
	/**
	 * Default padding restored by the NoInsert helpers; setInsert replaces it, so later restores
	 * use the new value.
	 */
	private Insets DEFAULT_INSERT = new Insets(1, 5, 1, 5);

	public GridBagPanel() {
		constraints = new GridBagConstraints();
		layout = new GridBagLayout();

		setLayout(layout);

		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = DEFAULT_INSERT;
		// Anchor matters only when fill is NONE, as in the NoFill and ByRight helpers.
		constraints.anchor = GridBagConstraints.NORTHWEST;

		constraints.gridx = 0;
		constraints.gridy = 0;
	}

	/**
	 * Affects only components added after this call.
	 */
	public void setInsert(int top, int left, int bottom, int right) {
		DEFAULT_INSERT = new Insets(top, left, bottom, right);
		constraints.insets = DEFAULT_INSERT;
	}

	public void addObject(JComponent component) {
		layout.setConstraints(component, constraints);
		add(component);
		// Moves to the next column on the same row; after two plain adds on row 0, the next one
		// goes to gridx 2.
		constraints.gridx++;
	}

	public void addObject(JComponent component, int startx) {
		constraints.gridx = startx;
		layout.setConstraints(component, constraints);
		add(component);
		constraints.gridx++;
	}

	/**
	 * Aligns a non-stretched component to the right of its cell, then restores BOTH and NORTHWEST.
	 */
	public void addObjectByRight(JComponent component) {
		setNoFill();
		setAnchorEast();
		addObject(component);
		resetFill();
		resetAnchor();
	}

	public void addObjectbyRight(JComponent component, int startx) {
		constraints.gridx = startx;
		addObjectByRight(component);
	}

	public void addObjectbyWidthbyRight(JComponent component, int columns) {
		setNoFill();
		setAnchorEast();
		addObjectbyWidth(component, columns);
		resetFill();
		resetAnchor();
	}

	/**
	 * Spans several columns and moves gridx past all of them; adding at gridx 1 with 3 columns
	 * leaves gridx at 4.
	 */
	public void addObjectbyWidth(JComponent component, int columns) {
		constraints.gridwidth = columns;
		layout.setConstraints(component, constraints);
		add(component);
		constraints.gridwidth = 1;
		constraints.gridx += columns;
	}

	/**
	 * Spans rows downward but advances gridx by only one; gridy is unchanged, so the rows below
	 * must leave those cells free.
	 */
	public void addObjectbyHeight(JComponent component, int rows) {
		constraints.gridheight = rows;
		layout.setConstraints(component, constraints);
		add(component);
		constraints.gridheight = 1;
		constraints.gridx++;
	}

	/**
	 * The first int is the column span and moves gridx; the second is the row span.
	 */
	public void addObjectbyBoth(JComponent component, int width, int height) {
		constraints.gridheight=height;
		constraints.gridwidth=width;
		layout.setConstraints(component, constraints);
		add(component);
		constraints.gridheight=1;
		constraints.gridwidth=1;
		constraints.gridx += width;
	}

	public void addObjectbyBothNoInsert(JComponent component, int rows, int columns) {
		// The second and third arguments are passed straight on to addObjectbyBoth.
		constraints.insets = new Insets(0, 0, 0, 0);	
		addObjectbyBoth(component, rows, columns);
		constraints.insets = DEFAULT_INSERT; 	
	}
	
	public void addObjectNewRow(JComponent component) {
		addObjectNewRow(component, 0);
	}

	/**
	 * Moves down one row and restarts at startx; gridy keeps growing with every NewRow call.
	 */
	public void addObjectNewRow(JComponent component, int startx) {
		constraints.gridy++;
		constraints.gridx = startx;
		addObject(component);
	}

	public void addObjectNewRow(JComponent component, int startx, int columns) {
		constraints.gridy++;
		// gridx is set by the three-argument addObject.
		addObject(component, startx, columns);
	}

	/**
	 * Sets the position and span directly rather than through addObject, then resets the span to
	 * 1.
	 */
	public void addObjectNewRow(JComponent component, int startx, int columns, int rows) {
		constraints.gridy++;
		constraints.gridx = startx;
		constraints.gridwidth = columns;
		constraints.gridheight = rows;
		layout.setConstraints(component, constraints);
		add(component);
		constraints.gridx += columns;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
	}
	
	/**
	 * Restores fill to BOTH even if setNoFill was active before the call.
	 */
	public void addObjectNewRowNoFill(JComponent component, int startx, int columns, int rows) {
		constraints.fill = GridBagConstraints.NONE;
		addObjectNewRow(component, startx, columns, rows);
		constraints.fill = GridBagConstraints.BOTH;
	}
	
	public void addObjectNewRowNoInsert(JComponent component, int startx, int columns, int rows) {
		constraints.insets = new Insets(0, 0, 0, 0); 	
		addObjectNewRow(component, startx, columns, rows);
		constraints.insets = DEFAULT_INSERT; 	
	}

	public void addObjectNoInsert(JComponent component) {
		constraints.insets = new Insets(0, 0, 0, 0); 	
		layout.setConstraints(component, constraints);
		add(component);
		constraints.gridx++;
		constraints.insets = DEFAULT_INSERT; 	
	}

	public void addObjectNoInsertNoFill(JComponent component) {
		constraints.insets = new Insets(0, 0, 0, 0); 	
		constraints.fill = GridBagConstraints.NONE;
		layout.setConstraints(component, constraints);
		add(component);
		constraints.gridx++;
		constraints.insets = DEFAULT_INSERT; 	
		constraints.fill = GridBagConstraints.BOTH;
	}

	public void addObjectNoFill(JComponent component) {
		constraints.fill = GridBagConstraints.NONE;
		layout.setConstraints(component, constraints);
		add(component);
		constraints.gridx++;
		constraints.fill = GridBagConstraints.BOTH;
	}
	
	public void addObjectNoFill(JComponent component, int startx) {
		constraints.fill = GridBagConstraints.NONE;
		addObject(component, startx);
		constraints.fill = GridBagConstraints.BOTH;
	}
	
	public void addObjectbyWidthNoFill(JComponent component, int columns) {
		constraints.fill = GridBagConstraints.NONE;
		addObjectbyWidth(component, columns);
		constraints.fill = GridBagConstraints.BOTH;
	}

	/**
	 * gridwidth is set again inside addObject, so this assignment has no extra effect on the
	 * result.
	 */
	public void addObjectNoFill(JComponent component, int startx, int columns) {
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridwidth = columns;
		addObject(component, startx, columns);
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.BOTH;
	}

	public void addObjectNoFillNoInsert(JComponent component, int startx, int columns) {
		constraints.insets = new Insets(0, 0, 0, 0); 	
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridwidth = columns;
		addObject(component, startx, columns);
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = DEFAULT_INSERT; 	
	}

	public void addObject(JComponent component, int startx, int columns) {
		constraints.gridx = startx;
		constraints.gridwidth = columns;
		layout.setConstraints(component, constraints);
		add(component);
		constraints.gridx += columns;
		constraints.gridwidth = 1;
	}

	public void setNoFill() {
		constraints.fill = GridBagConstraints.NONE;
	}

	public void resetFill() {
		constraints.fill = GridBagConstraints.BOTH;
	}

	public void setAnchorEast() {
		constraints.anchor = GridBagConstraints.EAST;
	}

	public void resetAnchor() {
		constraints.anchor = GridBagConstraints.NORTHWEST;
	}

	/**
	 * Zero means no override; the layout's own preferred value is used for that axis.
	 */
	int pWidth = 0;
	int pHeight = 0;
	public int getPreferredWidth() {
		return pWidth;
	}

	public void setPreferredWidth(int width) {
		pWidth = width;
	}

	/**
	 * Each axis is chosen separately: with pWidth 300 and pHeight 0 the result is 300 by the
	 * layout's preferred height.
	 */
	public Dimension getPreferredSize() {
		int w = 0, h = 0;
		if (pWidth == 0)
			w = super.getPreferredSize().width;
		else
			w = pWidth;
		if (pHeight == 0)
			h = super.getPreferredSize().height;
		else
			h = pHeight;
		return new Dimension(w, h);
	}

	public int getPreferredHeight() {
		return pHeight;
	}

	public void setPreferredHeight(int height) {
		pHeight = height;
	}
}
