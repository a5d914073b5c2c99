/*
 * Paints a panel's background from two cached off-screen layers and keeps a low-priority thread
 * asking for repaints. createBottomImage turns the Manager2.BottomImage setting into a Paint: an
 * image file, a solid colour, a gradient, a text tile or a circle tile. createGraphics2D fills
 * with that Paint and draws a fixed layer into tmpImg1. It then copies tmpImg1 into tmpImg2 and
 * draws a variable layer on top. The cache fields and the Layout_Low/Layout_High flags are static,
 * so every instance shares one cache, and the low layer has to be built before the high one
 * because tmpImg2 starts as a copy of tmpImg1.
 */
package manager2;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JPanel;

import sclass.SVersionClass;

/**
 * A simple demo surface.
 *
 */
public abstract class DemoSurface extends JPanel implements Runnable {

    /**
     * Rendering hint, read only inside the rebuild branch of createGraphics2D, so a change from
     * setRendering shows after the next rebuild.
     */
    public Object Rendering = RenderingHints.VALUE_RENDER_SPEED;
    /**
     * Last Paint built by createBottomImage; shared by all instances and replaced on every
     * rebuild.
     */
    public static Paint texture;
    /**
     * The repaint thread while running, null otherwise; start uses it to avoid a second thread and
     * run exits once it no longer names the running thread.
     */
    public Thread thread;/** Demo name */
    public String name;
    /**
     * Starts at -1, so the first paint rebuilds as long as BottomImage holds some other value.
     */
    static int old_BottomImage = -1;

    /**
     * Background plus fixed layer, rebuilt only when the comparison in createGraphics2D triggers.
     */
    static Image tmpImg1;

    /**
     * tmpImg1 plus the variable layer; drawn as is on every paint where no layer is redrawn.
     */
    static Image tmpImg2;

    static Image tmpImg3;

    /**
     * One Graphics reused for whichever cached image is being drawn; each Layout_*_Draw call hands
     * back the Graphics to keep using.
     */
    static Graphics2D tmpImgG;

    /**
     * Size of tmpImg1 at its last rebuild, compared with the panel size to detect a resize.
     */
    static int old_width;

    static int old_height;

    static long old_ddd = System.currentTimeMillis();

    /**
     * When 1, the next paint rebuilds both layers and sets it back to 0.
     */
    static int Layout_Low = 0; // 畫固定背景

    /**
     * When 1, the next paint redraws only the variable layer; a full rebuild sets it so tmpImg2 is
     * rebuilt over the new tmpImg1.
     */
    static int Layout_High = 0; // 畫可變UI

    static int old_Layout = -1;
    public static int DrawingReset = 0;
    static long old_time = 0L;

    /**
     * Constructs a new demo surface.
     *
     */
    public DemoSurface() {
        // Painting goes straight to the Graphics Swing passes in, drawing from the panel's own
        // cached images.
        setDoubleBuffered(false);
        name = getClass().getName();
        // Keeps the text after the first '.' found at index 7 or later. A name such as
        // manager2.Foo has its dot at index 8 and becomes Foo; a name with no dot that far in
        // gives -1, and substring(0) keeps it whole.
        name = name.substring(name.indexOf(".", 7) + 1);

        // Mouse and mouse-motion events go to these two handlers, each given this panel.
        addMouseListener(new DemoSurfaceClosure(this));

        addMouseMotionListener(new DemoSurfaceClosure2(this));
    }

    /*
     * Switches the rendering hint between quality and speed.
     */
    public void setRendering(boolean rd) {
        // true picks quality and false picks speed; the choice takes effect only at the next
        // background rebuild.
        Rendering = rd ? RenderingHints.VALUE_RENDER_QUALITY : RenderingHints.VALUE_RENDER_SPEED;
    }

