/*
 * Holds the application's default GUI styling: table, toolbar, menu and border colors, row and
 * window sizes, icon images and fonts, which subclasses replace by overriding single getters.
 * Callers read colors and icons on demand, while setDefaultUI, setTableStyle and setFont push
 * values into GuiStyleConstants, a JTable or the global Swing UIManager defaults. The icon getters
 * share the static manager2Class, filled by loadClass on the first icon request.
 * setMenuBarBackground briefly installs the system look and feel to read a menu bar color, then
 * restores the previous one.
 */
package manager2.gui.style;

import gui.common.GuiStyleConstants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.UIManager;

import manager2.Manager2;

/**
 * <p>Title: Style</p>
 * <p>Description: This class defines various parameters related to GUI</p>
 */

public class Style {
    /**
     * Null until the first icon getter runs; package-private and static, so this class and its
     * subclasses in the package share one cached value.
     */
    static Class manager2Class ;

    public Style() {
    }

    // methods for odd and even rows
    public Color getTableRowOneBackgroundColor(){
        return Color.white;
    };

    public Color getTableRowTwoBackgroundColor(){
        return new Color(243,243,243);
    };

    public Color getTableGridColor() {
        return new Color(227,227,227);
    }

    public Color getTableHeaderBackgroundColor() {
        return new Color(220, 233, 244);
    }

    public Color getDisabledTextColor() {
        return new Color(153, 153, 153);
    }

    public Color getToolbarBackground() {
        // Reads the static Manager2.toolBar, which must be set before this call or a
        // NullPointerException results.
        return Manager2.toolBar.getBackground();
    }

    public Color getMenubarBackground() {
        // The result depends on the active look and feel or an earlier put; setMenuBarBackground
        // calls this while the system look and feel is installed.
        return UIManager.getColor("Panel.background");
    }

    public Color getTreeBackground() {
        return Color.white;
    }

    public Color getBorderColor() {
        return new Color(241,241,241);
    }

    public Color getBorderOutlineColor() {
        return new Color(168, 187, 205);
    }

    public int getTableRowHeight() {
        return 23;
    }

    /**
     * Applies this style's grid color and row height; the header's minimum height stays at 23 even
     * if a subclass overrides getTableRowHeight.
     */
    public void setTableStyle(JTable table) {
        table.setGridColor(getTableGridColor());
        table.setRowHeight(getTableRowHeight());
        table.getTableHeader().setMinimumSize(new Dimension(10, 23));
    }

    /**
     * Subclasses that override this without calling super skip the look-and-feel switch in
     * setMenuBarBackground.
     */
    public void setDefaultUI() {
        GuiStyleConstants.TABLE_HEADER_COLOR = getTableHeaderBackgroundColor();
        setMenuBarBackground();
    }

    /**
     * Reads the menu bar color while the system look and feel is active, restores the previous
     * look and feel by class name, then puts that one color into the five menu-related keys.
     * getMenubarBackground is called virtually, so a subclass override supplies the color instead
     * of the Panel.background lookup.
     */
    protected void setMenuBarBackground() {
        // get current look and feel
        String oldLookAndFeel = UIManager.getLookAndFeel().getClass().getName();
        // A failed switch is ignored and the color is then read from the look and feel still in
        // place.
        try {
            // Switch to the system look and feel
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
            // do nothing
        }

        // get background color for displaying Menubar color
        Color color = getMenubarBackground();

        // If restoring fails, the system look and feel stays installed. The puts that follow go
        // into UIManager's own defaults, which take precedence over the restored look and feel's
        // values.
        try {
            // set back the previous look and feel
            UIManager.setLookAndFeel(oldLookAndFeel);
        } catch (Exception ex) {
            // do nothing
        }
        // set background color for menubar
        UIManager.put("MenuBar.background", color );

        // set background color for menu
        UIManager.put("Menu.background", color);

        // set background color for menu items
        UIManager.put("MenuItem.background", color);

        // set background color for radio button menu items
        UIManager.put("RadioButtonMenuItem.background", color);

        // set background color for check box menu items
        UIManager.put("CheckBoxMenuItem.background", color);
    }

