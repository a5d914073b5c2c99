/*
 * Supplies an alternate look for the application by overriding Style's table, toolbar, menu bar,
 * tree and border colors, its icon images and its default window and chart heights. setDefaultUI
 * writes these choices into the shared GuiStyleConstants fields and the global Swing UIManager
 * defaults, and installs the round check icon drawn by RadioButtonMenuItemIcon for radio button
 * menu items. The icon getters share Style's static manager2Class, which loadClass fills on the
 * first icon request. The static setDefaultBackground writes the general background color into
 * several UIManager keys, so calling it after setDefaultUI replaces the toolbar and menu bar
 * colors that setDefaultUI set.
 */
package manager2.gui.style;

import gui.common.GuiStyleConstants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

public class DellStyle extends Style
{
    public Color getTableRowOneBackgroundColor() {
        return Color.white;
    }

    public Color getTableRowTwoBackgroundColor() {
        // Both row colors match Style's values; this class changes only the grid, header, toolbar,
        // menu bar, tree and border colors.
        return new Color(243,243,243);
    }

    public Color getTableGridColor() {
        return new Color(190,193,197);
    }

    public Color getTableHeaderBackgroundColor() {
        return new Color(213,231,248);
    }

    public Color getToolbarBackground() {
        return new Color(22,23,24);
    }

    public Color getMenubarBackground() {
        return new Color(40,44,49);
    }

    /**
     * The tree takes the toolbar color instead of Style's white, so an override of
     * getToolbarBackground changes the tree as well.
     */
    public Color getTreeBackground() {
        return getToolbarBackground();
    }
    /**
     * Borders reuse the table header color, so both follow any change to
     * getTableHeaderBackgroundColor.
     */
    public Color getBorderColor() {
        return getTableHeaderBackgroundColor();
    }

    private Color getGeneralTextColor() {
        return new Color(51,51,51);
    }
    private Color getInactiveTextColor() {
        return new Color(153,153,153);
    }

    public int getTableRowHeight() {
        return 23;
    }

    /**
     * The grid color comes from this class's override, and the header's minimum height of 23
     * equals the row height returned by getTableRowHeight.
     */
    public void setTableStyle(JTable table) {
        table.setGridColor(getTableGridColor());
        table.setRowHeight(getTableRowHeight());
        table.getTableHeader().setMinimumSize(new Dimension(10, 23));
    }

    /**
     * Replaces Style.setDefaultUI without calling it, so the look-and-feel switch in
     * Style.setMenuBarBackground never runs here; the menu colors are put directly below instead.
     */
    public void setDefaultUI() {
        // Both shared static fields are written before GuiStyleConstants.setDefaultBackground is
        // called, and they stay in effect for every later reader of GuiStyleConstants.
        GuiStyleConstants.TABLE_HEADER_COLOR = getTableHeaderBackgroundColor();
        GuiStyleConstants.GENERAL_BACKGROUND_COLOR = new Color(237,237,237);
        GuiStyleConstants.setDefaultBackground();
        // These two puts come after GuiStyleConstants.setDefaultBackground, so for these keys they
        // win over any value that call stored.
        UIManager.put("ToolBar.background", getToolbarBackground());
        UIManager.put("MenuBar.background", getMenubarBackground());

        // The selection background equals the table header color value; menus show white text on
        // the menu bar color and black text while selected.
        UIManager.put("Menu.selectionBackground", new Color(213,231,248));
        UIManager.put("Menu.selectionForeground", Color.black);
        UIManager.put("Menu.foreground", Color.white);
        UIManager.put("Menu.background", getMenubarBackground());

        UIManager.put("MenuItem.selectionBackground", new Color(213,231,248));
        UIManager.put("MenuItem.selectionForeground", Color.black);
        UIManager.put("MenuItem.foreground", Color.white);
        UIManager.put("MenuItem.background", getMenubarBackground());
        UIManager.put("MenuItem.disabledForeground", new Color(102,102,102));
        // Boolean false for the key Swing reads to decide whether keyboard navigation may stop on
        // disabled menu items.
        UIManager.put("MenuItem.disabledAreNavigable", new Boolean(false));

        UIManager.put("RadioButtonMenuItem.selectionBackground", new Color(213,231,248));
        UIManager.put("RadioButtonMenuItem.selectionForeground",Color.black);
        // Unlike the other menu item kinds, radio button items get black text on the header color,
        // and their selection colors are the same values, so selected and unselected rows look
        // alike.
        UIManager.put("RadioButtonMenuItem.foreground", Color.black);
        UIManager.put("RadioButtonMenuItem.background", new Color(213,231,248));

        // No selectionForeground is put for check box items, so their selected text color stays
        // whatever the active look and feel supplies.
        UIManager.put("CheckBoxMenuItem.selectionBackground", new Color(213,231,248));
        UIManager.put("CheckBoxMenuItem.background", getMenubarBackground());
        UIManager.put("CheckBoxMenuItem.foreground", Color.white);

        // A new icon instance is created on each call to setDefaultUI.
        UIManager.put("RadioButtonMenuItem.checkIcon", new RadioButtonMenuItemIcon());
    }

