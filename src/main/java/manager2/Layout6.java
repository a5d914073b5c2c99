/*
 * Draws a monitoring screen onto a Graphics2D in two passes that share static state.
 * Layout_Low_Draw lays down the fixed layer: scaled positions, the bands between components, value
 * boxes, icons in their normal states, captions and the system bar. Layout_High_Draw then reads
 * Variables and draws over that layer: event lines, header and measured values, moving dash arrows
 * along the active power paths, and blinking alarm images. Layout_Low_Draw must run first, because
 * it is the only method that calls calculatePosition and loads the shared images, and
 * Layout_High_Draw returns early while moduleImage is still null. Each overlay call advances
 * acline_count, whose parity drives every blink and whose multiples of five page the status line
 * built in drawInformationBarCommon.
 */
package manager2;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.RenderingHints;

public class Layout6 extends LayoutBase{
    /**
     * Holds the class object for manager2.DemoSurface. It starts null and is filled by the first
     * URL initializer below, so the lookup happens once. Every image path then resolves relative
     * to that class's package.
     */
    static Class demoSurfaceClass;
    /**
     * Static initializers run in textual order, so this first URL calls classForName and every
     * later URL reuses demoSurfaceClass. If the class is missing, initialization of Layout6 fails
     * with the NoClassDefFoundError raised by classForName. getResource yields null for an absent
     * file. Each URL pairs with an Image field that stays null until Layout_Low_Draw loads it.
     */
    static java.net.URL sts_on1_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/sts_on1.gif");
    static Image stson1Image = null;
    static java.net.URL sts_on2_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/sts_on2.gif");
    static Image stson2Image = null;
    static java.net.URL sts_off_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/sts_off.gif");
    static Image stsoffImage = null;
    static java.net.URL sts_red_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/sts_red.gif");
    static Image stsredImage = null;
    static java.net.URL sts_gray_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/sts_gray.gif");
    static Image stsgrayImage = null;

    /**
     * There are three AC icon variants: the normal image, plus the red and gray images that
     * Layout_High_Draw alternates for the input or bypass alarm state.
     */
    static java.net.URL acline_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_ac.gif");
    static Image aclineImage = null;
    static java.net.URL acline_url2 = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_ac_red.gif");
    static Image aclineImage2 = null;
    static java.net.URL acline_url3 = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_ac_gray.gif");
    static Image aclineImage3 = null;

    /**
     * Module slot images come in four variants: normal, red, gray and yellow. The background pass
     * uses gray for a slot with status -1, and the overlay uses red and yellow alternating with
     * gray for blinking slots.
     */
    static java.net.URL module_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_module.gif");
    static Image moduleImage = null;
    static java.net.URL module_url2 = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_module_red.gif");
    static Image moduleredImage = null;
    static java.net.URL module_url3 = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_module_gray.gif");
    static Image modulegrayImage = null;
    static java.net.URL module_url4 = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_module_yellow.gif");
    static Image moduleyellowImage = null;
    /**
     * The load bar images are the normal bar plus the red, gray and yellow variants that the
     * overlay alternates for load status 9 and 12.
     */
    static java.net.URL load_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_load.gif");
    static Image loadImage = null;
    static java.net.URL load2_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_load_red.gif");
    static Image loadImage2 = null;
    static java.net.URL load3_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_load_gray.gif");
    static Image loadImage3 = null;
    static java.net.URL load_yellow_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_load_yellow.gif");
    static Image loadyellowImage = null;
    /**
     * Battery variants. The gray file is kept in batterywhiteImage and serves as the off phase of
     * both battery blinks.
     */
    static java.net.URL battery_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_batt.gif");
    static Image batteryImage = null;
    static java.net.URL battery_red_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_batt_red.gif");
    static Image batteryredImage = null;
    static java.net.URL battery_yellow_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_batt_yellow.gif");
    static Image batteryyellowImage = null;
    static java.net.URL battery_white_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/new_batt_gray.gif");
    static Image batterywhiteImage = null;
    /**
     * These two images are the next-page arrow drawn on the status row and the system bar
     * background drawn by drawSystemBarCommon.
     */
    static java.net.URL next_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/next.gif");
    static Image nextImage = null;
    static java.net.URL sysbar_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/sysbar.jpg");
    static Image sysbarImage = null;

    /**
     * These are the design-space coordinates of every group and text anchor. calculatePosition
     * converts them into the mutable fields below on each call. It always starts from these
     * constants, so repeated resizes never compound.
     */
    static final int c_upsGroupx = 190;
    static final int c_upsGroupy = 82;
    static final int c_aclineGroupx = 70;
    static final int c_aclineGroupy = 120;
    static final int c_loadGroupx = 473;
    static final int c_loadGroupy = 116;
    static final int c_bypassGroupx = 70;
    static final int c_bypassGroupy = 276;
    static final int c_batteryGroupx = 206;
    static final int c_batteryGroupy = 192;
    static final int c_stsGroupx = 348;
    static final int c_stsGroupy = 123;
    static final int c_messageGroupx = 6;
    static final int c_messageGroupy = 325;
    static final int c_sysStatusy = 5;
    static final int c_messageUPSx = 0;
    static final int c_messageUPSy = 50;
    static final int c_messageACLINEx = 20;
    static final int c_messageACLINEy = 94;
    static final int c_messageOutputx = 421;
    static final int c_messageOutputy = 90;
    static final int c_messageLOADx = 520;
    static final int c_messageLOADy = 143;
    static final int c_messageBATTERYx = 164;
    static final int c_messageBATTERYy = 248;
    static final int c_status_label_x = 82;
    static final int c_status_label_y = 26;
    static final int c_status_value_x = 550;
    static final int c_input_data_x = 17;
    static final int c_input_data_y = 81;
    static final int c_bps_data_y = 231;
    static final int c_upsStatusx = 20 ;
    static final int c_upsStatusy = 24;
    /**
     * Scaled positions read by every drawing method. They hold the unscaled design values until
     * calculatePosition runs for the first time.
     */
    static int upsGroupx = c_upsGroupx;
    static int upsGroupy = c_upsGroupy;
    static int aclineGroupx = c_aclineGroupx;
    static int aclineGroupy = c_aclineGroupy;
    static int loadGroupx = c_loadGroupx;
    static int loadGroupy = c_loadGroupy;
    static int bypassGroupx = c_bypassGroupx;
    static int bypassGroupy = c_bypassGroupy;
    static int batteryGroupx = c_batteryGroupx;
    static int batteryGroupy = c_batteryGroupy;
    static int stsGroupx = c_stsGroupx;
    static int stsGroupy = c_stsGroupy;
    static int messageGroupx = c_messageGroupx;
    static int messageGroupy = c_messageGroupy;
    static int sysStatusy = c_sysStatusy;
    static int messageUPSx = c_messageUPSx;
    static int messageUPSy = c_messageUPSy;
    static int messageACLINEx = c_messageACLINEx;
    static int messageACLINEy = c_messageACLINEy;
    static int messageOutputx = c_messageOutputx;
    static int messageOutputy = c_messageOutputy;
    static int messageLOADx = c_messageLOADx;
    static int messageLOADy = c_messageLOADy;
    static int messageBATTERYx = c_messageBATTERYx;
    static int messageBATTERYy = c_messageBATTERYy;
    static int status_label_x = c_status_label_x;
    static int status_label_y = c_status_label_y;
    static int status_value_x = c_status_value_x;
    static int input_data_x = c_input_data_x;
    static int input_data_y = c_input_data_y;
    static int bps_data_y = c_bps_data_y;
    static int upsStatusx = c_upsStatusx;
    static int upsStatusy = c_upsStatusy;
    /**
     * Scaled icon sizes. calculatePosition recomputes them from literal design sizes that equal
     * these initial values.
     */
    private static int batteryWidth = 55;
    private static int batteryHeight = 37;
    private static int ACWidth = 55;
    private static int ACHeight = 26;
    private static int loadWidth = 41;
    private static int loadHeight = 145;
    private static int moduleWidth = 38;
    private static int moduleHeight = 17;
    private static int STSWidth = 48;
    private static int STSHeight = 37;
    private static int sysbarWidth = 700;
    private static int sysbarHeight = 32;
    
    /**
     * calculatePosition derives both the width and the height from yRateValue(20), so the arrow
     * icon stays square under any aspect ratio.
     */
    protected static int nextImageWidth = 20;
    protected static int nextImageHeight = 20;
    
    /**
     * This rectangle is scaled from the design rectangle 534, 10, 100, 20 in calculatePosition.
     * Within this class the fields are only written.
     */
    public static int nextButtonx;  
    public static int nextButtony;            
    public static int nextButtonWidth;    
    public static int nextButtonHeight;
        
    /**
     * This offset is added to the position of every arrow dash, and subtracted in two of the
     * vertical arrows. This class only reads it. At its initial 0 the dashes sit at multiples of
     * xRateValue(10) or yRateValue(10) from their starting points.
     */
    static int cclarrow2 = 0;
    /**
     * Frame counter, advanced once per Layout_High_Draw. Even values show the alarm colour of each
     * blinking element and odd values the gray or white phase. Every value divisible by five lets
     * drawInformationBarCommon rebuild the status line. The counter restarts at 0 once it passes
     * 60000.
     */
    static int acline_count = 0;
    /**
     * Index of the next upsStatusArray entry to show. It persists between calls, so a status list
     * too wide for one line is shown as successive pages.
     */
    static int multi_status_index = 0;
    /**
     * statusString is the text last built by drawInformationBarCommon. Layout_Low_Draw sets
     * redrawStatus so that the next information bar draw rebuilds the text at once, instead of
     * waiting for acline_count to reach a multiple of five.
     */
    static String statusString = "";
    static boolean redrawStatus = false;
    
    /**
     * Layout_High_Draw sets these when it animates the UPS-to-STS path, the bypass path, or the
     * STS-to-load path. Later code reads them to pick the STS image and decide between live and
     * zero output values. They are reset only inside the block guarded by InputStatusData != 2 and
     * NoModule == 0; outputflag is also cleared for InputStatusData 2. When the block is skipped,
     * the previous call's values remain in effect.
     */
    static boolean STSCurrentflag = false;
    static boolean STSBypassCurrentflag = false;
    static boolean outputflag = false;
    
