/*
 * Keeps every Style default except the window height, fixed at 466.
 */
package manager2.gui.style;

public class GEStyle extends Style
{

    public int getDefaultHeight() {
        return 466;
    }
}