    /**
     * Static and not called by setDefaultUI; each key receives
     * GuiStyleConstants.GENERAL_BACKGROUND_COLOR as it stands at call time, so running this after
     * setDefaultUI overwrites the ToolBar and MenuBar colors set there.
     */
    public static void setDefaultBackground() {
        UIManager.put("ToolTip.background", GuiStyleConstants.GENERAL_BACKGROUND_COLOR);
        UIManager.put("OptionPane.background", GuiStyleConstants.GENERAL_BACKGROUND_COLOR);
        UIManager.put("Panel.background", GuiStyleConstants.GENERAL_BACKGROUND_COLOR);
        UIManager.put("CheckBox.background", GuiStyleConstants.GENERAL_BACKGROUND_COLOR);
        UIManager.put("Viewport.background", GuiStyleConstants.GENERAL_BACKGROUND_COLOR);
        UIManager.put("RadioButton.background", GuiStyleConstants.GENERAL_BACKGROUND_COLOR);
        UIManager.put("MenuBar.background", GuiStyleConstants.GENERAL_BACKGROUND_COLOR);
        UIManager.put("ToolBar.background", GuiStyleConstants.GENERAL_BACKGROUND_COLOR);
        UIManager.put("Button.background", GuiStyleConstants.GENERAL_BACKGROUND_COLOR);
    }

    /**
     * The Manager2 class is resolved once into the shared manager2Class; getResource resolves the
     * relative path against the manager2 package, so images/x.gif is looked up as
     * manager2/images/x.gif. Each call builds a new ImageIcon.
     */
    public ImageIcon getErrorIcon() {
        return new ImageIcon((manager2Class == null ? manager2Class = loadClass("manager2.Manager2") : manager2Class).getResource("images/dellError.gif"));
    }
    public ImageIcon getWarnIcon() {
        return new ImageIcon((manager2Class == null ? manager2Class = loadClass("manager2.Manager2") : manager2Class).getResource("images/dellWarn.gif"));
    }
    public ImageIcon getInfoIcon() {
        return new ImageIcon((manager2Class == null ? manager2Class = loadClass("manager2.Manager2") : manager2Class).getResource("images/dellInformation.gif"));
    }
    public ImageIcon getHelpIcon() {
        return new ImageIcon((manager2Class == null ? manager2Class = loadClass("manager2.Manager2") : manager2Class).getResource("images/dellHelp.jpg"));
    }
    public ImageIcon getCalendarIcon(){
      return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/dellCalendar.gif"));
    }
    public ImageIcon getCalendarDisableIcon(){
        // Unlike Style, the disabled calendar and data log icons load image files of their own
        // rather than the enabled images.
        return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/dellCalendar_disable.gif"));
    }
    public ImageIcon getCloseParaIcon(){
        return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/dellShutdown.gif"));
    }
    public ImageIcon getEventActIcon(){
            return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/dellAction.gif"));
    }
    public ImageIcon getEventLogIcon(){
                return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/dellEvent.gif"));
    }

    public ImageIcon getDataLogIcon(){
                    return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/dellData.gif"));
    }

     public ImageIcon getDataLogDisableIcon(){
                    return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/dellData_disable.gif"));
    }

    /**
     * Returns the default height of the Manager/2 application.
     */
     public int getDefaultHeight() {
        // os.name is compared ignoring case: on AIX the result is 490, elsewhere 480, both 20
        // above Style's height, just as getDefaultChartHeight is 20 above Style's 355.
        int ret = 480;
        if(System.getProperty("os.name").equalsIgnoreCase("AIX")) {
            ret = ret + 10;
        }
        return ret;
     }

     /**
      * Returns the default height of the charts in Manager/2.
      */
     public double getDefaultChartHeight() {
         return 375;
     }

    /**
     * Hides Style.loadClass and turns the checked ClassNotFoundException into NoClassDefFoundError
     * with the same message, so the icon getters need no throws clause and a missing class fails
     * as an Error on the first icon request.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Round check icon for radio button menu items, with a blue mark when selected.
    private static class RadioButtonMenuItemIcon implements Icon, UIResource, Serializable {
        /**
         * Precondition: c must be an AbstractButton, or the cast throws ClassCastException; the
         * selection state is read from it.
         */
        public void paintIcon(Component c, Graphics g, int x, int y) {

                AbstractButton b = (AbstractButton) c;

                 // fill
                 g.setColor(Color.white);
                 // Fill and outline share the same 9 by 9 bounds; drawOval covers one pixel more
                 // than its width, so the outline spans x through x+9.
                 g.fillOval(x, y, getIconWidth(), getIconHeight());

                 // draw
                 g.setColor(new Color(159,163,173));
                 g.drawOval(x, y, getIconWidth(), getIconHeight());

                 if (b.isSelected()) {
                        g.setColor(new Color(0,153,255)); // 0x0099FF

                   // The 4 by 4 mark covers x+3 through x+6, leaving three pixels on each side
                   // inside the outline's x through x+9 span.
                   g.fillRect(x+3, y+3, 4, 4);
                 }
        }

        /**
         * Changing these sizes rescales the circle but not the fixed offset and size of the
         * selection mark in paintIcon.
         */
        public int getIconWidth() { return 9; }
        public int getIconHeight() { return 9; }
    }
}
