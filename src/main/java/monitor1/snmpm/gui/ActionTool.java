/*
 * Static registry that creates search menu items on demand and keeps them, plus the actions behind
 * them, for later bulk updates. Every item created here shares one ActionSearch stored in actMap,
 * so enabling, renaming and refonting happen once through updateAdminAction, updateLanguage and
 * updateMenu instead of per item. Only items already created by createSearchMenuItem are reached
 * by those updates.
 */
package monitor1.snmpm.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JMenuItem;

import manager2.Manager2;

public class ActionTool {

    private static final String ACT_SNMPSEARCH = "snmpsearch";

    public static final String MENU_SEARCH = "search";
    public static final String POPMENU_SEARCHSNMP = "popsnmp";
    public static final String POPMENU_SEARCHAREA = "poparea";

    private ActionTool() {
        // don't instance it.
    }

    private static Map actMap = new HashMap();
    private static Map menuMap = new HashMap();

    /**
     * Pre-creates the three named items so later getSearchMenuItem calls return the same cached
     * objects.
     */
    public static void createSearchMenuBeforeLookAndFeel() {
        Color color = Manager2.style.getMenubarBackground();
        createSearchMenuItem(ActionTool.MENU_SEARCH, Manager2.f, color);
        createSearchMenuItem(ActionTool.POPMENU_SEARCHSNMP, Manager2.f, color);
        createSearchMenuItem(ActionTool.POPMENU_SEARCHAREA, Manager2.f, color);
    }

    public static JMenuItem getSearchMenuItem(String menuName) {
        JMenuItem item = (JMenuItem) menuMap.get(menuName);
        if (item == null) {
            item = createSearchMenuItem(menuName, Manager2.f,
                    Manager2.style.getMenubarBackground());
        }
        return item;
    }

    /**
     * Returns the cached item when one exists, so each menu name maps to a single JMenuItem; the
     * shared action keeps the parent frame given when it was first created.
     */
    private static JMenuItem createSearchMenuItem(String menuName,
            Frame parent, Color backColor) {

        JMenuItem menuItem = (JMenuItem) menuMap.get(menuName);
        if (menuItem != null)
            return menuItem;

        // all search menu items share one search action
        LanAction action = (LanAction) actMap.get(ACT_SNMPSEARCH);
        if (action == null) {
            action = new ActionSearch(parent);
            actMap.put(ACT_SNMPSEARCH, action);
        }
        menuItem = new JMenuItem(action);
        // Every item gets mnemonic S regardless of its menu name.
        menuItem.setMnemonic('S');
        menuMap.put(menuName, menuItem);
        return menuItem;
    }

    public static void updateAdminAction(boolean enable) {
        Collection acts = actMap.values();
        Iterator it = acts.iterator();
        while (it.hasNext()) {
            Action action = (Action) it.next();
            if (action instanceof AdminAction) {
                action.setEnabled(enable);
            }
        }
    }

    public static void updateLanguage() {
        Collection acts = actMap.values();
        Iterator it = acts.iterator();
        while (it.hasNext()) {
            // The cast holds because createSearchMenuItem puts only ActionSearch, a LanAction,
            // into actMap.
            LanAction action = (LanAction) it.next();
            action.updateLanguage();
        }
    }

    public static void updateMenu(Font font) {
        Collection acts = menuMap.values();
        Iterator it = acts.iterator();
        while (it.hasNext()) {
            JMenuItem menuItem = (JMenuItem) it.next();
            menuItem.setFont(font);
        }
    }

}