    /**
     * Draws the static layer. It recomputes every scaled position for the given size and loads the
     * shared images on first use. It then draws the UPS box, module slots, input, bypass, load and
     * battery icons in their non-alarm states, the value boxes, connecting bands, captions and
     * system bar, and finally sets redrawStatus. Layout_High_Draw depends on both the positions
     * and the images prepared here. It returns the g2 it received.
     */
    Graphics2D Layout_Low_Draw(int width, int height,Graphics2D g2) {

        // This call must come first, because every position and size used below, and later by
        // Layout_High_Draw, is derived here from width and height.
        calculatePosition(width,height);
        int cclProtocol = Manager2.Protocol;
        mautil.magetUPSInfoInt(Manager2.osName,712,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
        mautil.magetUPSInfoInt(Manager2.osName,916,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
        // The module count read here sets the length of every slot loop (iMaxUPSModule + 2). A
        // count of 6 selects the tall UPS box, and a count of 4 selects a lower first slot row.
        int iMaxUPSModule = mautil.magetDataInt(Manager2.osName,740,Manager2.selPortIndex,Manager2.ViewBuffer);
        mautil.magetDataInt(Manager2.osName,742,Manager2.selPortIndex,Manager2.ViewBuffer);
        int bNoModule = Variables.NoModule;

        FontMetrics frc = null;
        Font font = new mautil().cclSetFont(Font.PLAIN, 0, fontSize);
        g2.setFont(font);

        // Loads all 22 images once. moduleImage then serves as the loaded marker, both for this
        // block and the drawing guard below and for the early return in Layout_High_Draw.
        if (moduleImage == null) {
            moduleImage = getToolkit().getImage(module_url);
            moduleredImage = getToolkit().getImage(module_url2);
            modulegrayImage = getToolkit().getImage(module_url3);
            moduleyellowImage = getToolkit().getImage(module_url4);
            stson1Image = getToolkit().getImage(sts_on1_url);
            stson2Image = getToolkit().getImage(sts_on2_url);
            stsoffImage = getToolkit().getImage(sts_off_url);
            stsredImage = getToolkit().getImage(sts_red_url);
            stsgrayImage = getToolkit().getImage(sts_gray_url);
            aclineImage = getToolkit().getImage(acline_url);
            aclineImage2 = getToolkit().getImage(acline_url2);
            aclineImage3 = getToolkit().getImage(acline_url3);
            loadImage = getToolkit().getImage(load_url);
            loadImage2 = getToolkit().getImage(load2_url);
            loadImage3 = getToolkit().getImage(load3_url);
            loadyellowImage = getToolkit().getImage(load_yellow_url);
            batteryImage = getToolkit().getImage(battery_url);
            batterywhiteImage = getToolkit().getImage(battery_white_url);
            batteryredImage = getToolkit().getImage(battery_red_url);
            batteryyellowImage = getToolkit().getImage(battery_yellow_url);
            nextImage = getToolkit().getImage(next_url);
            sysbarImage = getToolkit().getImage(sysbar_url);
            
            // Each image gets its own tracker ID, and waitForID blocks until that image finishes
            // loading or fails, so the drawing below works with loaded images. Any exception while
            // waiting ends the remaining waits. Because moduleImage is already set, no reload is
            // attempted on later calls.
            try {
                MediaTracker tracker = new MediaTracker (this);
                tracker.addImage (moduleImage, 0 );
                tracker.addImage (moduleredImage, 1 );
                tracker.addImage (modulegrayImage, 2 );
                tracker.addImage (moduleyellowImage, 3 );                
                tracker.addImage (aclineImage, 4 );
                tracker.addImage (aclineImage2, 5 );
                tracker.addImage (aclineImage3, 6 );                
                
                tracker.addImage (loadImage, 7 );
                tracker.addImage (loadImage2, 8 );
                tracker.addImage (loadImage3, 9 );
                tracker.addImage (loadyellowImage, 10 );
                
                tracker.addImage (batteryImage, 11 );
                tracker.addImage (batteryredImage, 12 );
                tracker.addImage (batteryyellowImage, 13 );
                tracker.addImage (batterywhiteImage, 14 );
                
                tracker.addImage (stsoffImage, 15 );
                tracker.addImage (stson2Image, 16 );
                tracker.addImage (stson1Image, 17 );
                tracker.addImage (stsredImage, 18 );                                                
                tracker.addImage (stsgrayImage, 19 );
                
                tracker.addImage (nextImage, 20 );
                tracker.addImage (sysbarImage, 21 );
                

                tracker.waitForID (0);
                tracker.waitForID (1);
                tracker.waitForID (2);
                tracker.waitForID (3);
                tracker.waitForID (4);
                tracker.waitForID (5);
                tracker.waitForID (6);
                tracker.waitForID (7);
                tracker.waitForID (8);
                tracker.waitForID (9);
                tracker.waitForID (10);
                tracker.waitForID (11);
                tracker.waitForID (12);
                tracker.waitForID (13);
                tracker.waitForID (14);
                tracker.waitForID (15);
                tracker.waitForID (16);
                tracker.waitForID (17);
                tracker.waitForID (18);
                tracker.waitForID (19);
                tracker.waitForID (20);
                tracker.waitForID (21);
                
            } catch (Exception e) { 
            } 
            
        }

        // The icons drawn here skip exactly the status codes for which Layout_High_Draw draws a
        // blinking variant in the same place: AC 4, bypass 17, load 9 and 12, battery 6 and 7, and
        // the module codes below. For InputStatusData 2, the UPS box and its slots are left to
        // Layout_High_Draw, which flashes them.
        if (moduleImage != null) {
            if (Variables.InputStatusData !=2) {
                // With six modules the box starts at upsGroupy and is yRate90 tall. Otherwise it
                // starts yRate20 lower and is yRate69 tall. The paired black lines along the right
                // edge and bottom form a two-pixel shadow.
                if (iMaxUPSModule==6) {
                   
                    g2.setColor(Color.white);                    
                    g2.fillRect(	upsGroupx,
                            upsGroupy,
                            xRate85,
                            yRate90);
                    
                    Color color1 = new Color(69,  89,  77);
                    g2.setColor(color1);
                    g2.drawRect(	upsGroupx,
                            upsGroupy,
                            xRate85,
                            yRate90);
                    g2.setColor(Color.black);
                    g2.drawLine(	upsGroupx + xRate2, 
                            upsGroupy + yRate90, 
                            upsGroupx + xRate87, 
                            upsGroupy + yRate90);
                    g2.drawLine(	upsGroupx + xRate2, 
                            upsGroupy + yRate91, 
                            upsGroupx + xRate87,
                            upsGroupy + yRate91);
                    g2.drawLine(	upsGroupx + xRate86, 
                            upsGroupy + yRate2, 
                            upsGroupx + xRate86, 
                            upsGroupy + yRate91);
                    g2.drawLine(	upsGroupx + xRate87, 
                            upsGroupy + yRate2, 
                            upsGroupx + xRate87, 
                            upsGroupy + yRate91);
                } else {                    
                    
                    g2.setColor(Color.white);                    
                    g2.fillRect(	upsGroupx,
                                        upsGroupy + yRate20,
                            xRate85,
                            yRate69);
                    
                    Color color1 = new Color(69,  89,  77);
                    g2.setColor(color1);
                    g2.drawRect(	upsGroupx,
                            		     upsGroupy + yRate20,
                            xRate85,
                            yRate69);                    
                    
                    g2.setColor(Color.black);
                    g2.drawLine(	upsGroupx + xRate2, 
                            upsGroupy + yRate90, 
                            upsGroupx + xRate87, 
                            upsGroupy + yRate90);
                    g2.drawLine(	upsGroupx + xRate2, 
                            upsGroupy + yRate91, 
                            upsGroupx + xRate87,
                            upsGroupy + yRate91);
                    g2.drawLine(	upsGroupx + xRate86, 
                            upsGroupy + yRate23, 
                            upsGroupx + xRate86, 
                            upsGroupy + yRate91);
                    g2.drawLine(	upsGroupx + xRate87, 
                            upsGroupy + yRate23, 
                            upsGroupx + xRate87, 
                            upsGroupy + yRate91);
                }

                int x = 0, y = 0;
                int i = 0;
                // Slots form two columns and rows of height yRate22. i % 2 picks the column,
                // offset by xRate41, and i / 2 picks the row; for example, i = 3 lands in the
                // right column of row 1. With four modules the rows start at yRate26, matching the
                // shorter box; other counts start at yRate5.
                for (i = 0; i < iMaxUPSModule + 2 ; i++) {
                    x = xRate4 + (i % 2) * xRate41;
                    if (iMaxUPSModule == 4)
                        y = yRate26 + (i / 2) * yRate22;
                    else y = yRate5 + (i / 2) * yRate22;

                    
                    // moduleStatusData and moduleType are read at every index below iMaxUPSModule
                    // + 2, so both arrays must be at least that long. Status -1 draws the gray
                    // image. A module of type other than 0, 1 or 2 with a non -1 status gets no
                    // image here.
                    if (Variables.moduleStatusData[i] == -1) 
                        g2.drawImage(modulegrayImage,	upsGroupx + x,	upsGroupy + y, moduleWidth, moduleHeight,this);                    
                    else {
                        if (Variables.moduleType[i] == 0 || Variables.moduleType[i] == 1) { 
                            if (Variables.moduleStatusData[i] == 6 || Variables.moduleStatusData[i] == 4 || Variables.moduleStatusData[i] == 2 || Variables.moduleStatusData[i] == 0 || Variables.moduleStatusData[i] == 9 || Variables.moduleStatusData[i] == 1) 
                                ;
                            else
                                g2.drawImage(moduleImage,	upsGroupx + x,	upsGroupy + y, moduleWidth, moduleHeight,this);
                        } 
                        else
                        if (Variables.moduleType[i] == 2) { 
                            if (Variables.moduleStatusData[i] == 6 || Variables.moduleStatusData[i] == 11 || Variables.moduleStatusData[i] == 0 || Variables.moduleStatusData[i] == 9 || Variables.moduleStatusData[i] == 1) 
                                ;
                            else
                                g2.drawImage(moduleImage,	upsGroupx + x,	upsGroupy + y, moduleWidth, moduleHeight,this);
                        }                         
                        

                    }
                }
            }
            // The AC line and the bypass share the normal AC image. Codes 4 and 17 are left to the
            // blinking versions in Layout_High_Draw.
            if (Variables.InputStatusData != 4) g2.drawImage(aclineImage, aclineGroupx, aclineGroupy, ACWidth, ACHeight,this);
            if (Variables.bypassStatusData != 17) g2.drawImage(aclineImage, bypassGroupx, bypassGroupy, ACWidth, ACHeight,this);
            g2.setColor(Color.white);
            Color color1 = new Color(69,  89,  77);
            g2.setColor(color1);
            // The load bar is skipped for statuses 9 and 12, and the battery for statuses 6 and 7,
            // because Layout_High_Draw blinks those.
            if (Variables.loadStatusData != 9 && Variables.loadStatusData != 12) g2.drawImage(loadImage, loadGroupx, loadGroupy, loadWidth, loadHeight,this);
            if (Variables.batteryStatusData!= 6 && Variables.batteryStatusData!= 7) g2.drawImage(batteryImage, batteryGroupx, batteryGroupy, batteryWidth, batteryHeight,this);
        }

        // The message strip spans the full width at depth 2; the other boxes are single-depth
        // white value fields. Taking every rate as its own number, the input boxes at yRate81 to
        // yRate141 frame the baselines messageACLINEy + k * yRate20 = 94, 114, 134 and 154. The
        // bypass boxes at yRate231 to yRate291 frame the same baselines shifted by yRate150.
        DrawGroup(g2, messageGroupx, messageGroupy, width, yRate34,2, 0, 1, Color.white );		
        
        DrawGroup(g2, xRate17, yRate81, xRate40, yRate15, 1, 0, 1, Color.white );
        DrawGroup(g2, xRate17, yRate101, xRate40, yRate15, 1, 0, 1, Color.white );
        DrawGroup(g2, xRate17, yRate121, xRate40, yRate15, 1, 0, 1, Color.white);
        DrawGroup(g2, xRate17, yRate141, xRate40, yRate15, 1, 0, 1, Color.white);

        DrawGroup(g2, xRate17, yRate231, xRate40, yRate15, 1, 0, 1, Color.white );
        DrawGroup(g2, xRate17, yRate251, xRate40, yRate15, 1, 0, 1, Color.white );
        DrawGroup(g2, xRate17, yRate271, xRate40, yRate15, 1, 0, 1, Color.white);
        DrawGroup(g2, xRate17, yRate291, xRate40, yRate15, 1, 0, 1, Color.white);

        // The boxes drawn only when OutputPhaseType is not 1 hold the extra three-phase values. At
        // face-value rates the three-phase overlay writes voltages at 90, 110 and 130 (boxes at
        // 77, 97, 117), frequency at 168 (box 155), and currents at 188, 208 and 228 (boxes 175,
        // 195, 215). Load lines at 143, 163 and 183 sit in boxes at 130, 150 and 170.
        if (Variables.OutputPhaseType != 1) {
            DrawGroup(g2, xRate418, yRate77, xRate40, yRate15, 1, 0, 1, Color.white );
            DrawGroup(g2, xRate418, yRate97, xRate40, yRate15, 1, 0, 1, Color.white );
            DrawGroup(g2, xRate418, yRate195, xRate40, yRate15, 1, 0, 1, Color.white );
            DrawGroup(g2, xRate418, yRate215, xRate40, yRate15, 1, 0, 1, Color.white);
        
            DrawGroup(g2, xRate517, yRate150, xRate100, yRate15, 1, 0, 1, Color.white);
            DrawGroup(g2, xRate517, yRate170, xRate100, yRate15, 1, 0, 1, Color.white);
        }

        DrawGroup(g2, xRate418, yRate117, xRate40, yRate15, 1, 0, 1, Color.white);
        DrawGroup(g2, xRate418, yRate155, xRate40, yRate15, 1, 0, 1, Color.white);
        DrawGroup(g2, xRate418, yRate175, xRate40, yRate15, 1, 0, 1, Color.white);

        DrawGroup(g2, xRate517, yRate130, xRate100, yRate15, 1, 0, 1, Color.white);

        // Frames the load percentage text that Layout_High_Draw writes at xRate480, yRate282.
        DrawGroup(g2, xRate473, yRate270, xRate40, yRate15, 1, 0, 1, Color.white);

        // At face-value rates, these two boxes frame the positive and negative battery voltages
        // that Layout_High_Draw writes at x 164 and 234 on baseline 268.
        DrawGroup(g2, xRate153, yRate256, xRate63, yRate15, 1, 0, 1, Color.white);
        DrawGroup(g2, xRate225, yRate256, xRate63, yRate15, 1, 0, 1, Color.white);

        // White bands form the power paths: AC line to UPS box, UPS box to STS, STS to load,
        // bypass towards the STS, a two-part riser into the STS, and UPS box down to the battery.
        // The horizontal input and bypass bands are yRate7 thick starting yRate10 below the group
        // top. At face-value rates they cover rows 10 to 16, between the dark edge lines drawn
        // below at 9 and 17. The overlay's yRate3 dashes at yRate12 run inside them.
        g2.setColor(Color.white);    
        g2.fillRect(aclineGroupx + xRate55, aclineGroupy + yRate10, upsGroupx - aclineGroupx - xRate55, yRate7);
        g2.fillRect(upsGroupx + xRate88, aclineGroupy + yRate10, stsGroupx - upsGroupx - xRate88, yRate7);
        g2.fillRect(stsGroupx + xRate48, stsGroupy + yRate16, loadGroupx - stsGroupx - xRate48, yRate7);
        g2.fillRect(bypassGroupx + xRate55, bypassGroupy + yRate10, stsGroupx - bypassGroupx - xRate70, yRate7);

        g2.fillRect(stsGroupx - xRate15, stsGroupy + yRate23, xRate15, yRate7);        
        g2.fillRect(stsGroupx - xRate15, stsGroupy + yRate23, xRate7, bypassGroupy - stsGroupy - yRate6);

        g2.fillRect(batteryGroupx + xRate23, upsGroupy + yRate92, xRate7, batteryGroupy - upsGroupy - yRate88);

        // The vertical pairs at stsGroupx - xRate15 and stsGroupx - xRate7 outline the bypass
        // riser. The pairs at batteryGroupx + xRate22 and batteryGroupx + xRate30 outline the
        // battery band, which the overlay's vertical dashes at upsGroupx + xRate41 travel along.
        Color color1 = new Color(40, 41, 39);
        g2.setColor(color1);
        g2.drawLine(aclineGroupx + xRate55, aclineGroupy + yRate9, upsGroupx, aclineGroupy + yRate9);
        g2.drawLine(aclineGroupx + xRate55, aclineGroupy + yRate17, upsGroupx, aclineGroupy + yRate17);

        g2.drawLine(upsGroupx + xRate87, aclineGroupy + yRate9, stsGroupx, aclineGroupy + yRate9);
        g2.drawLine(upsGroupx + xRate87, aclineGroupy + yRate17, stsGroupx, aclineGroupy + yRate17);

        g2.drawLine(stsGroupx + xRate48, stsGroupy + yRate15, loadGroupx, stsGroupy + yRate15);
        g2.drawLine(stsGroupx + xRate48, stsGroupy + yRate23, loadGroupx, stsGroupy + yRate23);

        g2.drawLine(bypassGroupx + xRate55, bypassGroupy + yRate9, stsGroupx - xRate15, bypassGroupy + yRate9);
        g2.drawLine(bypassGroupx + xRate55, bypassGroupy + yRate17, stsGroupx - xRate7, bypassGroupy + yRate17);        
        g2.drawLine(stsGroupx - xRate15, stsGroupy + yRate22, stsGroupx, stsGroupy + yRate22);
        g2.drawLine(stsGroupx - xRate7, stsGroupy + yRate30, stsGroupx, stsGroupy + yRate30);

        g2.drawLine(stsGroupx - xRate15, stsGroupy + yRate23, stsGroupx - xRate15, bypassGroupy + yRate8);
        g2.drawLine(stsGroupx - xRate7, stsGroupy + yRate31, stsGroupx - xRate7, bypassGroupy + yRate16);

        g2.drawLine(batteryGroupx + xRate22, upsGroupy + yRate92, batteryGroupx + xRate22, batteryGroupy + yRate3);
        g2.drawLine(batteryGroupx + xRate30, upsGroupy + yRate92, batteryGroupx + xRate30, batteryGroupy + yRate3);


        // Each caption is centred over its icon by adding (iconWidth - textWidth) / 2 to the group
        // x. For example, a 35-pixel caption over a 55-wide icon starts 10 pixels in. A caption
        // wider than its icon gets a negative offset and overhangs on both sides.
        frc = g2.getFontMetrics();
        font = g2.getFont();

        int tmpInt = frc.stringWidth(Variables.Main1String);
        g2.drawString(Variables.Main1String, aclineGroupx + (xRate55 - tmpInt) / 2, aclineGroupy - yRate10);
        tmpInt = frc.stringWidth(Variables.Main2String);
        g2.drawString(Variables.Main2String, bypassGroupx + (xRate55 - tmpInt) / 2, bypassGroupy - yRate10);
        tmpInt = frc.stringWidth("STS");
        g2.drawString("STS", stsGroupx + (xRate48 - tmpInt) / 2 , stsGroupy - yRate10);
        tmpInt = frc.stringWidth(Variables.OutputLoad);
        g2.drawString(Variables.OutputLoad, loadGroupx + (xRate41 - tmpInt) / 2 , loadGroupy - yRate10);
        
        // The remaining-time caption starts xRate15 left of messageBATTERYx. Layout_High_Draw
        // writes the value on the same baseline, xRate70 to the right of messageBATTERYx.
        g2.drawString(Variables.batteryRemainTime, messageBATTERYx - xRate15, messageBATTERYy);
        
        // The system bar is drawn after the panel so it lies on top. The next-page arrow and its
        // resource text then go to the right end of the status row, in color_general.
        drawSystemBarCommon(width, height, g2);

        g2.setColor(Manager2.color_general);
        g2.drawImage(nextImage, upsStatusx + xRate510, upsStatusy - yRate14, nextImageWidth, nextImageHeight, this);
        g2.drawString(mautil.magetResourceMsg("MainLayoutNextPage"), upsStatusx + xRate520 + nextImageWidth, upsStatusy);        
        
        // Forces drawInformationBarCommon to rebuild the status text on its next call, whatever
        // the value of acline_count.
        redrawStatus = true;

        return g2;
    }

    /**
     * Draws the live layer over the background: the two latest event lines, header and measured
     * values, dash arrows along each active power path, the STS image, live or zero output values
     * with the load bar, blinking alarm icons, module labels, and the cursor. It relies on the
     * positions and images Layout_Low_Draw leaves behind. If the images are not loaded yet, it
     * returns after setting the font. Every full call ends by advancing acline_count, so
     * consecutive calls alternate each blink.
     */
    Graphics2D Layout_High_Draw(int width, int height,Graphics2D g2) {

        int i;

        int cclProtocol = Manager2.Protocol;
        int bNoModule = Variables.NoModule;

        mautil.magetUPSInfoInt(Manager2.osName,712,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
        mautil.magetUPSInfoInt(Manager2.osName,916,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
        // A testStatus of 5 turns the arrows red, enables the first vertical arrow, and suppresses
        // both the input arrow and the arrow that depends on a running type-2 module.
        int testStatus = mautil.magetUPSInfoInt(Manager2.osName,601,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
        int iMaxUPSModule = mautil.magetDataInt(Manager2.osName,740,Manager2.selPortIndex,Manager2.ViewBuffer);
        mautil.magetDataInt(Manager2.osName,742,Manager2.selPortIndex,Manager2.ViewBuffer);

        String tmpString = "";
        int tmpRemainTime = 0;
        boolean hasUPSModule = false ;
        boolean hasCHGModule= false ;
        boolean hasCHGRunning= false ;
        // Scans the slots. Type 2 sets hasCHGModule, and together with status 10 also sets
        // hasCHGRunning; types 0 and 1 set hasUPSModule. These flags decide which arrows are drawn
        // below.
        for (i = 0; i < iMaxUPSModule + 2 ; i++) {
            if (Variables.moduleStatusData[i] != -1 ) {
                
            }			
            if (Variables.moduleType[i] == 2) {
                hasCHGModule = true;
                if (Variables.moduleStatusData[i]==10) {
                    hasCHGRunning = true;
                }
            }
            if (Variables.moduleType[i] == 0) {
                hasUPSModule = true;
            }
            if (Variables.moduleType[i] == 1) {
                hasUPSModule = true;
            }                
        }


        FontMetrics frc = null;
        Font font = new mautil().cclSetFont(Font.PLAIN, 0, fontSize);
        g2.setFont(font);     
        frc = g2.getFontMetrics();


        // The images are loaded only by Layout_Low_Draw. Until it has run, nothing beyond the font
        // is drawn.
        if (moduleImage == null) { 
            return g2 ;
        } 

        // Has one entry per slot. An entry is set to 1 when that slot shows its yellow image on
        // this frame, so its label is drawn in black. The eight entries cover iMaxUPSModule values
        // up to 6.
        int modulelablecolor[] = {0,0,0,0,0,0,0,0};

        
        // Codes 1, 3, 6, 7, 9, 11, 13, 14, 17 to 20 and 27 to 75 draw the event line in
        // color_warn; anything else uses color_general. The switch for the second event line
        // repeats the same list, so the two lists must be changed together.
        switch (Variables.LastEvent1_1Data) {
            case 1:
            case 3:
            case 6:
            case 7:
            case 9:
            case 11:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 20:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
                g2.setColor(Manager2.color_warn);
                break;
            default:
                g2.setColor(Manager2.color_general);
                break;
        }
        // The first event line sits yRate29 below the top of the message strip. The second is
        // drawn at yRate15, above it.
        g2.drawString(Variables.LastEvent1_1String, messageGroupx + xRate6, messageGroupy + yRate29);
        
        switch (Variables.LastEvent2_1Data) {
            case 1:
            case 3:
            case 6:
            case 7:
            case 9:
            case 11:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 20:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
                g2.setColor(Manager2.color_warn);
                break;
            default:
                g2.setColor(Manager2.color_general);
                break;
        }
        // Uses the same colour rule as the first line, applied to LastEvent2_1Data.
        g2.drawString(Variables.LastEvent2_1String, messageGroupx + xRate6, messageGroupy + yRate15);

        drawInformationBarCommon(width, height, g2);

        // Input values get fixed suffixes appended to the stored strings: ".0V" for each voltage
        // and "Hz" for frequency. The bypass rows repeat the same four lines shifted down by
        // yRate150.
        g2.drawString(Variables.InputVoltStringR + ".0V", messageACLINEx, messageACLINEy);
        g2.drawString(Variables.InputVoltStringS + ".0V", messageACLINEx, messageACLINEy + yRate20);
        g2.drawString(Variables.InputVoltStringT + ".0V", messageACLINEx, messageACLINEy + 2 * yRate20);
        g2.drawString(Variables.InputFreqString + "Hz", messageACLINEx, messageACLINEy + 3 * yRate20);

        g2.drawString(Variables.InputBpsVoltStringR + ".0V", messageACLINEx, messageACLINEy + yRate150);
        g2.drawString(Variables.InputBpsVoltStringS + ".0V", messageACLINEx, messageACLINEy + yRate20 + yRate150);
        g2.drawString(Variables.InputBpsVoltStringT + ".0V", messageACLINEx, messageACLINEy + 2 * yRate20 + yRate150);
        g2.drawString(Variables.InputBpsFreqString + "Hz", messageACLINEx, messageACLINEy + 3 * yRate20 + yRate150);

        // Splits batterRemainTimeData seconds into hours, minutes and seconds by integer division.
        // For example, 3725 gives 3725 / 3600 = 1 hour with remainder 125, then 125 / 60 = 2
        // minutes and 125 % 60 = 5 seconds. Each number is followed by its resource label.
        tmpRemainTime = 0;
        tmpString = String.valueOf(Variables.batterRemainTimeData / 3600);
        tmpRemainTime = Variables.batterRemainTimeData % 3600;
        tmpString = tmpString + mautil.magetResourceMsg("DialogHou");
        tmpString = tmpString + String.valueOf(tmpRemainTime / 60);
        tmpString = tmpString + mautil.magetResourceMsg("DialogMin");
        tmpString = tmpString + String.valueOf(tmpRemainTime % 60);
        tmpString = tmpString + mautil.magetResourceMsg("DialogSec");
        g2.drawString(tmpString, messageBATTERYx + xRate70, messageBATTERYy);

        // The positive voltage is prefixed with "+" at messageBATTERYx, and the negative one with
        // "-" xRate70 to its right, one row below the remaining time.
        tmpString = "+" + Variables.BatteryPosVoltDataString;
        tmpString = tmpString + "V";
        g2.drawString(tmpString, messageBATTERYx, messageBATTERYy + yRate20);

        tmpString = "-" + Variables.BatteryNegVoltDataString;
        tmpString = tmpString + "V";
        g2.drawString(tmpString, messageBATTERYx + xRate70, messageBATTERYy + yRate20);


        int status_i = 3;
        int status_o = 0;
		
		status_i = Variables.InputStatusData;
		status_o = Variables.OutputStatusData;
		
        Color color1 ;
        
        // All arrows share one colour: red when input status is 4, output status is 13, 14 or 16,
        // or testStatus is 5; green (0, 146, 64) otherwise.
        if (status_i == 4 || status_o == 13 || status_o == 14 || status_o == 16  || testStatus == 5 ){
            color1 = java.awt.Color.red;                    
        }else{
            color1 = new Color(0, 146, 64);
        }
        
        
        int xxx1 = 0;
        int yyy1 = 0;
        int xxx2 = 0;
        int yyy2 = 0;
        
        // Arrows and all three path flags are computed only when input status is not 2 and
        // NoModule is 0. Otherwise the STS image and output section below use whatever the static
        // flags held from an earlier call.
        if (status_i != 2 && (bNoModule==0)) {

            g2.setColor(color1);
            
            // The input arrow needs input status 3, no testStatus 5, and at least one module of
            // type 0, 1 or 2.
            if (testStatus != 5 && status_i == 3 &&  (hasUPSModule || hasCHGModule) ){

                // Ten dashes, each xRate6 wide, are spaced by xRateValue(10) and shifted by
                // cclarrow2; only the part between the AC icon's right edge and upsGroupx is kept.
                // At face-value rates with cclarrow2 at 0, the edge is 70 + 55 = 125 and dash i
                // starts at 100 + 10i. Dashes 0 and 1 end before 125 and are skipped. Dash 2 (120
                // to 126) is cut to start at 125 with width 1. Dashes 3 to 8 are drawn whole, and
                // dash 9, starting at 190, is cut to width 0.
                for (i=0 ; i < 10; i++) {
                	
                		xxx1 = aclineGroupx + xRate30 + xRateValue(i * 10 + cclarrow2);
                		yyy1 = aclineGroupy + yRate12;
                		xxx2 = xRate6;
                		
                	  // A dash that reaches the left edge has its part inside the icon trimmed
                	  // off. The right-edge test then shortens any dash that would cross
                	  // upsGroupx. Dashes ending short of the left edge, or starting past the
                	  // right end, are not drawn.
                	  if (xxx1 + xxx2 >= aclineGroupx + ACWidth ){
                    		
                    	if (xxx1 < aclineGroupx + ACWidth ){
                    		xxx2 = xxx1 + xRate6 - ( aclineGroupx + ACWidth );
                    		xxx1 = aclineGroupx + ACWidth;
                    		}
                    		
                    	if (xxx1 <=  upsGroupx  ) {
                    	    if (xxx1 + xxx2 > upsGroupx) {
	                    		xxx2 = upsGroupx - xxx1;                    			                   			
                    	    }
                    	    
                    	  g2.fillRect(xxx1 , yyy1, xxx2, yRate3);                    			                   		                    		
                    		
                    	}   	
                    		
                	  }                	
                    
                }
            }
            
            
            // Ten dashes run down the UPS-to-battery band when sysStatusData is 4 or 5 or
            // testStatus is 5, and a type 0 or 1 module exists; here cclarrow2 is subtracted. At
            // face-value rates dash i starts at 148 + 10i and is kept within 174 to 196. Dashes 0
            // and 1 are skipped, and dash 2 is cut to height 0 at 174. Dashes 3 and 4 (178, 188)
            // are drawn whole, and dash 5 onward is skipped.
            if ((Variables.sysStatusData == 4 || Variables.sysStatusData == 5 || testStatus == 5 ) &&  hasUPSModule  ){

                for (i=0 ; i < 10; i++) {
                	
                	xxx1 = upsGroupx + xRate41;
                	yyy1 = upsGroupy + yRate66 + yRateValue(i * 10 - cclarrow2);                	
                	yyy2 = yRate6;
                	
                  if (yyy1 + yyy2 >= upsGroupy + yRate92 ){
              		
                	if (yyy1 < upsGroupy + yRate92){
                		yyy2 = yyy1 + yRate6 - ( upsGroupy + yRate92 );
                		yyy1 = upsGroupy + yRate92;
                		}
                		
                	if (yyy1 <=  batteryGroupy + yRate4 ) {
                	    if (yyy1 + yyy2 > batteryGroupy + yRate4) {
                	    	yyy2 = batteryGroupy + yRate4 - yyy1;                    			                   			
                	    }
                	    
                	  g2.fillRect(xxx1 , yyy1, xRate3, yyy2);                    			                   		                    		
                		
                	}   	
                		
                  }
                    

                }
            }
            
            
            // Uses the same vertical path, drawn when input status is 3, testStatus is not 5 and a
            // type-2 module reports status 10. This arrow has five dashes and adds cclarrow2, so
            // it moves opposite to the arrow above as the offset changes. If both conditions hold,
            // both sets are drawn on the same path.
            if (status_i == 3 && testStatus != 5 && hasCHGRunning ){
                for (i=0 ; i < 5; i++) {

                	xxx1 = upsGroupx + xRate41;
                	yyy1 = upsGroupy + yRate66 + yRateValue(i * 10 + cclarrow2);                	
                	yyy2 = yRate6;
                	
                  if (yyy1 + yyy2 >= upsGroupy + yRate92 ){
              		
                	if (yyy1 < upsGroupy + yRate92){
                		yyy2 = yyy1 + yRate6 - ( upsGroupy + yRate92 );
                		yyy1 = upsGroupy + yRate92;
                		}
                		
                	if (yyy1 <=  batteryGroupy + yRate4 ) {
                	    if (yyy1 + yyy2 > batteryGroupy + yRate4) {
                	    	yyy2 = batteryGroupy + yRate4 - yyy1;                    			                   			
                	    }
                	    
                	  g2.fillRect(xxx1 , yyy1, xRate3, yyy2);                    			                   		                    		
                		
                	}   	
                		
                  }
                    
                }
			}        
            // The UPS-to-STS arrow needs master status 3, 4, 5 or 7, STS status 3 or 7, and
            // UPSModuleNO above 0. It is clipped between upsGroupx + xRate88 (just past the box
            // shadow) and stsGroupx. STSCurrentflag records that it was drawn on this call.
            STSCurrentflag = false ;
            if ((Variables.upsMasterStatusData == 4 || Variables.upsMasterStatusData == 5 || Variables.upsMasterStatusData == 3 || Variables.upsMasterStatusData == 7) &&
                    (Variables.stsStatusData == 3 || Variables.stsStatusData == 7 ) && Variables.UPSModuleNO > 0){
                for (i=0 ; i <  10; i++) {

                	xxx1 = upsGroupx + xRate70 + xRateValue(i * 10 + cclarrow2);
                	yyy1 = aclineGroupy + yRate12;
                	xxx2 = xRate6;
                	
                	  if (xxx1 + xxx2 >= upsGroupx + xRate88  ){
                    		
                    	if (xxx1 < upsGroupx + xRate88  ){
                    		xxx2 = xxx1 + xRate6 - ( upsGroupx + xRate88 );
                    		xxx1 = upsGroupx + xRate88;
                    		}
                    		
                    	if (xxx1 <=  stsGroupx ) {
                    	    if (xxx1 + xxx2 > stsGroupx) {
	                    		xxx2 = stsGroupx - xxx1;                    			                   			
                    	    }
                    	    
                    	  g2.fillRect(xxx1 , yyy1, xxx2, yRate3);                    			                   		                    		
                    		
                    	}   	
                    		
                	  }                	
                }
                STSCurrentflag = true ;
            }

            // The bypass path is drawn when bypass status is not 17 and STS status is 2 or 8. It
            // consists of 25 dashes from the bypass icon to stsGroupx - xRate9, a vertical riser,
            // and five dashes along stsGroupy + yRate25 from stsGroupx - xRate12 into the STS. All
            // of them follow the riser band drawn by Layout_Low_Draw.
            STSBypassCurrentflag = false ;
            if (Variables.bypassStatusData != 17 && (Variables.stsStatusData == 2 || Variables.stsStatusData == 8)){

                for (i=0 ; i < 25; i++) {
                	
                	xxx1 = bypassGroupx + xRate30 + xRateValue(i * 10 + cclarrow2);
                	yyy1 = bypassGroupy + yRate12;
                	xxx2 = xRate6;
                		
                  if (xxx1 + xxx2 >= bypassGroupx + xRate55  ){                    		
                
                	if (xxx1 < bypassGroupx + xRate55 ){
                		xxx2 = xxx1 + xRate6 - ( bypassGroupx + xRate55 );
                		xxx1 = bypassGroupx + xRate55;
                		}
                		
                	if (xxx1 <=  stsGroupx - xRate9 ) {
                	    if (xxx1 + xxx2 > stsGroupx - xRate9) {
                    		xxx2 = stsGroupx - xRate9 - xxx1;                    			                   			
                	    }
                	    
                	  g2.fillRect(xxx1 , yyy1, xxx2, yRate3);                    			                   		                    		
                		
                	}   	
                		
                  }                	
                }
                
                
                // The riser dashes at stsGroupx - xRate12 are kept between stsGroupy + yRate25 and
                // bypassGroupy + yRate14, with cclarrow2 subtracted. At face-value rates dash i
                // starts at 132 + 10i within 148 to 290. Dash 0 is skipped and dash 1 is cut to
                // height 0. Dashes 2 to 15 are drawn whole, and dashes 16 to 19 fall below 290 and
                // are skipped.
                for (i=0 ; i < 20; i++) {
                	
                	xxx1 = stsGroupx - xRate12;
                	yyy1 = stsGroupy + yRate9 + yRateValue(i * 10 - cclarrow2);                	
                	yyy2 = yRate6;
                	
                  if (yyy1 + yyy2 >= stsGroupy + yRate25  ){
              		
                	if (yyy1 < stsGroupy + yRate25  ){
                		yyy2 = yyy1 + yRate6 - ( stsGroupy + yRate25 );
                		yyy1 = stsGroupy + yRate25 ;
                		}
                		
                	if (yyy1 <=  bypassGroupy + yRate14 ) {
                	    if (yyy1 + yyy2 > bypassGroupy + yRate14) {
                	    	yyy2 = bypassGroupy + yRate14 - yyy1;                    			                   			
                	    }
                	    
                	  g2.fillRect(xxx1 , yyy1, xRate3, yyy2);                    			                   		                    		
                		
                	}   	
                		
                  }
                    
                }

                for (i=0 ; i < 5; i++) {

                	xxx1 = stsGroupx - xRate20 + xRateValue(i * 10 + cclarrow2);
                	yyy1 = stsGroupy + yRate25;
                	xxx2 = xRate6;
                		
                  if (xxx1 + xxx2 >= stsGroupx - xRate12 ){
              		
                	if (xxx1 < stsGroupx - xRate12 ){
                		xxx2 = xxx1 + xRate6 - ( stsGroupx - xRate12);
                		xxx1 = stsGroupx - xRate12;
                		}
                		
                	if (xxx1 <=  stsGroupx  ) {
                	    if (xxx1 + xxx2 > stsGroupx ) {
                    		xxx2 = stsGroupx - xxx1;                    			                   			
                	    }
                	    
                	  g2.fillRect(xxx1 , yyy1, xxx2, yRate3);                    			                   		                    		
                		
                	}   	
                		
                  }                	
                }
                
                STSBypassCurrentflag = true ;
            }            
            

            // The output arrow and live output values need STS status 2, 3, 7 or 8, plus at least
            // one feeding arrow drawn on this call. Otherwise outputflag stays false and the zero
            // values below are written instead.
            outputflag = false ;
            if ((Variables.stsStatusData == 3 || Variables.stsStatusData == 2 || Variables.stsStatusData == 8 || Variables.stsStatusData == 7) && (STSBypassCurrentflag || STSCurrentflag )) {                            

                for (i=0 ; i < 10; i++) {

                	xxx1 = stsGroupx + xRate30 + xRateValue(i * 10 + cclarrow2);
                	yyy1 = stsGroupy + yRate18;
                	xxx2 = xRate6;
                	
                  if (xxx1 + xxx2 >= stsGroupx + xRate48){                    		
                
                	if (xxx1 < stsGroupx + xRate48  ){
                		xxx2 = xxx1 + xRate6 - ( stsGroupx + xRate48 );
                		xxx1 = stsGroupx + xRate48;
                		}
                		
                	if (xxx1 <= loadGroupx ) {
                	    if (xxx1 + xxx2 > loadGroupx ) {
                    		xxx2 = loadGroupx - xxx1;                    			                   			
                	    }
                	    
                	  g2.fillRect(xxx1 , yyy1, xxx2, yRate3);                    			                   		                    		
                		
                	}   	
                		
                  }                	
                }
                outputflag = true ;
                g2.setColor(Color.black);                                
                
                // With OutputPhaseType 1 only one voltage and one current are written. They go
                // into the rows the three-phase layout uses for its third voltage and first
                // current, which are the boxes Layout_Low_Draw draws for every phase type.
                if (Variables.OutputPhaseType == 1) {
                    
                    g2.drawString(Variables.OutputVoltStringR + "V", messageOutputx, messageOutputy + 2 * yRate20);
                    g2.drawString(Variables.OutputFreqString + "Hz", messageOutputx, messageOutputy + yRate20 * 4 - yRate2);
                    
                    g2.drawString(Variables.CurrentDataStringR + "A", messageOutputx, messageOutputy + yRate20 * 5 - yRate2);
                    
                } else {                
                    g2.drawString(Variables.OutputVoltStringR + "V", messageOutputx, messageOutputy);
                    g2.drawString(Variables.OutputVoltStringS + "V", messageOutputx, messageOutputy + yRate20);
                    g2.drawString(Variables.OutputVoltStringT + "V", messageOutputx, messageOutputy + 2 * yRate20);
                    g2.drawString(Variables.OutputFreqString + "Hz", messageOutputx, messageOutputy + yRate20 * 4 - yRate2);
                
                    g2.drawString(Variables.CurrentDataStringR + "A", messageOutputx, messageOutputy + yRate20 * 5 - yRate2);
                    g2.drawString(Variables.CurrentDataStringS + "A", messageOutputx, messageOutputy + yRate20 * 6 - yRate2);
                    g2.drawString(Variables.CurrentDataStringT + "A", messageOutputx, messageOutputy + yRate20 * 7 - yRate2);
                }

                tmpString = Variables.LoadWDataStringR + "KW / ";
                tmpString = tmpString + Variables.LoadVADataStringR;
                tmpString = tmpString + "KVA";
                g2.drawString(tmpString , messageLOADx , messageLOADy );
                
                //default for 3-phase usage
                if (Variables.OutputPhaseType != 1) {
                    
                    tmpString = Variables.LoadWDataStringS + "KW / ";
                    tmpString = tmpString + Variables.LoadVADataStringS;
                    tmpString = tmpString + "KVA";
                    g2.drawString(tmpString, messageLOADx, messageLOADy + yRate20);

                    tmpString = Variables.LoadWDataStringT + "KW / ";
                    tmpString = tmpString + Variables.LoadVADataStringT;
                    tmpString = tmpString + "KVA";
                    g2.drawString(tmpString, messageLOADx, messageLOADy + 2 * yRate20);
                }

                g2.drawString(Variables.OutputLoadString, xRate480, yRate282);
                g2.setColor(Color.white);
                // The white fill masks the unused top of the load bar, with height yRate140 - load
                // * yRate140 / 100. With yRate140 at 140 and a load of 75, 140 - 10500 / 100 = 35
                // rows are covered, leaving the lower 105 rows of the bar area uncovered. A load
                // outside 0 to 100 leaves the bar unmasked.
                if (Variables.OutputLoadData >= 0 && Variables.OutputLoadData <= 100) {
                    int tmpInt = (yRate140 - Variables.OutputLoadData * yRate140 / 100);
                    g2.fillRect(loadGroupx + xRate3, loadGroupy + yRate2, xRate34, tmpInt);

                }
            }

        }

		
		//STS
		
		if (Variables.InputStatusData == 2){
			// The STS image is chosen in this order. Input status 2 gives the off image. STS
			// status 6 draws nothing here, because the red/gray blink is drawn later. Status 3 or
			// 7 with STSCurrentflag gives stson1Image, and status 2 or 8 with STSBypassCurrentflag
			// gives stson2Image. Any other case gives the off image.
			g2.drawImage(stsoffImage, stsGroupx, stsGroupy, STSWidth, STSHeight, this);

		} else
			if (Variables.stsStatusData == 6) {
		        
		    }else
			if ( (Variables.stsStatusData == 3 ||Variables.stsStatusData == 7)  && STSCurrentflag ) { 
	            g2.drawImage(stson1Image, stsGroupx, stsGroupy, STSWidth, STSHeight, this);
	        } else
			if ( ( (Variables.stsStatusData == 2 ||Variables.stsStatusData == 8 )) && STSBypassCurrentflag  ) { 
	            g2.drawImage(stson2Image, stsGroupx, stsGroupy, STSWidth, STSHeight, this);
	        } else
		          g2.drawImage(stsoffImage, stsGroupx, stsGroupy, STSWidth, STSHeight, this);

        // Input status 2 never shows live output, even when outputflag kept true from an earlier
        // call.
        if (Variables.InputStatusData == 2) outputflag = false ;
        //OUTPUT
        
        if (!outputflag){
        	
            // Without live output, every value field shows a zero string in the same position the
            // live layout uses. The percentage reads 0%, and the whole bar height yRate140 is
            // masked white.
            g2.setColor(Color.black);
                        
            if (Variables.OutputPhaseType == 1) {
                
                g2.drawString("0.0V", messageOutputx, messageOutputy + 2 * yRate20);
                g2.drawString("0.0Hz", messageOutputx, messageOutputy + yRate20 * 4 - yRate2);

                g2.drawString("0.0A", messageOutputx, messageOutputy + yRate20 * 5 - yRate2);
                                
            } else {                
                g2.drawString("0.0V", messageOutputx, messageOutputy);
                g2.drawString("0.0V", messageOutputx, messageOutputy + yRate20);
                g2.drawString("0.0V", messageOutputx, messageOutputy + 2 * yRate20);
                g2.drawString("0.0Hz", messageOutputx, messageOutputy + yRate20 * 4 - yRate2);
            
                g2.drawString("0.0A", messageOutputx, messageOutputy + yRate20 * 5 - yRate2);
                g2.drawString("0.0A", messageOutputx, messageOutputy + yRate20 * 6 - yRate2);
                g2.drawString("0.0A", messageOutputx, messageOutputy + yRate20 * 7 - yRate2);
            
            }

            tmpString = "0.0KW / ";
            tmpString = tmpString + "0.0";
            tmpString = tmpString + "KVA";
            g2.drawString(tmpString , messageLOADx , messageLOADy );
            
            //default for 3-phase usage
            if (Variables.OutputPhaseType != 1) {
                
                tmpString = "0.0KW / ";
                tmpString = tmpString + "0.0";
                tmpString = tmpString + "KVA";
                g2.drawString(tmpString, messageLOADx, messageLOADy + yRate20);
    
                tmpString = "0.0KW / ";
                tmpString = tmpString + "0.0";
                tmpString = tmpString + "KVA";
                g2.drawString(tmpString, messageLOADx, messageLOADy + 2 * yRate20);
            }
            
            g2.drawString("0%", xRate480, yRate282);
            
            g2.setColor(Color.white);
            
            g2.fillRect(loadGroupx + xRate3, loadGroupy + yRate2, xRate34, yRate140);
            
            
        }
		
        // With input status 2, the UPS box is repainted yellow on even frames and white on odd
        // ones, in the same shape Layout_Low_Draw skipped for this status. Every slot, including
        // empty ones, then gets the normal module image.
        if (Variables.InputStatusData == 2) {

            if (iMaxUPSModule==6) {
                if (acline_count % 2 == 0) {
                    g2.setColor(java.awt.Color.yellow);
                } else {
                    g2.setColor(Color.white);
                }        

                g2.fillRect(	upsGroupx,
                                upsGroupy,
                                xRate85,
                                yRate90);
            
                color1 = new Color(69,  89,  77);
                g2.setColor(color1);
                g2.drawRect(	upsGroupx,
                                upsGroupy,
                                xRate85,
                                yRate90);
                                
                g2.setColor(Color.black);
                g2.drawLine(	upsGroupx + xRate2, 
                                upsGroupy + yRate90, 
                                upsGroupx + xRate87, 
                                upsGroupy + yRate90);
                g2.drawLine(	upsGroupx + xRate2, 
                                upsGroupy + yRate91, 
                                upsGroupx + xRate87,
                                upsGroupy + yRate91);
                g2.drawLine(	upsGroupx + xRate86, 
                                upsGroupy + yRate2, 
                                upsGroupx + xRate86, 
                                upsGroupy + yRate91);
                g2.drawLine(	upsGroupx + xRate87, 
                                upsGroupy + yRate2, 
                                upsGroupx + xRate87, 
                                upsGroupy + yRate91);
            } 
            else {
                
                if (acline_count % 2 == 0) {
                    g2.setColor(java.awt.Color.yellow);
                } else {
                    g2.setColor(Color.white);
                }        

                g2.fillRect(	upsGroupx,
                                upsGroupy + yRate20,
                                xRate85,
                                yRate69);
            
                color1 = new Color(69,  89,  77);
                g2.setColor(color1);
                g2.drawRect(	upsGroupx,
                                upsGroupy + yRate20,
                                xRate85,
                                yRate69);
                
                
                g2.setColor(Color.black);
                g2.drawLine(	upsGroupx + xRate2, 
                                upsGroupy + yRate90, 
                                upsGroupx + xRate87, 
                                upsGroupy + yRate90);
                g2.drawLine(	upsGroupx + xRate2, 
                                upsGroupy + yRate91, 
                                upsGroupx + xRate87,
                                upsGroupy + yRate91);
                g2.drawLine(	upsGroupx + xRate86, 
                                upsGroupy + yRate23, 
                                upsGroupx + xRate86, 
                                upsGroupy + yRate91);
                g2.drawLine(	upsGroupx + xRate87, 
                                upsGroupy + yRate23, 
                                upsGroupx + xRate87, 
                                upsGroupy + yRate91);
            }
        

            // Uses the same two-column slot grid as the background pass, so the module images line
            // up with the box just painted.
            int x = 0, y = 0;
            for (i = 0; i < iMaxUPSModule + 2 ; i++) {
                x = xRate4 + (i % 2) * xRate41;
                if (iMaxUPSModule == 4)
                    y = yRate26 + (i / 2) * yRate22;
                else y = yRate5 + (i / 2) * yRate22;
                
                g2.drawImage(moduleImage,	upsGroupx + x,	upsGroupy + y, moduleWidth,moduleHeight, this);                     
            }
        } else {


		// AC input status 4 blinks the AC icon between the red and gray variants. Other statuses
		// redraw the normal image over the background.
		if (Variables.InputStatusData == 4) {
		
                if (acline_count % 2 == 0) {
			    g2.drawImage(aclineImage2, aclineGroupx, aclineGroupy, ACWidth, ACHeight, this);
			} else {
			    g2.drawImage(aclineImage3, aclineGroupx, aclineGroupy, ACWidth, ACHeight, this);
				
			}
		} else
            g2.drawImage(aclineImage, aclineGroupx, aclineGroupy, ACWidth, ACHeight,this);
            
		// Bypass status 17 blinks the bypass icon between the same two variants. Other statuses
		// keep the normal image from the background pass.
		if (Variables.bypassStatusData == 17) {
                if (acline_count % 2 == 0) {                
                g2.drawImage(aclineImage2, bypassGroupx,bypassGroupy,ACWidth, ACHeight,this);
			} 
                else {                
                g2.drawImage(aclineImage3, bypassGroupx,bypassGroupy,ACWidth, ACHeight,this);
				
		}
		}
                
                // White is the colour of the battery capacity text below, unless a yellow battery
                // frame switches it to black first.
                g2.setColor(Color.white);	
						
		// Battery status 6 alternates red and gray, and status 7 alternates yellow and gray. Any
		// other status draws the normal image.
		if (Variables.batteryStatusData == 6) {	
                if (acline_count % 2 == 0) {
				g2.drawImage(batteryredImage, batteryGroupx, batteryGroupy,batteryWidth, batteryHeight, this);  
                } else {
				g2.drawImage(batterywhiteImage, batteryGroupx, batteryGroupy,batteryWidth, batteryHeight, this);  
		}
                }
            else
            if (Variables.batteryStatusData == 7) {
                if (acline_count % 2 == 0) {
				g2.drawImage(batteryyellowImage, batteryGroupx, batteryGroupy,batteryWidth, batteryHeight, this);  
				g2.setColor(Color.black);
                } else {
				g2.drawImage(batterywhiteImage, batteryGroupx, batteryGroupy,batteryWidth, batteryHeight, this);  
            }
            }else{ 
                g2.drawImage(batteryImage, batteryGroupx, batteryGroupy,batteryWidth, batteryHeight, this);  
            }
                        
                // The capacity text is centred across xRate55 on the battery icon. It is measured
                // with frc from the regular font set at the start of this method.
                tmpString = Variables.BatteryCapacityPString;
                int tmpInt = frc.stringWidth(tmpString);
                g2.drawString(tmpString, batteryGroupx + (xRate55 - tmpInt) / 2, batteryGroupy + yRate30);
                
        // Uses the background's slot grid. Type 2 blinks red for status 6 or 11 and yellow for 0,
        // 1 or 9. Types 0 and 1 blink red for 6 and yellow for 0, 1, 2, 4 or 9. A slot showing
        // yellow on this frame is marked in modulelablecolor.
        int x = 0;
        int y = 0;
        for (i = 0; i < iMaxUPSModule + 2 ; i++) {
            x = xRate4 + (i % 2) * xRate41;
            if (iMaxUPSModule == 4)
                y = yRate26 + (i / 2) * yRate22;
            else y = yRate5 + (i / 2) * yRate22;
            if (Variables.moduleType[i] == 2) { 
                if (Variables.moduleStatusData[i] == 6 || Variables.moduleStatusData[i] == 11) {
                    if (acline_count % 2 == 0) {
                    
                    g2.drawImage(moduleredImage, upsGroupx + x, upsGroupy + y,moduleWidth, moduleHeight, this);                    
                    
                    } else {
                        g2.drawImage(modulegrayImage, upsGroupx + x, upsGroupy + y,moduleWidth, moduleHeight, this);                        
                    }
                
                } 
                else
                if (Variables.moduleStatusData[i] == 0 || Variables.moduleStatusData[i] == 1 || Variables.moduleStatusData[i] == 9) {

                    if (acline_count % 2 == 0) {                    
                        g2.drawImage(moduleyellowImage, upsGroupx + x, upsGroupy + y,moduleWidth, moduleHeight, this);
                        modulelablecolor[i] = 1 ;
                    } else {

                        g2.drawImage(modulegrayImage, upsGroupx + x, upsGroupy + y,moduleWidth, moduleHeight, this);                        

                    }
                
                }
                
            }
            if (Variables.moduleType[i] == 0 || Variables.moduleType[i] == 1) {
                
                if (Variables.moduleStatusData[i] == 6) {
                    if (acline_count % 2 == 0) {                
                        g2.drawImage(moduleredImage, upsGroupx + x, upsGroupy + y,moduleWidth, moduleHeight, this);                        
                    } else {                
                        g2.drawImage(modulegrayImage, upsGroupx + x,upsGroupy + y,moduleWidth, moduleHeight, this);                        
                    }
                } 
                else
                if (Variables.moduleStatusData[i] == 4 || Variables.moduleStatusData[i] == 2  || Variables.moduleStatusData[i] == 0 || Variables.moduleStatusData[i] == 9 || Variables.moduleStatusData[i] == 1) {
                
                    if (acline_count % 2 == 0) {
                        g2.drawImage(moduleyellowImage, upsGroupx + x, upsGroupy + y,moduleWidth, moduleHeight, this);
                        modulelablecolor[i] = 1 ;
                    } else {
                        g2.drawImage(modulegrayImage, upsGroupx + x, upsGroupy + y,moduleWidth, moduleHeight, this);                        
                    }                
                }
            }
        }
        }
            
        // STS status 6 blinks red and gray over the STS position, except when input status is 2.
        if ((Variables.stsStatusData == 6) && Variables.InputStatusData != 2) {
                if (acline_count % 2 == 0) {
			g2.drawImage(stsredImage, stsGroupx, stsGroupy, STSWidth, STSHeight, this);		
			} else {
			g2.drawImage(stsgrayImage, stsGroupx, stsGroupy, STSWidth, STSHeight, this);
		}                
            }
                
                // The first else binds to the inner parity test, so the outer else-if belongs to
                // the loadStatusData == 9 test. Status 9 blinks red and gray, status 12 blinks
                // yellow and gray, and other statuses leave the background image.
                if (Variables.loadStatusData == 9) 
                if (acline_count % 2 == 0) {                
                    g2.drawImage(loadImage2, loadGroupx, loadGroupy, loadWidth, loadHeight,this);		
                } else {
                    g2.drawImage(loadImage3, loadGroupx, loadGroupy, loadWidth, loadHeight,this);		
                }
                else
                if (Variables.loadStatusData == 12) 
                    if (acline_count % 2 == 0) {                
                    g2.drawImage(loadyellowImage, loadGroupx, loadGroupy, loadWidth, loadHeight,this);		
                } else {
                    g2.drawImage(loadImage3, loadGroupx, loadGroupy, loadWidth, loadHeight,this);		
                }

                
        // Module labels use Arial at 10/12 of fontSize, rounded by Math.rint: a fontSize of 12
        // gives 10, and 14 gives 11.67, rounded to 12. The regular font is restored once the
        // labels are drawn.
        font = new Font("Arial", Font.PLAIN, (int) Math.rint(fontSize * 10.0 / 12.0));
        g2.setFont(font);     
        frc = g2.getFontMetrics();          
        
        // Labels "UPS n" or "CHG n", with n being the slot index plus 1, are drawn only for slots
        // whose status is not -1. Each is centred across xRate34 inside its slot. The label y is
        // yRate16 plus yRate22 per row, plus yRate21 unless the count is 6, and x steps by xRate40
        // between columns.
        for (i = 0; i < iMaxUPSModule + 2 ; i++) {               
                if (Variables.moduleStatusData[i] != -1 ) {
                    
                        if (Variables.moduleType[i] == 0 || Variables.moduleType[i] == 1) {
                            tmpString = "UPS ";
                        } else
                            if (Variables.moduleType[i] == 2) {
                            tmpString = "CHG ";
                            }
                
                    tmpString = tmpString + String.valueOf(i + 1);                         
                    int tmpInt = frc.stringWidth(tmpString);                         
       
                    if (modulelablecolor[i] == 1 ) {
                                                   
                        g2.setColor(Color.black);
                    }else{
                                           
                    g2.setColor(Color.white);
                }                

                int y = 0;                            
                if (iMaxUPSModule == 6)
                    y = yRate16 + (i / 2) * yRate22;
                else y = yRate16 + (i / 2) * yRate22 + yRate21;
                int x = xRate6 + (i % 2) * xRate40;                               
                g2.drawString(tmpString, upsGroupx + x + (xRate34 - tmpInt) / 2, upsGroupy + y );
        
        }

        }
        
        font = new mautil().cclSetFont(Font.PLAIN, 0, fontSize);
        g2.setFont(font); 
        
        // The flag is cleared before acting, so the cursor is updated once per change.
        // show_mousehand 1 selects the hand cursor; any other value selects the default cursor.
        if (Variables.mouseStatusChanged == 1  ) {
            Variables.mouseStatusChanged = 0 ;
            if (Variables.show_mousehand ==1) {
                Cursor cu = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                Manager2.dp.setCursor(cu);
            }else {
                Cursor cu = Cursor.getDefaultCursor();
                Manager2.dp.setCursor(cu);
            }
        }

        // The counter advances after every parity test of this call, so the next call shows the
        // other blink phase. Values above 60000 restart at 0.
        acline_count++;
        if (acline_count > 60000) acline_count = 0;

        return g2;
    }

	    /**
	     * Paints an optional filled box and a bevelled outline made of depth nested rectangles,
	     * each one pixel further in. Method 0 draws the top and left edges in gray 100 and the
	     * right and bottom in gray 220; any other method swaps them. A cclPaint of 1 fills the box
	     * with cclColor first. For depth 2 at 10, 10 with size 40 by 15, the outlines run from
	     * 10,10 to 50,25 and from 11,11 to 49,24.
	     */
	    void DrawGroup(Graphics2D g2,
                                 int x,
                                 int y,
                                 int width,
                                                 int height,
                                                 int depth,
                                                 int method,
                   int cclPaint,
                   Color cclColor
                   ) {
            // A depth of zero or below becomes 1, so at least one outline is always drawn.
            if (depth <= 1) depth = 1;

            if (cclPaint==1) {
                g2.setColor( cclColor   );
                g2.fillRect( 	x,  y,  width,  height );
                 
            }

						  for (int i = 0; i < depth; i++) {
                  if (method == 0) {
                      g2.setColor(new Color(100, 100, 100));
                  } else {
                      g2.setColor(new Color(220, 220, 220));
                  }
                  g2.drawLine(x + i, y + i, width + x - i, y + i); // top
                  g2.drawLine(x + i, y + i, x + i, height + y - i); // left

                  if (method == 0) {
                      g2.setColor(new Color(220, 220, 220));
                  } else {
                      g2.setColor(new Color(100, 100, 100));
                  }
                  g2.drawLine(width + x - i, y + i, width + x - i, height + y - i); // right
                  g2.drawLine(x + i, height + y - i, width + x - i, height + y - i); // bottom				  
								  
                  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
						  }    
    }                

    /**
     * Draws the status row: the bar image, the UpsStatusString label, and a white field bordered
     * in light gray starting at xRate103. drawInformationBarCommon later writes the status text
     * into that field at upsStatusx + xRate90. The divider lines follow, then a white strip at
     * yRate36 across the full width that holds the header fields written at messageUPSy.
     */
    protected void drawSystemBarCommon(int width, int height,Graphics2D g2) {
        g2.drawImage(sysbarImage, messageGroupx, upsStatusy - yRate19, sysbarWidth, sysbarHeight, this);

        g2.setColor(Manager2.color_general);
        g2.drawString(Variables.UpsStatusString, upsStatusx, upsStatusy);
        g2.setColor(Color.white);
        
        g2.fillRect(	xRate103,upsStatusy - yRate16, xRate398, yRate22);
        Color color1 = new Color(200,  200,  200);
        g2.setColor(color1);
        g2.drawRect(	xRate103 - 1,upsStatusy - yRate16, xRate398 + 2, yRate22 + 1);

        g2.drawLine(xRate511,upsStatusy - yRate13, xRate511 , yRate27 );
        g2.drawLine(messageGroupx - xRate1,yRate4, messageGroupx - xRate1, yRate366 );
        g2.drawLine(messageGroupx - xRate1,yRate4, width , yRate4 );
        g2.setColor(Color.white);
        g2.fillRect(	messageGroupx,yRate36, width, yRate22);

    }

    /**
     * Writes five header fields, each centred in a 120-wide slot starting at messageUPSx plus
     * xRate0, xRate121, xRate241, xRate361 and xRate481. It then builds the status text and draws
     * it in its colour on the status row. Layout_High_Draw calls it after the background pass, so
     * the text lands in the field drawSystemBarCommon cleared.
     */
    protected void drawInformationBarCommon(int width, int height,Graphics2D g2) {
        g2.setColor(Manager2.color_general);

        FontMetrics frc = g2.getFontMetrics();
        String tmpString = Variables.IdentModelData;
        int tmpInt = frc.stringWidth(tmpString);

        // At face-value rates, a 70-pixel model name starts (120 - 70) / 2 = 25 pixels into its
        // slot. Text wider than the slot starts before the slot's left edge.
        g2.drawString(tmpString, messageUPSx + (xRate120 - tmpInt) / 2, messageUPSy);

        tmpString = Variables.CapacityString + ": " ;
        tmpString = tmpString + Variables.cfgPowerKVADataString;
        tmpString = tmpString + " ";
        tmpString = tmpString + Variables.KVAString;
        tmpInt = frc.stringWidth(tmpString);

        g2.drawString(tmpString, messageUPSx + xRate121 +  (xRate120 - tmpInt) / 2, messageUPSy);
        

        tmpString = Variables.RedundantNumString + ": ";
        tmpString = tmpString + String.valueOf(Variables.RedundantNumData);
        tmpInt = frc.stringWidth(tmpString);
        g2.drawString(tmpString, messageUPSx + xRate241 + (xRate120 - tmpInt) / 2, messageUPSy);        
        

        tmpString = mautil.magetResourceMsg("System1 Temperature") + ": ";
        tmpString = tmpString + String.valueOf(Variables.BatteryTempString);
        // A BatteryCFData of 1 selects the ºF suffix; any other value gives ºC.
        if (Variables.BatteryCFData == 1)
            tmpString = tmpString + " ºF";
        else
            tmpString = tmpString + " ºC";

        tmpInt = frc.stringWidth(tmpString);
        g2.drawString(tmpString, messageUPSx + xRate361 + (xRate120 - tmpInt) / 2, messageUPSy);      

        tmpString = Variables.ComPortString + ": ";
        tmpString = tmpString + String.valueOf(Variables.ComPortDataString);
        tmpInt = frc.stringWidth(tmpString);
        g2.drawString(tmpString, messageUPSx + xRate481 + (xRate120 - tmpInt) / 2, messageUPSy);     

        // rebuild the status line from as many status entries as fit in 400 pixels
        if ((acline_count % 5 == 0) || redrawStatus) {
            redrawStatus = false;
            
            // An out-of-range index restarts paging at the first entry. This includes an index
            // left equal to upsStatusCount after the last page. With no entries the index becomes
            // 0 and the loop is skipped.
            if (multi_status_index < 0 || multi_status_index >= Variables.upsStatusCount)
                multi_status_index = 0;
            boolean loopbreak = false;
            String previousString = "";
            String currentString = "";
            frc = g2.getFontMetrics();
            // Entries are joined with ", " while the width stays within 400 pixels. The entry that
            // overflows is given back by stepping the index down, so the next rebuild starts with
            // it. For example, if "A, B" fits and "A, B, C" does not, this page shows "A, B" and
            // the next shows "C". If the first entry alone exceeds 400, nothing is accepted, the
            // index stays put, and the fallback below is used.
            while (!loopbreak && multi_status_index < Variables.upsStatusCount) {
                if (!previousString.equals(""))
                    currentString = previousString + ", ";
                currentString = currentString + Variables.upsStatusArray[multi_status_index++];
                tmpInt = frc.stringWidth(currentString);
                if (tmpInt > 400) {
                    multi_status_index--;
                    loopbreak = true;
                }
                else {
                    previousString = currentString;
                }
            }
            statusString = previousString;
        }
        // An empty result, such as from an empty status list, falls back to UpsStatusData.
        if (statusString == null || statusString.equals("")) {
            statusString = Variables.UpsStatusData;
        }
        // Text equal to either of two resource messages is drawn in color_general; anything else
        // is drawn in color_warn. The colour is then set back to color_general.
        if (statusString.equals(new mautil().magetResourceMsg("MainLayout5UPSStatus1")) || statusString.equals(new mautil().magetResourceMsg("MainLayout6Line")))
            g2.setColor(Manager2.color_general);        
        else
            g2.setColor(Manager2.color_warn);        
        g2.drawString(statusString, upsStatusx + xRate90, upsStatusy);
        g2.setColor(Manager2.color_general);
    }
    
    /**
     * Calls the base class with the new size first. It then recomputes every position and size
     * from the c_ constants and literal design sizes, using xRateValue for x values and widths and
     * yRateValue for y values and heights. Layout_Low_Draw calls it at the start of each draw, and
     * Layout_High_Draw relies on the values it leaves.
     */
    protected void calculatePosition(int width, int height) {
        super.calculatePosition(width,height);

        upsGroupx = xRateValue(c_upsGroupx);
        upsGroupy = yRateValue(c_upsGroupy);
        aclineGroupx = xRateValue(c_aclineGroupx);
        aclineGroupy = yRateValue(c_aclineGroupy);
        loadGroupx = xRateValue(c_loadGroupx);
        loadGroupy = yRateValue(c_loadGroupy);
        bypassGroupx = xRateValue(c_bypassGroupx);
        bypassGroupy = yRateValue(c_bypassGroupy);
        batteryGroupx = xRateValue(c_batteryGroupx);
        batteryGroupy = yRateValue(c_batteryGroupy);
        stsGroupx = xRateValue(c_stsGroupx);
        stsGroupy = yRateValue(c_stsGroupy);
        messageGroupx = xRateValue(c_messageGroupx);
        messageGroupy = yRateValue(c_messageGroupy);
        sysStatusy = yRateValue(c_sysStatusy);
        messageUPSx = xRateValue(c_messageUPSx);
        messageUPSy = yRateValue(c_messageUPSy);
        messageACLINEx = xRateValue(c_messageACLINEx);
        messageACLINEy = yRateValue(c_messageACLINEy);
        messageOutputx = xRateValue(c_messageOutputx);
        messageOutputy = yRateValue(c_messageOutputy);
        messageLOADx = xRateValue(c_messageLOADx);
        messageLOADy = yRateValue(c_messageLOADy);
        messageBATTERYx = xRateValue(c_messageBATTERYx);
        messageBATTERYy = yRateValue(c_messageBATTERYy);
        status_label_x = xRateValue(c_status_label_x);
        status_label_y = yRateValue(c_status_label_y);
        status_value_x = xRateValue(c_status_value_x);
        input_data_x = xRateValue(c_input_data_x);
        input_data_y = yRateValue(c_input_data_y);
        bps_data_y = yRateValue(c_bps_data_y);
        upsStatusx = xRateValue(c_upsStatusx );
        upsStatusy = yRateValue(c_upsStatusy);
        batteryWidth = xRateValue(55);
        batteryHeight = yRateValue(37);
        ACWidth = xRateValue(55);
        ACHeight= yRateValue(26);
        loadWidth = xRateValue(41);
        loadHeight = yRateValue(145);
        moduleWidth = xRateValue(38);
        moduleHeight = yRateValue(17);
        
        STSWidth = xRateValue(48);
        STSHeight = yRateValue(37);

        sysbarWidth = xRateValue(700);
        sysbarHeight = yRateValue(32);

        nextImageWidth = yRateValue(20);
        nextImageHeight = yRateValue(20);
        
		nextButtonx = xRateValue(534);  
        nextButtony =  yRateValue(10);            
        nextButtonWidth = xRateValue(100);    
        nextButtonHeight = yRateValue(20);

    }            


    
    /**
     * Only the static URL initializers call this. It converts the checked ClassNotFoundException
     * into an unchecked NoClassDefFoundError with the same message, which is what allows it to run
     * inside field initializers.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