    /**
     * Like every icon getter here, resolves manager2.Manager2 once into manager2Class and loads
     * the image relative to its package, so images/icon1.gif is looked up as
     * manager2/images/icon1.gif; each call builds a new ImageIcon.
     */
    public ImageIcon getErrorIcon(){
    	return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/icon1.gif"));
    }
    public ImageIcon getWarnIcon(){
    	return new ImageIcon((manager2Class == null ? manager2Class = loadClass("manager2.Manager2") : manager2Class).getResource("images/icon2.gif"));
    }
    public ImageIcon getInfoIcon(){
    	return new ImageIcon((manager2Class == null ? manager2Class = loadClass("manager2.Manager2") : manager2Class).getResource("images/icon3.gif"));
    }
    public ImageIcon getHelpIcon(){
      return new ImageIcon((manager2Class == null ? manager2Class = loadClass("manager2.Manager2") : manager2Class).getResource("images/Image7.gif"));
    }

    public ImageIcon getCalendarIcon(){
      return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/Image2.gif"));
    }
    public ImageIcon getCalendarDisableIcon(){
        // Loads the same image as getCalendarIcon, so a separate disabled image comes only from a
        // subclass override.
        return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/Image2.gif"));
    }
    public ImageIcon getCloseParaIcon(){
        return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/Image1.gif"));
    }
    public ImageIcon getEventActIcon(){
            return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/Image3.gif"));
    }
    public ImageIcon getEventLogIcon(){
                return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/Image4.gif"));
    }

    public ImageIcon getDataLogIcon(){
                    return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/Image5.gif"));
    }


     public ImageIcon getDataLogDisableIcon(){
                    // Same image as getDataLogIcon, so enabled and disabled states look alike
                    // unless a subclass overrides this.
                    return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/Image5.gif"));
    }

     /**
      * Neither DellStyle nor GEStyle overrides this, so both use this search image.
      */
     public ImageIcon getSearchIcon() {
                    return new ImageIcon ((manager2Class == null ? manager2Class = loadClass("manager2.Manager2"): manager2Class).getResource("images/searchport.gif"));
    }

     /**
      * Example: a 14-point font goes unchanged to the menu, toolbar and tooltip keys, while
      * labels, tables and the other components get a 12-point copy of the same family and style; a
      * 10-point font is used unchanged for every key.
      */
     public void setFont(Font font) {
         /*
          * Menu, toolbar and tooltip fonts use the given font as is;
          * the other components get it capped at size 12.
          */

         int fontSize = font.getSize();
         Font font1;
         // Sizes of 12 or less reuse the given Font object itself rather than a derived copy.
         if(fontSize <= 12) {
            font1 = font;
         }else {
            // deriveFont with a float changes only the point size and keeps family and style.
            font1 = font.deriveFont(12f);
         }

         UIManager.put("MenuBar.font", font);
         UIManager.put("MenuItem.font", font);
         UIManager.put("MenuItem.acceleratorFont", font);
         UIManager.put("Menu.font", font);
         UIManager.put("PopupMenu.font", font);

         UIManager.put("ToolBar.font", font);
         UIManager.put("ToolTip.font", font);

         UIManager.put("RadioButtonMenuItem.font", font);
         UIManager.put("CheckBoxMenuItem.font", font);

         //components with custom font assignment
         UIManager.put("TabbedPane.font", font1);
         UIManager.put("Label.font", font1);
         UIManager.put("List.font", font1);
         UIManager.put("ComboBox.font", font1);
         UIManager.put("Button.font", font1);
         UIManager.put("Table.font", font1);
         UIManager.put("TableHeader.font", font1);
         UIManager.put("Tree.font", font1);
         UIManager.put("TextField.font", font1);
         UIManager.put("TextArea.font", font1);
         UIManager.put("TitledBorder.font", font1);
         UIManager.put("OptionPane.font", font1);
         UIManager.put("RadioButton.font", font1);
         UIManager.put("CheckBox.font", font1);
         UIManager.put("ToggleButton.font", font1);
         UIManager.put("Dialog.font", font1);

         UIManager.put("Panel.font",font1);
         UIManager.put("OptionPane.font", font1);
     }

    /**
    * Returns the default width of the Manager/2 application.
    */
   public int getDefaultWidth() {
       // Paired with getDefaultHeight as the default window size; neither subclass in this package
       // changes the width.
       return 792;
   }

    /**
     * Returns the default height of the Manager/2 application.
     */
     public int getDefaultHeight() {
        // os.name is compared ignoring case: on AIX the result is 470, elsewhere 460.
        int ret = 460;
        if(System.getProperty("os.name").equalsIgnoreCase("AIX")) {
            ret = ret + 10;
        }
        return ret;
     }

     /**
      * Returns the default height of the charts in Manager/2.
      */
     public double getDefaultChartHeight() {
         return 355;
     }


    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError carrying the same
     * message, so the icon getters need no throws clause and a missing Manager2 class fails as an
     * Error on the first icon request.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