    /**
     * Create a Graphics2D to the current Graphics
     */
    public Graphics2D createGraphics2D(int width, int height, Graphics g) {

        Graphics2D g2;

        // Returns the caller's Graphics cast to Graphics2D, not a new context.
        g2 = (Graphics2D) g;

        // Rebuilds when the background choice changed, the size differs from the cached image or
        // Layout_Low asks. For example, resizing from 800x600 to 1024x768 makes old_width 800
        // differ from 1024.
        if (old_BottomImage != Manager2.BottomImage || old_width != width || old_height != height || Layout_Low == 1) {
            g2.setBackground(getBackground());
            g2.setRenderingHint(RenderingHints.KEY_RENDERING, Rendering);
            old_BottomImage = Manager2.BottomImage;
            // Rebuilt at the current size because gradient paints use width and height as their
            // end points.
            texture = createBottomImage(width, height);
            g2.setComposite(AlphaComposite.SrcOver);
            g2.setPaint(texture);
            // Fills the screen at once, then fills the off-screen image the same way so both start
            // from the same background.
            g2.fillRect(0, 0, width, height);
            // Component.createImage returns null when the panel is not displayable, so this path
            // expects a shown panel.
            tmpImg1 = this.createImage(width, height);
            tmpImgG = (Graphics2D) tmpImg1.getGraphics();
            tmpImgG.setComposite(AlphaComposite.SrcOver);
            tmpImgG.setPaint(texture);
            tmpImgG.fillRect(0, 0, width, height);
            // Protocol 11 with page index 1 uses Layout7, protocol 11 otherwise uses Layout6, the
            // shut style uses LayoutEaton, and anything else uses Layout5. The same choice is
            // repeated for the high layer, so both layers come from one layout.
            if (Manager2.Protocol == 11) {
                if (Variables.Layout_Page_Index == 1) {
                    tmpImgG = new Layout7().Layout_Low_Draw(width, height, tmpImgG);
                } else {
                    tmpImgG = new Layout6().Layout_Low_Draw(width, height, tmpImgG);
                }
            } else if (ShowStyle.showShutStyle(Manager2.Protocol)) {
                tmpImgG = new LayoutEaton().Layout_Low_Draw(width, height, tmpImgG);
            } else {
                tmpImgG = new Layout5().Layout_Low_Draw(width, height, tmpImgG);
            }
            g2.drawImage(tmpImg1, 0, 0, this);
            // Records the size read back from the new image for the next resize check.
            old_width = tmpImg1.getWidth(this);
            old_height = tmpImg1.getHeight(this);
            // Clears the rebuild request and forces the variable layer to be redrawn over the new
            // base.
            Layout_Low = 0;
            Layout_High = 1;
        }

        // A new image each time; copying tmpImg1 first means the variable layer is drawn over a
        // fresh fixed layer, not over its last frame.
        if (Layout_High == 1) {
            tmpImg2 = this.createImage(width, height);
            tmpImgG = (Graphics2D) tmpImg2.getGraphics();
            tmpImgG.setComposite(AlphaComposite.SrcOver);
            tmpImgG.drawImage(tmpImg1, 0, 0, this);
            if (Manager2.Protocol == 11) {
                if (Variables.Layout_Page_Index == 1) {
                    tmpImgG = new Layout7().Layout_High_Draw(width, height, tmpImgG);
                } else {
                    tmpImgG = new Layout6().Layout_High_Draw(width, height, tmpImgG);
                }
            } else if (ShowStyle.showShutStyle(Manager2.Protocol)) {
                tmpImgG = new LayoutEaton().Layout_High_Draw(width, height, tmpImgG);
            } else {
                tmpImgG = new Layout5().Layout_High_Draw(width, height, tmpImgG);
            }
            g2.drawImage(tmpImg2, 0, 0, this);
            Layout_High = 0;
        } else { // reuse the cached image
            g2.setComposite(AlphaComposite.SrcOver);
            // Shows the variable layer from its last redraw, with the fixed layer under it.
            g2.drawImage(tmpImg2, 0, 0, this);
        }
        return g2;
    }

