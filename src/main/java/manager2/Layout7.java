/*
 * Draws a two-table monitoring screen, one table for modules whose type is 0 or 1 (labelled "UPS")
 * and one for modules of type 2 (labelled "CHG"), each with two column pages. Layout_Low_Draw
 * recomputes positions, loads the shared images once and paints the header bars, the column titles
 * for the current page and a previous-page link. Layout_High_Draw paints the grid, the bottom bars
 * with page buttons and one row per present module, reading live values through mautil. It relies
 * on Layout_Low_Draw having run first for loaded images and computed positions. Images, positions,
 * page selectors and the redraw counter are static and shared by all instances.
 */
package manager2;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URL;

public class Layout7 extends Layout6
{
    /**
     * Holds the manager2.DemoSurface class once it has been resolved, so that every image URL
     * below is looked up against the same class.
     */
    static Class demoSurfaceClass;
    /**
     * Static initializers run in textual order, so this first URL resolves DemoSurface through
     * classForName and caches it, and each later initializer reuses the cached class. getResource
     * resolves "images/..." relative to that class's package and returns null if the resource is
     * absent.
     */
    static URL next_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/prev.gif");
    /**
     * Each image field stays null until Layout_Low_Draw loads the whole set; a null nextImage is
     * the flag that triggers loading.
     */
    static Image nextImage = null;
    static URL green_led_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/light1.gif");
    static Image greenledImage = null;
    static URL red_led_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/light2.gif");
    static Image redledImage = null;
    static URL gray_led_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/light3.gif");
    static Image grayledImage = null;
    static URL yellow_led_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/light4.gif");
    static Image yellowledImage = null;
    static URL sysbar_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/sysbar.jpg");
    static Image sysbarImage = null;
    static URL tablebar_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/tablebar.jpg");
    static Image tablebarImage = null;
    static URL tablebarB_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/tablebarB.jpg");
    static Image tablebarBImage = null;
    static URL greenButtonL_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/greenButtonL.gif");
    static Image greenButtonLImage = null;
    static URL greenButtonR_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/greenButtonR.gif");
    static Image greenButtonRImage = null;
    static URL grayButtonL_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/grayButtonL.gif");
    static Image grayButtonLImage = null;
    static URL grayButtonR_url = ((demoSurfaceClass == null) ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/grayButtonR.gif");
    static Image grayButtonRImage = null;
    /**
     * Instance constant that the drawing code never reads; the group x positions come from
     * upsGroupx and chgGroupx.
     */
    final int messageGroupx = 6;
    /**
     * The next group of values is set by calculatePosition from the same base numbers given here.
     * Until it first runs they hold these raw values, and ledHeight and scrollButtonHeight are
     * still 0.
     */
    static int tablebarHeight = 24;
    static int upsGroupx = 6;
    /**
     * Top y of the UPS table and of its header bar; every UPS row, grid line and button is placed
     * relative to it.
     */
    static int upsGroupy = 70;
    static int chgGroupx = 6;
    /**
     * Top y of the CHG table. Its rows and grid lines are laid out the same way as the UPS table,
     * from this base.
     */
    static int chgGroupy = 260;
    static int sysStatusy = 5;
    static int messageUPSx = 0;
    static int messageUPSy = 50;
    static int status_label_x = 82;
    static int status_label_y = 26;
    static int status_value_x = 550;
    static int input_data_x = 17;
    static int input_data_y = 81;
    static int bps_data_y = 231;
    static int upsStatusx = 20;
    static int upsStatusy = 24;
    /**
     * Side length of the square LED icon drawn at the left of each row, taken from yRateValue(15).
     */
    static int ledHeight;
    /**
     * Side length of the square page buttons drawn in each table's bottom bar, taken from
     * yRateValue(24).
     */
    static int scrollButtonHeight;
    static int cclarrow2 = 0;
    /**
     * Counts Layout_High_Draw passes and drives the status-text rotation. Each pass increments it
     * once at its end and wraps it to 0 after 60000.
     */
    static int acline_count = 0;
    /**
     * The next group holds shared screen state: the status string and the redraw flag, which
     * Layout_Low_Draw sets true and Layout_High_Draw clears.
     */
    static int multi_status_index = 0;
    static String statusString = "";
    static boolean redrawStatus = false;
    /**
     * Page selectors for the two tables. A value of 1 shows the second column set, and any other
     * value shows the default set with LEDs and status text. Headers, grid lines, buttons and rows
     * all branch on these same values.
     */
    static int upsTable_index = 0;
    static int chgTable_index = 0;
    /**
     * These per-module arrays have a fixed length of 8. status_index[i] is the position of the
     * status message currently shown for module slot i.
     */
    static String[][] sFault = new String[8][4];
    static int[] fault_index = { 0, 0, 0, 0, 0, 0, 0, 0 };
    static int[] fault_count = { 0, 0, 0, 0, 0, 0, 0, 0 };
    static int[] status_index = { 0, 0, 0, 0, 0, 0, 0, 0 };
    /**
     * These constants match the values Layout_High_Draw tests in Variables.ModuleLedColor: 3 gives
     * the gray icon, 2 red, 1 yellow, and any other value green.
     */
    static final int LED_COLOR_GREEN = 0;
    static final int LED_COLOR_YELLOW = 1;
    static final int LED_COLOR_RED = 2;
    static final int LED_COLOR_GRAY = 3;
    
    /**
     * Paints the static parts of the screen, then sets redrawStatus so the next Layout_High_Draw
     * pass paints the grid and values over it. It must run before Layout_High_Draw, because it
     * recomputes positions and loads the images that the second pass draws. The graphics context
     * passed in is returned as it stands.
     */
    Graphics2D Layout_Low_Draw(int width, int height, Graphics2D g2) {
        // Runs first because every static position and size used below, and later in
        // Layout_High_Draw, is reassigned here from the current width and height.
        this.calculatePosition(width, height);
        int cclProtocol = Manager2.Protocol;
        mautil.magetDataInt(Manager2.osName, 740, Manager2.selPortIndex, Manager2.ViewBuffer);
        final mautil mautil_control = new mautil();
        final Font font1 = mautil_control.cclSetFont(0, 0, fontSize);
        g2.setFont(font1);
        // Loads all twelve images only once per class. nextImage is assigned before waiting, so a
        // later call skips this block even if a load did not finish.
        if (Layout7.nextImage == null) {
            Layout7.nextImage = this.getToolkit().getImage(Layout7.next_url);
            Layout7.greenledImage = this.getToolkit().getImage(Layout7.green_led_url);
            Layout7.redledImage = this.getToolkit().getImage(Layout7.red_led_url);
            Layout7.grayledImage = this.getToolkit().getImage(Layout7.gray_led_url);
            Layout7.yellowledImage = this.getToolkit().getImage(Layout7.yellow_led_url);
            Layout7.sysbarImage = this.getToolkit().getImage(Layout7.sysbar_url);
            Layout7.tablebarImage = this.getToolkit().getImage(Layout7.tablebar_url);
            Layout7.tablebarBImage = this.getToolkit().getImage(Layout7.tablebarB_url);
            Layout7.greenButtonLImage = this.getToolkit().getImage(Layout7.greenButtonL_url);
            Layout7.greenButtonRImage = this.getToolkit().getImage(Layout7.greenButtonR_url);
            Layout7.grayButtonLImage = this.getToolkit().getImage(Layout7.grayButtonL_url);
            Layout7.grayButtonRImage = this.getToolkit().getImage(Layout7.grayButtonR_url);
            try {
                // getImage only starts an asynchronous load. The tracker blocks here until each
                // image, registered under IDs 0 to 11, has finished loading or failed, so the
                // first drawImage calls below paint complete images.
                final MediaTracker tracker = new MediaTracker(this);
                tracker.addImage(Layout7.nextImage, 0);
                tracker.addImage(Layout7.greenledImage, 1);
                tracker.addImage(Layout7.redledImage, 2);
                tracker.addImage(Layout7.grayledImage, 3);
                tracker.addImage(Layout7.yellowledImage, 4);
                tracker.addImage(Layout7.sysbarImage, 5);
                tracker.addImage(Layout7.tablebarImage, 6);
                tracker.addImage(Layout7.tablebarBImage, 7);
                tracker.addImage(Layout7.greenButtonLImage, 8);
                tracker.addImage(Layout7.greenButtonRImage, 9);
                tracker.addImage(Layout7.grayButtonLImage, 10);
                tracker.addImage(Layout7.grayButtonRImage, 11);
                tracker.waitForID(0);
                tracker.waitForID(1);
                tracker.waitForID(2);
                tracker.waitForID(3);
                tracker.waitForID(4);
                tracker.waitForID(5);
                tracker.waitForID(6);
                tracker.waitForID(7);
                tracker.waitForID(8);
                tracker.waitForID(9);
                tracker.waitForID(10);
                tracker.waitForID(11);
            }
            catch (Exception ex) {}
        }
        // Stretches the header bar image across the full width at the top of each table, yRate24
        // tall; the column titles below are drawn onto it at a baseline of yRate15.
        g2.drawImage(Layout7.tablebarImage, Layout7.upsGroupx, Layout7.upsGroupy, width, this.yRate24, this);
        g2.drawImage(Layout7.tablebarImage, Layout7.chgGroupx, Layout7.chgGroupy, width, this.yRate24, this);
        g2.setColor(Color.black);
        String tmpString;
        // Second UPS page. Each title's x offset (xRate5, 55, 105, 155, 205, 345, 485) is the one
        // the matching value column uses in Layout_High_Draw, so a moved column needs both
        // changed.
        if (Layout7.upsTable_index == 1) {
            String tmpString3 = mautil.magetResourceMsg("MainLayout5Temperature");
            g2.drawString(tmpString3, Layout7.upsGroupx + this.xRate5, Layout7.upsGroupy + this.yRate15);
            tmpString3 = mautil.magetResourceMsg("MainLayoutPositiveBus");
            g2.drawString(tmpString3, Layout7.upsGroupx + this.xRate55, Layout7.upsGroupy + this.yRate15);
            tmpString3 = mautil.magetResourceMsg("MainLayoutNegativeBus");
            g2.drawString(tmpString3, Layout7.upsGroupx + this.xRate105, Layout7.upsGroupy + this.yRate15);
            tmpString3 = mautil.magetResourceMsg("MainOutputLoad");
            g2.drawString(tmpString3, Layout7.upsGroupx + this.xRate155, Layout7.upsGroupy + this.yRate15);
            tmpString3 = new StringBuffer().append(mautil.magetResourceMsg("MainLayoutOutCurrent")).append(" ").toString();
            // When OutputPhaseType is not 1, the RST label is appended to the title, matching the
            // rows, which then show three values in this column instead of one.
            if (Variables.OutputPhaseType != 1) {
                tmpString3 = new StringBuffer().append(tmpString3).append(mautil.magetResourceMsg("MainLayoutRST")).toString();
            }
            g2.drawString(tmpString3, Layout7.upsGroupx + this.xRate205, Layout7.upsGroupy + this.yRate15);
            tmpString3 = new StringBuffer().append(mautil.magetResourceMsg("MainLayout5LoadVA")).append(" ").toString();
            if (Variables.OutputPhaseType != 1) {
                tmpString3 = new StringBuffer().append(tmpString3).append(mautil.magetResourceMsg("MainLayoutRST")).toString();
            }
            g2.drawString(tmpString3, Layout7.upsGroupx + this.xRate345, Layout7.upsGroupy + this.yRate15);
            tmpString3 = new StringBuffer().append(mautil.magetResourceMsg("MainLayout5LoadW")).append(" ").toString();
            if (Variables.OutputPhaseType != 1) {
                tmpString3 = new StringBuffer().append(tmpString3).append(mautil.magetResourceMsg("MainLayoutRST")).toString();
            }
            g2.drawString(tmpString3, Layout7.upsGroupx + this.xRate485, Layout7.upsGroupy + this.yRate15);
        }
        else {
            // Default UPS page titles at xRate5, 65, 195, 345, 415 and 565. The value rows in
            // Layout_High_Draw use the same offsets, apart from the module name, which is drawn at
            // xRate25 to clear the LED icon.
            tmpString = mautil.magetResourceMsg("MainLayoutModule");
            g2.drawString(tmpString, Layout7.upsGroupx + this.xRate5, Layout7.upsGroupy + this.yRate15);
            final mautil mautil_Status = new mautil();
            tmpString =  mautil.magetResourceMsg("Dialog_AutoSearch_Status");
            g2.drawString(tmpString, Layout7.upsGroupx + this.xRate65, Layout7.upsGroupy + this.yRate15);
            tmpString = new StringBuffer().append(mautil.magetResourceMsg("MainLayoutOutVolt")).append(" ").toString();
            if (Variables.OutputPhaseType != 1) {
                tmpString = new StringBuffer().append(tmpString).append(mautil.magetResourceMsg("MainLayoutRST")).toString();
            }
            g2.drawString(tmpString, Layout7.upsGroupx + this.xRate195, Layout7.upsGroupy + this.yRate15);
            tmpString = mautil.magetResourceMsg("MainLayoutOutFreq");
            g2.drawString(tmpString, Layout7.upsGroupx + this.xRate345, Layout7.upsGroupy + this.yRate15);
            // The RST label is appended here regardless of phase type, because the matching row
            // column always shows three values.
            tmpString = new StringBuffer().append(mautil.magetResourceMsg("MainLayoutInVolt")).append(" ").toString();
            tmpString = new StringBuffer().append(tmpString).append(mautil.magetResourceMsg("MainLayoutRST")).toString();
            g2.drawString(tmpString, Layout7.upsGroupx + this.xRate415, Layout7.upsGroupy + this.yRate15);
            tmpString = mautil.magetResourceMsg("MainLayoutInFreq");
            g2.drawString(tmpString, Layout7.upsGroupx + this.xRate565, Layout7.upsGroupy + this.yRate15);
        }
        // Second CHG page has only two titles, at xRate5 and xRate145, matching the two value
        // columns drawn for it in Layout_High_Draw.
        if (Layout7.chgTable_index == 1) {
            tmpString = new StringBuffer().append(mautil.magetResourceMsg("MainLayoutInVolt")).append(" ").toString();
            tmpString = new StringBuffer().append(tmpString).append(mautil.magetResourceMsg("MainLayoutRST")).toString();
            g2.drawString(tmpString, Layout7.chgGroupx + this.xRate5, Layout7.chgGroupy + this.yRate15);
            tmpString = mautil.magetResourceMsg("MainLayoutInFreq");
            g2.drawString(tmpString, Layout7.chgGroupx + this.xRate145, Layout7.chgGroupy + this.yRate15);
        }
        else {
            // Default CHG page titles at xRate65, 195, 285, 375, 465 and 555 line up with the CHG
            // row values in Layout_High_Draw.
            tmpString = mautil.magetResourceMsg("MainLayoutModule");
            g2.drawString(tmpString, Layout7.chgGroupx + this.xRate5, Layout7.chgGroupy + this.yRate15);
            final mautil mautil_Status = new mautil();
            tmpString =  mautil.magetResourceMsg("Dialog_AutoSearch_Status"); 
            g2.drawString(tmpString, Layout7.chgGroupx + this.xRate65, Layout7.chgGroupy + this.yRate15);
            tmpString = mautil.magetResourceMsg("MainLayoutPosChgVolt");
            g2.drawString(tmpString, Layout7.chgGroupx + this.xRate195, Layout7.chgGroupy + this.yRate15);
            tmpString = mautil.magetResourceMsg("MainLayoutNegChgVolt");
            g2.drawString(tmpString, Layout7.chgGroupx + this.xRate285, Layout7.chgGroupy + this.yRate15);
            mautil mautil_PosOutCurr = new mautil();
            tmpString = mautil_PosOutCurr.magetResourceMsg("MainLayoutPosOutCurrent");
            g2.drawString(tmpString, Layout7.chgGroupx + this.xRate375, Layout7.chgGroupy + this.yRate15);
            mautil_PosOutCurr = new mautil();
            tmpString = mautil_PosOutCurr.magetResourceMsg("MainLayoutNegOutCurrent");
            g2.drawString(tmpString, Layout7.chgGroupx + this.xRate465, Layout7.chgGroupy + this.yRate15);
            tmpString = mautil.magetResourceMsg("MainLayout5Temperature");
            g2.drawString(tmpString, Layout7.chgGroupx + this.xRate555, Layout7.chgGroupy + this.yRate15);
        }
        // The shared system bar is painted after both headers, and the colour is switched to
        // Manager2.color_general afterwards so the page link text uses it.
        this.drawSystemBarCommon(width, height, g2);
        g2.setColor(Manager2.color_general);
        // Draws the image loaded from prev.gif yRate14 above the status baseline, with its label
        // to the right. The label's x adds nextImageWidth, so it shifts when the icon size
        // changes.
        g2.drawImage(Layout7.nextImage, Layout7.upsStatusx + this.xRate510, Layout7.upsStatusy - this.yRate14, this.nextImageWidth, this.nextImageHeight, this);
        g2.drawString(mautil.magetResourceMsg("MainLayoutPrevPage"), Layout7.upsStatusx + this.xRate520 + this.nextImageWidth, Layout7.upsStatusy);
        // Tells the high pass that the static layer has just been repainted.
        Layout7.redrawStatus = true;
        return g2;
    }
    
    /**
     * Paints each table's body and then one row per present module, taking values from
     * mautil.magetUPSInfoInt by module number (slot index plus 1). Rows are packed: a counter j
     * advances only for drawn rows, so missing slots leave no gaps. It also rotates the status
     * text, applies any pending cursor change and advances acline_count. Nothing here recomputes
     * positions or loads images, so it depends on an earlier Layout_Low_Draw.
     */
    Graphics2D Layout_High_Draw(int width, int height, Graphics2D g2) {
        int tmpInt = 0;
        int i = 0;
        int j = 0;
        String tmpString;
        int cclProtocol = Manager2.Protocol;
        // The row loops scan slot indices 0 to iMaxUPSModule+1, so the Variables module arrays and
        // status_index must have at least that many entries.
        int iMaxUPSModule = mautil.magetDataInt(Manager2.osName, 740, Manager2.selPortIndex, Manager2.ViewBuffer);
        final mautil mautil_control = new mautil();
        final Font font1 = mautil_control.cclSetFont(0, 0, fontSize);
        g2.setFont(font1);
        // Table height is the header plus one yRate20 row per module. For example, with
        // UPSModuleNO = 3, yRate20 = 20 and yRate24 = 24, yy = 84, so the body spans 60 pixels
        // below the header and the bottom bar starts 84 below upsGroupy.
        int yy = this.yRate20 * Variables.UPSModuleNO + this.yRate24;
        int yy1 = this.yRate20 * Variables.CHGModuleNO + this.yRate24;
        g2.setColor(Color.white);
        // Clears the row area to white before drawing, because drawString only adds pixels and
        // each pass would otherwise overlap the previous pass's values.
        g2.fillRect(Layout7.upsGroupx, Layout7.upsGroupy + this.yRate24, this.xRate618, yy - this.yRate24);
        g2.fillRect(Layout7.chgGroupx, Layout7.chgGroupy + this.yRate24, this.xRate618, yy1 - this.yRate24);
        // The bottom bar is yRate32 tall and sits directly under the last row; the page buttons
        // are placed yRate4 into it.
        g2.drawImage(Layout7.tablebarBImage, Layout7.upsGroupx, Layout7.upsGroupy + yy, width, this.yRate32, this);
        g2.drawImage(Layout7.tablebarBImage, Layout7.chgGroupx, Layout7.chgGroupy + yy1, width, this.yRate32, this);
        g2.setColor(new Color(133, 133, 133));
        g2.drawLine(Layout7.upsGroupx, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate618, Layout7.upsGroupy);
        // The loop is inclusive, so N modules give N+1 horizontal lines, from the header's lower
        // edge (i = 0) to the bottom of the last row (i = N).
        for (i = 0; i <= Variables.UPSModuleNO; ++i) {
            g2.drawLine(Layout7.upsGroupx, Layout7.upsGroupy + this.yRate24 + this.yRate20 * i, Layout7.upsGroupx + this.xRate618, Layout7.upsGroupy + this.yRate20 * i + this.yRate24);
        }
        // Vertical dividers for the second page at offsets 0, 50, 100, 150, 200, 340, 480 and 618.
        // xRate50 times 3 and times 4 give the 150 and 200 positions.
        if (Layout7.upsTable_index == 1) {
            g2.drawLine(Layout7.upsGroupx, Layout7.upsGroupy, Layout7.upsGroupx, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate50, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate50, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate100, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate100, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate50 * 3, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate50 * 3, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate50 * 4, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate50 * 4, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate340, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate340, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate480, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate480, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate618, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate618, Layout7.upsGroupy + yy);
            // On the second page the left button uses the green image and the right one the gray
            // image; the default page swaps them. The buttons stay at xRate270 and xRate320 on
            // both pages.
            g2.drawImage(Layout7.greenButtonLImage, Layout7.upsGroupx + this.xRate270, Layout7.upsGroupy + yy + this.yRate4, Layout7.scrollButtonHeight, Layout7.scrollButtonHeight, this);
            g2.drawImage(Layout7.grayButtonRImage, Layout7.upsGroupx + this.xRate320, Layout7.upsGroupy + yy + this.yRate4, Layout7.scrollButtonHeight, Layout7.scrollButtonHeight, this);
        }
        else {
            // Default-page dividers at offsets 0, 60, 190, 340, 410, 560 and 618 separate the LED
            // and name, status, and the four value columns.
            g2.drawLine(Layout7.upsGroupx, Layout7.upsGroupy, Layout7.upsGroupx, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate60, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate60, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate190, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate190, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate340, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate340, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate410, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate410, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate560, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate560, Layout7.upsGroupy + yy);
            g2.drawLine(Layout7.upsGroupx + this.xRate618, Layout7.upsGroupy, Layout7.upsGroupx + this.xRate618, Layout7.upsGroupy + yy);
            g2.drawImage(Layout7.grayButtonLImage, Layout7.upsGroupx + this.xRate270, Layout7.upsGroupy + yy + this.yRate4, Layout7.scrollButtonHeight, Layout7.scrollButtonHeight, this);
            g2.drawImage(Layout7.greenButtonRImage, Layout7.upsGroupx + this.xRate320, Layout7.upsGroupy + yy + this.yRate4, Layout7.scrollButtonHeight, Layout7.scrollButtonHeight, this);
        }
        // Top border of the CHG table, drawn from xRate6 to xRate624, which covers the same span
        // as the UPS table's 6 to 6+618.
        g2.drawLine(this.xRate6, Layout7.chgGroupy, this.xRate624, Layout7.chgGroupy);
        for (i = 0; i <= Variables.CHGModuleNO; ++i) {
            // x comes from upsGroupx. calculatePosition derives upsGroupx and chgGroupx both from
            // xRateValue(6), so these lines line up with the CHG table.
            g2.drawLine(Layout7.upsGroupx, Layout7.chgGroupy + this.yRate24 + this.yRate20 * i, Layout7.upsGroupx + this.xRate618, Layout7.chgGroupy + this.yRate20 * i + this.yRate24);
        }
        // The second CHG page has dividers only at 0, 140, 200 and 618, to match its two value
        // columns.
        if (Layout7.chgTable_index == 1) {
            g2.drawLine(Layout7.chgGroupx, Layout7.chgGroupy, Layout7.chgGroupx, Layout7.chgGroupy + yy1);
            g2.drawLine(Layout7.chgGroupx + this.xRate140, Layout7.chgGroupy, Layout7.chgGroupx + this.xRate140, Layout7.chgGroupy + yy1);
            g2.drawLine(Layout7.chgGroupx + this.xRate50 * 4, Layout7.chgGroupy, Layout7.chgGroupx + this.xRate50 * 4, Layout7.chgGroupy + yy1);
            g2.drawLine(Layout7.chgGroupx + this.xRate618, Layout7.chgGroupy, Layout7.chgGroupx + this.xRate618, Layout7.chgGroupy + yy1);
            g2.drawImage(Layout7.greenButtonLImage, Layout7.chgGroupx + this.xRate270, Layout7.chgGroupy + this.yRate4 + yy1, Layout7.scrollButtonHeight, Layout7.scrollButtonHeight, this);
            g2.drawImage(Layout7.grayButtonRImage, Layout7.chgGroupx + this.xRate320, Layout7.chgGroupy + this.yRate4 + yy1, Layout7.scrollButtonHeight, Layout7.scrollButtonHeight, this);
        }
        else {
            // Default CHG dividers at 0, 60, 190, 280, 370, 460, 550 and 618.
            g2.drawLine(Layout7.chgGroupx, Layout7.chgGroupy, Layout7.chgGroupx, Layout7.chgGroupy + yy1);
            g2.drawLine(Layout7.chgGroupx + this.xRate60, Layout7.chgGroupy, Layout7.chgGroupx + this.xRate60, Layout7.chgGroupy + yy1);
            g2.drawLine(Layout7.chgGroupx + this.xRate190, Layout7.chgGroupy, Layout7.chgGroupx + this.xRate190, Layout7.chgGroupy + yy1);
            g2.drawLine(Layout7.chgGroupx + this.xRate280, Layout7.chgGroupy, Layout7.chgGroupx + this.xRate280, Layout7.chgGroupy + yy1);
            g2.drawLine(Layout7.chgGroupx + this.xRate370, Layout7.chgGroupy, Layout7.chgGroupx + this.xRate370, Layout7.chgGroupy + yy1);
            g2.drawLine(Layout7.chgGroupx + this.xRate460, Layout7.chgGroupy, Layout7.chgGroupx + this.xRate460, Layout7.chgGroupy + yy1);
            g2.drawLine(Layout7.chgGroupx + this.xRate550, Layout7.chgGroupy, Layout7.chgGroupx + this.xRate550, Layout7.chgGroupy + yy1);
            g2.drawLine(Layout7.chgGroupx + this.xRate618, Layout7.chgGroupy, Layout7.chgGroupx + this.xRate618, Layout7.chgGroupy + yy1);
            g2.drawImage(Layout7.grayButtonLImage, Layout7.chgGroupx + this.xRate270, Layout7.chgGroupy + this.yRate4 + yy1, Layout7.scrollButtonHeight, Layout7.scrollButtonHeight, this);
            g2.drawImage(Layout7.greenButtonRImage, Layout7.chgGroupx + this.xRate320, Layout7.chgGroupy + this.yRate4 + yy1, Layout7.scrollButtonHeight, Layout7.scrollButtonHeight, this);
        }
        this.drawInformationBarCommon(width, height, g2);
        g2.getFontMetrics();
        // Default UPS page: one row per slot whose status is not -1 and whose type is 0 or 1.
        // Slots of type 2 are skipped here and drawn in the CHG table instead.
        if (Layout7.upsTable_index != 1) {
            j = 0;
            for (i = 0; i < iMaxUPSModule + 2; ++i) {
                if (Variables.moduleStatusData[i] != -1) {
                    if (Variables.moduleType[i] == 0 || Variables.moduleType[i] == 1) {
                        // Chooses the LED icon from ModuleLedColor[i]: 3 gives gray, 2 red, 1
                        // yellow, and any other value green. It is drawn yRate3 below the row top,
                        // ledHeight square.
                        if (Variables.ModuleLedColor[i] == 3) {
                            g2.drawImage(Layout7.grayledImage, Layout7.upsGroupx + this.xRate2, Layout7.upsGroupy + Layout7.this.yRate20 * j + Layout7.tablebarHeight + this.yRate3, Layout7.ledHeight, Layout7.ledHeight, this);
                        }
                        else if (Variables.ModuleLedColor[i] == 2) {
                            g2.drawImage(Layout7.redledImage, Layout7.upsGroupx + this.xRate2, Layout7.upsGroupy + Layout7.this.yRate20 * j + Layout7.tablebarHeight + this.yRate3, Layout7.ledHeight, Layout7.ledHeight, this);
                        }
                        else if (Variables.ModuleLedColor[i] == 1) {
                            g2.drawImage(Layout7.yellowledImage, Layout7.upsGroupx + this.xRate2, Layout7.upsGroupy + Layout7.this.yRate20 * j + Layout7.tablebarHeight + this.yRate3, Layout7.ledHeight, Layout7.ledHeight, this);
                        }
                        else {
                            g2.drawImage(Layout7.greenledImage, Layout7.upsGroupx + this.xRate2, Layout7.upsGroupy + Layout7.this.yRate20 * j + Layout7.tablebarHeight + this.yRate3, Layout7.ledHeight, Layout7.ledHeight, this);
                        }
                        // Resets the colour to black because the grid lines above left it gray.
                        g2.setColor(Color.black);
                        // The label uses the slot number, not the row number. If only slots 0 and
                        // 2 are present, rows j = 0 and j = 1 read "UPS1" and "UPS3".
                        g2.drawString("UPS" + String.valueOf(i + 1), Layout7.upsGroupx + this.xRate25, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // cycle through the module's status messages every fifth redraw
                        if (Layout7.acline_count % 5== 0) ++Layout7.status_index[i];
                        // Wraps the index back to 0 once it reaches the module's message count.
                        // With a count of 3, successive advances show messages 0, 1, 2 and then 0
                        // again. A negative index is also reset to 0.
                        if (Layout7.status_index[i] < 0 || Layout7.status_index[i] >= Variables.ModuleStatusCount[i])  Layout7.status_index[i] = 0; 
                        tmpString = Variables.ModuleStatusArray[i][Layout7.status_index[i]];
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate65, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // The value arrives as an integer in tenths and is divided by 10.0f, so
                        // 2205 is shown as "220.5V".
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1006, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        float tmpFloat = (tmpInt / 10.0f);
                        tmpString = new StringBuffer().append(String.valueOf(tmpFloat)).append("V ").toString();
                        // With a phase type other than 1, two more readings (1007 and 1008) are
                        // appended, and the column reads for example "220.5V 221.0V 219.8V".
                        if (Variables.OutputPhaseType != 1) {
                            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1007, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                            tmpFloat = (tmpInt / 10.0f);
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpFloat)).toString();
                            tmpString = new StringBuffer().append(tmpString).append("V ").toString();
                            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1008, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                            tmpFloat = (tmpInt / 10.0f);
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpFloat)).toString();
                            tmpString = new StringBuffer().append(tmpString).append("V").toString();
                        }
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate195, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1002, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        // Divided by 10.0 as a double, so 500 is shown as "50.0Hz".
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt / 10.0)).append("Hz").toString();
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate345, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // These three readings are whole numbers with a literal ".0V" appended, so
                        // 230 is shown as "230.0V"; no tenths are divided out.
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 908, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt)).append(".0V ").toString();
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 909, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                        tmpString = new StringBuffer().append(tmpString).append(".0V ").toString();
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 910, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                        tmpString = new StringBuffer().append(tmpString).append(".0V").toString();
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate415, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 901, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt / 10.0)).append("Hz").toString();
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate565, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // j advances only for drawn rows, so the next present module takes the
                        // next row.
                        ++j;
                    }
                }
            }
        }
        else {
            // The colour is set to black once for the whole second page, since these rows draw no
            // LED icons.
            g2.setColor(Color.black);
            j = 0;
            for (i = 0; i < iMaxUPSModule + 2; ++i) {
                if (Variables.moduleStatusData[i] != -1) {
                    if (Variables.moduleType[i] == 0 || Variables.moduleType[i] == 1) {
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 803, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        // When BatteryCFData is 1, the reading is converted in integer arithmetic,
                        // which truncates. 25 becomes 25*9/5+32 = 77, and 26 becomes 234/5 = 46,
                        // plus 32 = 78. The text ends with ".0" and the º character (U+00BA)
                        // followed by F or C.
                        if (Variables.BatteryCFData == 1) {
                            tmpInt = tmpInt * 9 / 5 + 32;
                            tmpString = new StringBuffer().append(String.valueOf(tmpInt)).append(".0\u00baF").toString();
                        }
                        else {
                            tmpString = new StringBuffer().append(String.valueOf(tmpInt)).append(".0\u00baC").toString();
                        }
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate5, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // Readings 906 and 907 are tenths divided by 10.0 and shown with "V", at
                        // the x offsets of the second and third titles.
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 906, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt / 10.0)).append("V").toString();
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate55, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 907, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt / 10.0)).append("V").toString();
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate105, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // A plain integer with "%" appended.
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1004, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt)).append("%").toString();
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate155, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // Tenths divided by 10.0, shown with "A". Two more readings are appended
                        // for a phase type other than 1, as in the voltage column.
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1009, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt / 10.0)).append("A ").toString();
                        if (Variables.OutputPhaseType != 1) {
                            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1010, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt / 10.0)).toString();
                            tmpString = new StringBuffer().append(tmpString).append("A ").toString();
                            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1011, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt / 10.0)).toString();
                            tmpString = new StringBuffer().append(tmpString).append("A").toString();
                        }
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate205, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // VA and W readings (1015 to 1017 and 1012 to 1014) are whole integers;
                        // the second and third values appear only for a phase type other than 1.
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1015, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt)).append("VA ").toString();
                        if (Variables.OutputPhaseType != 1) {
                            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1016, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                            tmpString = new StringBuffer().append(tmpString).append("VA ").toString();
                            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1017, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                            tmpString = new StringBuffer().append(tmpString).append("VA").toString();
                        }
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate345, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1012, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt)).append("W ").toString();
                        if (Variables.OutputPhaseType != 1) {
                            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1013, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                            tmpString = new StringBuffer().append(tmpString).append("W ").toString();
                            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1014, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                            tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                            tmpString = new StringBuffer().append(tmpString).append("W").toString();
                        }
                        g2.drawString(tmpString, Layout7.upsGroupx + this.xRate485, Layout7.upsGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        ++j;
                    }
                }
            }
        }
        // CHG rows: slots of type 2 only. The counter j restarts at 0, so CHG rows are numbered
        // within their own table.
        if (Layout7.chgTable_index != 1) {
            j = 0;
            for (i = 0; i < iMaxUPSModule + 2; ++i) {
                if (Variables.moduleStatusData[i] != -1) {
                    if (Variables.moduleType[i] == 2) {
                        if (Variables.ModuleLedColor[i] == 3) {
                            g2.drawImage(Layout7.grayledImage, Layout7.chgGroupx + this.xRate2, Layout7.chgGroupy + Layout7.this.yRate20 * j + Layout7.tablebarHeight + this.yRate3, Layout7.ledHeight, Layout7.ledHeight, this);
                        }
                        else if (Variables.ModuleLedColor[i] == 2) {
                            g2.drawImage(Layout7.redledImage, Layout7.chgGroupx + this.xRate2, Layout7.chgGroupy + Layout7.this.yRate20 * j + Layout7.tablebarHeight + this.yRate3, Layout7.ledHeight, Layout7.ledHeight, this);
                        }
                        else if (Variables.ModuleLedColor[i] == 1) {
                            g2.drawImage(Layout7.yellowledImage, Layout7.chgGroupx + this.xRate2, Layout7.chgGroupy + Layout7.this.yRate20 * j + Layout7.tablebarHeight + this.yRate3, Layout7.ledHeight, Layout7.ledHeight, this);
                        }
                        else {
                            g2.drawImage(Layout7.greenledImage, Layout7.chgGroupx + this.xRate2, Layout7.chgGroupy + Layout7.this.yRate20 * j + Layout7.tablebarHeight + this.yRate3, Layout7.ledHeight, Layout7.ledHeight, this);
                        }
                        g2.setColor(Color.black);
                        g2.drawString("CHG" + String.valueOf(i + 1), Layout7.chgGroupx + this.xRate25, Layout7.chgGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // Uses the same counter and status_index array as the UPS loop. The UPS
                        // and CHG loops take different module types, so no slot is advanced twice
                        // in one pass.
                        if (Layout7.acline_count % 5== 0) ++Layout7.status_index[i];
                        if (Layout7.status_index[i] < 0 || Layout7.status_index[i] >= Variables.ModuleStatusCount[i])  Layout7.status_index[i] = 0; 
                        tmpString = Variables.ModuleStatusArray[i][Layout7.status_index[i]];
                        g2.drawString(tmpString, Layout7.chgGroupx + this.xRate65, Layout7.chgGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // Readings 802 and 801 are tenths shown with "V", under the titles at
                        // xRate195 and xRate285.
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 802, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt / 10.0)).append("V ").toString();
                        g2.drawString(tmpString, Layout7.chgGroupx + this.xRate195, Layout7.chgGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 801, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt / 10.0)).append("V ").toString();
                        g2.drawString(tmpString, Layout7.chgGroupx + this.xRate285, Layout7.chgGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // Readings 814 and 815 are tenths shown with "A", under the titles at
                        // xRate375 and xRate465.
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 814, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt / 10.0)).append("A").toString();
                        g2.drawString(tmpString, Layout7.chgGroupx + this.xRate375, Layout7.chgGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 815, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt / 10.0)).append("A").toString();
                        g2.drawString(tmpString, Layout7.chgGroupx + this.xRate465, Layout7.chgGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        // The same temperature reading and Celsius or Fahrenheit conversion as the
                        // second UPS page, placed in the last CHG column.
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 803, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        if (Variables.BatteryCFData == 1) {
                            tmpInt = tmpInt * 9 / 5 + 32;
                            tmpString = new StringBuffer().append(String.valueOf(tmpInt)).append(".0\u00baF").toString();
                        }
                        else {
                            tmpString = new StringBuffer().append(String.valueOf(tmpInt)).append(".0\u00baC").toString();
                        }
                        g2.drawString(tmpString, Layout7.chgGroupx + this.xRate555, Layout7.chgGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        ++j;
                    }
                }
            }
        }
        else {
            // The second CHG page shows only the three whole-number voltages with ".0V" appended,
            // and the 901 reading in tenths as Hz.
            j = 0;
            for (i = 0; i < iMaxUPSModule + 2; ++i) {
                if (Variables.moduleStatusData[i] != -1) {
                    if (Variables.moduleType[i] == 2) {
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 908, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt)).append(".0V ").toString();
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 909, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                        tmpString = new StringBuffer().append(tmpString).append(".0V ").toString();
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 910, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
                        tmpString = new StringBuffer().append(tmpString).append(".0V").toString();
                        g2.drawString(tmpString, Layout7.chgGroupx + this.xRate5, Layout7.chgGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 901, Manager2.selPortIndex, i + 1, -1, Manager2.ViewBuffer);
                        tmpString = new StringBuffer().append(String.valueOf(tmpInt / 10.0)).append("Hz").toString();
                        g2.drawString(tmpString, Layout7.chgGroupx + this.xRate145, Layout7.chgGroupy + Layout7.this.yRate20 * j + this.yRate15 + Layout7.tablebarHeight );
                        ++j;
                    }
                }
            }
        }
        g2.setColor(Color.black);
        // The flag is cleared before the cursor is applied, so one change is applied once.
        // Predefined cursor 12 is Cursor.HAND_CURSOR; otherwise the default cursor is restored on
        // Manager2.dp.
        if (Variables.mouseStatusChanged == 1) {
            Variables.mouseStatusChanged = 0;
            if (Variables.show_mousehand == 1) {
                Cursor cu = Cursor.getPredefinedCursor(12);
                Manager2.dp.setCursor(cu);
            }
            else {
                Cursor cu = Cursor.getDefaultCursor();
                Manager2.dp.setCursor(cu);
            }
        }
        // Increments after all rows have used the old value, so every module in one pass sees the
        // same count. When the count is 60000 the status advances, the count wraps to 0, and the
        // next pass advances again, because 0 % 5 is also 0.
        if (++Layout7.acline_count > 60000) {
            Layout7.acline_count = 0;
        }
        // Cleared once the dynamic layer is drawn; Layout_Low_Draw sets it again on its next pass.
        redrawStatus = false;
        return g2;
    }
    
    /**
     * Lets the superclass set its sizing from width and height first, because xRateValue and
     * yRateValue are inherited and are used here to rederive each static position from the same
     * base numbers as the field initializers. The statics are shared, so the most recent call sets
     * them for every instance.
     */
    protected void calculatePosition(int width, int height) {
        super.calculatePosition(width, height);
        Layout7.tablebarHeight = yRateValue(24);
        Layout7.upsGroupx = xRateValue(6);
        Layout7.upsGroupy = yRateValue(70);
        Layout7.chgGroupx = xRateValue(6);
        Layout7.chgGroupy = yRateValue(260);
        Layout7.sysStatusy = yRateValue(5);
        Layout7.messageUPSy = yRateValue(50);
        Layout7.status_label_x = xRateValue(82);
        Layout7.status_label_y = yRateValue(26);
        Layout7.status_value_x = xRateValue(550);
        Layout7.input_data_x = xRateValue(17);
        Layout7.input_data_y = yRateValue(81);
        Layout7.bps_data_y = yRateValue(231);
        Layout7.upsStatusx = xRateValue(20);
        Layout7.upsStatusy = yRateValue(24);
        // Both icon sizes use yRateValue, so the LED and page-button images stay square and change
        // size with the vertical factor only.
        Layout7.ledHeight = yRateValue(15);
        Layout7.scrollButtonHeight = yRateValue(24);
    }
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * lookup can be used inside static field initializers. If the class is missing, initialization
     * of Layout7 fails.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