    /**
     * Paint the demo.
     */
    @Override
    public void paint(Graphics g) {
        // All drawing happens in createGraphics2D at the panel's current size.
        Dimension d = getSize();
        Graphics2D g2 = createGraphics2D(d.width, d.height, g);
        g2.dispose();
    }

    /**
     * Start the demo.
     */
    public void start() {
        // A second start while a thread is recorded does nothing.
        if (thread != null) {
            return;
        }
        thread = new Thread(this);
        // Minimum priority keeps the repaint loop behind other work.
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.setName(name + "Demo");
        thread.start();
    }

    /**
     * Stop the demo
     */
    public synchronized void stop() {
        if (thread != null) {
            // Interrupting only cuts a sleep short; clearing thread is what ends the loop in run.
            thread.interrupt();
        }
        thread = null;
        // Wakes any thread waiting on this panel's monitor.
        notifyAll();
    }

    /**
     * Execution loop for the demo.
     */
    @Override
    public void run() {
        // Kept so the loops can tell whether stop or a later start has replaced this thread.
        Thread me = Thread.currentThread();
// Wait for canvas to be visible.
        while (thread == me && !isShowing() || getSize().width == 0) {
            // The wait condition groups as (thread == me && !isShowing()) || width == 0, so a zero
            // width keeps this thread sleeping even after stop clears thread.
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
        }
        // The loop asks for a repaint every 500 ms. An interrupt only wakes the sleep early; the
        // loop ends once thread no longer refers to this thread, and a thread started since then
        // is left running.
        while (thread == me) {
            // Only schedules a paint; that paint redraws from the cache unless a flag or size
            // change asks for more.
            repaint();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
        }
        if (thread == me) {
            thread = null;
        }
    }

    /**
     * Builds the Paint for BottomImage: 0 is a fixed image file, 1 a solid colour, 2 a gradient, 3
     * a text tile, 4 a circle tile and 5 an image file named in settings. Any other value resets
     * the setting to 0, stores it and returns null. createGraphics2D has already stored the bad
     * value in old_BottomImage, so the next paint sees it differ from 0 and rebuilds with the
     * image file.
     */
    public Paint createBottomImage(int width, int height) {
        Paint returnPaint = null;
        String pathString;
        File file;
        BufferedImage tileImage;
        Graphics2D tileGraphics;
        Rectangle tileRect;
        int ColorR, ColorG, ColorB, ColorR1, ColorG1, ColorB1;
        switch (Manager2.BottomImage) {
            case 0:
                // Directory from setting 124 followed by images and a separator, backslash for the
                // listed osName codes and slash for the rest; the file name is appended next.
                pathString = mautil.magetDataString(Manager2.osName, 124, -1, 0) + "images";
                switch (Manager2.osName) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 10:
                    case 11:
                    case 12:
                    case 23:
                    case 29: //window
                        pathString += "\\";
                        break;
                    default: // unix/linux/max
                        pathString += "/";
                        break;
                }
                pathString += "winpower2k.jpg";
                file = new File(pathString);

                Toolkit toolkit;
                if (file.exists()) {
                    toolkit = Toolkit.getDefaultToolkit();
                    Image img = toolkit.getImage(pathString);
                    // Falls back to a 5x5 tile in the panel's background colour; break leaves the
                    // outer switch with that paint.
                    if (img == null) {
                        var tmpImg = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                        var tmpImgG = tmpImg.createGraphics();
                        tmpImgG.setColor(getBackground());
                        tmpImgG.fillRect(0, 0, 5, 5);
                        Rectangle rect = new Rectangle(0, 0, 5, 5);
                        returnPaint = new TexturePaint(tmpImg, rect);
                        break;
                    }
                    try {
                        // Blocks until the image loads so its size is known; a failed or
                        // interrupted wait is ignored, and a size of -1 is handled below.
                        MediaTracker m = new MediaTracker(this);
                        m.addImage(img, 0);
                        m.waitForID(0);
                    } catch (Exception awtE) {
                    }

                    int iw = img.getWidth(this);
                    int ih = img.getHeight(this);
                    BufferedImage bi;
                    Rectangle rect;
                    // Scaled rather than cropped, only when both sides exceed 544x375. A 1024x768
                    // image becomes a 544x375 tile, while a 600x300 image keeps its own size
                    // because its height is not larger.
                    if (iw > 544 && ih > 375) {
                        bi = new BufferedImage(544, 375, BufferedImage.TYPE_INT_RGB);
                        Graphics2D g2 = bi.createGraphics();
                        g2.drawImage(img, 0, 0, 544, 375, this);
                        rect = new Rectangle(0, 0, 544, 375);
                    } else if (iw <= 0 || ih <= 0) { // undecodable: a tile as for a missing file
                        bi = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                        Graphics2D g2 = bi.createGraphics();
                        g2.setColor(getBackground());
                        g2.fillRect(0, 0, 5, 5);
                        rect = new Rectangle(0, 0, 5, 5);
                    } else {
                        // Smaller images tile at their own size.
                        bi = new BufferedImage(iw, ih, BufferedImage.TYPE_INT_RGB);
                        Graphics2D g2 = bi.createGraphics();
                        g2.drawImage(img, 0, 0, this);
                        rect = new Rectangle(0, 0, iw, ih);
                    }
                    returnPaint = new TexturePaint(bi, rect);
                } else { // 找不到背景圖
                    // With no file, the tile is a 5x5 square of the panel's background colour.
                    tileImage = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                    tileGraphics = tileImage.createGraphics();
                    tileGraphics.setColor(getBackground());
                    tileGraphics.fillRect(0, 0, 5, 5);
                    tileRect = new Rectangle(0, 0, 5, 5);
                    returnPaint = new TexturePaint(tileImage, tileRect);
                }
                break;
            case 1:
                tileImage = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                tileGraphics = tileImage.createGraphics();
                // Settings 417 to 419 hold the background colour; java.awt.Color throws
                // IllegalArgumentException for a component outside 0 to 255.
                ColorR = mautil.magetDataInt(Manager2.osName, 417, -1, 0);
                ColorG = mautil.magetDataInt(Manager2.osName, 418, -1, 0);
                ColorB = mautil.magetDataInt(Manager2.osName, 419, -1, 0);
                tileGraphics.setColor(new Color(ColorR, ColorG, ColorB));
                tileGraphics.fillRect(0, 0, 5, 5);
                tileRect = new Rectangle(0, 0, 5, 5);
                returnPaint = new TexturePaint(tileImage, tileRect);
                break;
            case 2:
                ColorR = mautil.magetDataInt(Manager2.osName, 420, -1, 0);
                ColorG = mautil.magetDataInt(Manager2.osName, 421, -1, 0);
                ColorB = mautil.magetDataInt(Manager2.osName, 422, -1, 0);
                // Direction codes choose the gradient's end points, white at the first and the set
                // colour at the second. Code 1 and unknown codes fall to the default: for an
                // 800x600 panel it runs from white at (0,300) to the colour at (800,300).
                int GradientArray = mautil.magetDataInt(Manager2.osName, 423, -1, 0);
                switch (GradientArray) {
                    case 0://漸層方向:水平向左	
                        returnPaint = new GradientPaint(width, height / 2, Color.white, 0, height / 2, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 2://漸層方向:鉛直向上
                        returnPaint = new GradientPaint(width / 2, 0, Color.white, width / 2, height, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 3://漸層方向:鉛直向下 
                        returnPaint = new GradientPaint(width / 2, height, Color.white, width / 2, 0, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 4://漸層方向:左上向右下	
                        returnPaint = new GradientPaint(0, 0, Color.white, width, height, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 5://漸層方向:右下向左上	
                        returnPaint = new GradientPaint(width, height, Color.white, 0, 0, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 6://漸層方向:左下向右上	
                        returnPaint = new GradientPaint(0, height, Color.white, width, 0, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 7://漸層方向:右上向左下
                        returnPaint = new GradientPaint(width, 0, Color.white, 0, height, new Color(ColorR, ColorG, ColorB));
                        break;
                    default://漸層方向:水平向右
                        returnPaint = new GradientPaint(0, height / 2, Color.white, width, height / 2, new Color(ColorR, ColorG, ColorB));
                        break;
                }
                break;
            case 3:
                // The font size comes from setting 428 and the text from setting 427.
                int TextSize = mautil.magetDataInt(Manager2.osName, 428, -1, 0);
                String TextString = mautil.magetDataString(Manager2.osName, 427, -1, 0);
                if (TextString.isEmpty()) {
                    TextString = SVersionClass.getProductName(); // TextLayout rejects empty text
                }
                int TextBackground = mautil.magetDataInt(Manager2.osName, 429, -1, 0);
                int TextGlassy = mautil.magetDataInt(Manager2.osName, 436, -1, 0);
                Font f = new Font("Times New Roman", Font.PLAIN, TextSize);
                TextLayout tl = new TextLayout(TextString, f, new FontRenderContext(null, false, false));
                // The tile is as wide as the text's bounds and as tall as its ascent plus descent.
                // A zero size gives a zero dimension, and BufferedImage rejects that with an
                // exception.
                int sw = (int) tl.getBounds().getWidth();
                int sh = (int) (tl.getAscent() + tl.getDescent());
                tileImage = new BufferedImage(sw, sh, BufferedImage.TYPE_INT_RGB);
                tileGraphics = tileImage.createGraphics();
                // 1 uses the same background colour as the solid choice; any other value gives
                // white.
                if (TextBackground == 1) {
                    ColorR = mautil.magetDataInt(Manager2.osName, 417, -1, 0);
                    ColorG = mautil.magetDataInt(Manager2.osName, 418, -1, 0);
                    ColorB = mautil.magetDataInt(Manager2.osName, 419, -1, 0);
                    tileGraphics.setBackground(new Color(ColorR, ColorG, ColorB));
                } else {
                    tileGraphics.setBackground(Color.white);
                }
                // Fills the whole tile with the background colour set just above.
                tileGraphics.clearRect(0, 0, sw, sh);
                ColorR1 = mautil.magetDataInt(Manager2.osName, 424, -1, 0);
                ColorG1 = mautil.magetDataInt(Manager2.osName, 425, -1, 0);
                ColorB1 = mautil.magetDataInt(Manager2.osName, 426, -1, 0);
                // The alpha comes from setting 436, so 0 hides the text and 255 draws it opaque.
                tileGraphics.setColor(new Color(ColorR1, ColorG1, ColorB1, TextGlassy));
                // Drawing at the ascent puts the top of the tallest glyph on the tile's top edge.
                tl.draw(tileGraphics, 0f, tl.getAscent());
                tileRect = new Rectangle(0, 0, sw, sh);
                returnPaint = new TexturePaint(tileImage, tileRect);
                break;
            case 4:
                int GridOffset = mautil.magetDataInt(Manager2.osName, 433, -1, 0);
                int GridSize = mautil.magetDataInt(Manager2.osName, 434, -1, 0);
                int GridBackground = mautil.magetDataInt(Manager2.osName, 435, -1, 0);
                int GridGlassy = mautil.magetDataInt(Manager2.osName, 437, -1, 0);
                // One square tile per grid cell; a size of 0 or less makes BufferedImage throw
                // IllegalArgumentException.
                tileImage = new BufferedImage(GridSize, GridSize, BufferedImage.TYPE_INT_RGB);
                tileGraphics = tileImage.createGraphics();
                // 1 takes the background colour from settings 417 to 419; any other value gives
                // white.
                if (GridBackground == 1) {
                    ColorR1 = mautil.magetDataInt(Manager2.osName, 417, -1, 0);
                    ColorG1 = mautil.magetDataInt(Manager2.osName, 418, -1, 0);
                    ColorB1 = mautil.magetDataInt(Manager2.osName, 419, -1, 0);
                    tileGraphics.setBackground(new Color(ColorR1, ColorG1, ColorB1));
                } else {
                    tileGraphics.setBackground(Color.white);
                }
                tileGraphics.clearRect(0, 0, GridSize, GridSize);
                ColorR = mautil.magetDataInt(Manager2.osName, 430, -1, 0);
                ColorG = mautil.magetDataInt(Manager2.osName, 431, -1, 0);
                ColorB = mautil.magetDataInt(Manager2.osName, 432, -1, 0);
                tileGraphics.setColor(new Color(ColorR, ColorG, ColorB, GridGlassy));
                // The circle is as large as the tile but shifted by the offset, so part of it is
                // clipped. With size 20 and offset 5 its bounds run from 5 to 25, and only 5 to 20
                // falls inside the tile.
                tileGraphics.fill(new Ellipse2D.Float(GridOffset, GridOffset, GridSize, GridSize));
                tileRect = new Rectangle(0, 0, GridSize, GridSize);
                returnPaint = new TexturePaint(tileImage, tileRect);
                break;
            case 5:
                // Same loading and sizing as choice 0, except the file name comes from setting
                // 438.
                pathString = mautil.magetDataString(Manager2.osName, 124, -1, 0) + "images";
                switch (Manager2.osName) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 10:
                    case 11:
                    case 12:
                    case 23:
                    case 29: //window
                        pathString += "\\";
                        break;
                    default: // unix/linux/max
                        pathString += "/";
                        break;
                }
                pathString += mautil.magetDataString(Manager2.osName, 438, -1, 0);
                file = new File(pathString);

                if (file.exists()) {
                    toolkit = Toolkit.getDefaultToolkit();
                    Image img = toolkit.getImage(pathString);
                    if (img == null) {
                        var tmpImg = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                        var tmpImgG = tmpImg.createGraphics();
                        tmpImgG.setColor(getBackground());
                        tmpImgG.fillRect(0, 0, 5, 5);
                        Rectangle rect = new Rectangle(0, 0, 5, 5);
                        returnPaint = new TexturePaint(tmpImg, rect);
                        break;
                    }
                    try {
                        MediaTracker m = new MediaTracker(this);
                        m.addImage(img, 0);
                        m.waitForID(0);
                    } catch (Exception awtE) {
                    }

                    int iw = img.getWidth(this);
                    int ih = img.getHeight(this);
                    BufferedImage bi;
                    Rectangle rect;
                    if (iw > 544 && ih > 375) {
                        bi = new BufferedImage(544, 375, BufferedImage.TYPE_INT_RGB);
                        Graphics2D g2 = bi.createGraphics();
                        g2.drawImage(img, 0, 0, 544, 375, this);
                        rect = new Rectangle(0, 0, 544, 375);
                    } else if (iw <= 0 || ih <= 0) { // undecodable: a tile as for a missing file
                        bi = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                        Graphics2D g2 = bi.createGraphics();
                        g2.setColor(getBackground());
                        g2.fillRect(0, 0, 5, 5);
                        rect = new Rectangle(0, 0, 5, 5);
                    } else {
                        bi = new BufferedImage(iw, ih, BufferedImage.TYPE_INT_RGB);
                        Graphics2D g2 = bi.createGraphics();
                        g2.drawImage(img, 0, 0, this);
                        rect = new Rectangle(0, 0, iw, ih);
                    }
                    returnPaint = new TexturePaint(bi, rect);
                } else { // 找不到背景圖
                    var tmpImg = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                    var tmpImgG = tmpImg.createGraphics();
                    tmpImgG.setColor(getBackground());
                    tmpImgG.fillRect(0, 0, 5, 5);
                    Rectangle rect = new Rectangle(0, 0, 5, 5);
                    returnPaint = new TexturePaint(tmpImg, rect);
                }
                break;
            default:
                // Stores the reset choice so later reads of setting 404 see 0.
                Manager2.BottomImage = 0;
                mautil.masetData(Manager2.osName, 404, Manager2.BottomImage, "", -1L, 0);
                break;
        }
        // Null only for an unknown choice.
        return returnPaint;
    }
}
