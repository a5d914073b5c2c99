/*
 * A JPanel that paints its own masthead: outline lines, a toolbar-coloured background, a bottom
 * border band, the logo, a divider and an upper-case title. paintComponent delegates entirely to
 * loadLogo, and all colours except black, white and the divider come from Manager2.style. loadPic
 * and loadPicHugRight are separate helpers that draw a class-relative image onto a given Graphics.
 */
package manager2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class DellMastheadPanel extends JPanel {
    ImageIcon image;

    public DellMastheadPanel() {
        setLayout(null);
    }

    public Dimension getPreferredSize() {
        // The width follows the panel's current width, while the height is fixed at 62, so layouts
        // size the masthead only vertically.
        return new Dimension(getWidth(), 62);
    }

    public void loadLogo(Graphics g) {
        ImageIcon image = new ImageIcon(
                Manager2.class.getResource("images/logo_dell.jpg"));
        int pWidth = getWidth();
        // The bottom 5 rows are reserved for the border. With a height of 62, pHeight is 57: black
        // lines sit at y=0 and y=56, the outline at y=57, the border band at y=58–61, and the
        // background fills y=1–55.
        int pHeight = getHeight()-5;
        int mWidth = image.getIconWidth();
        int mHeight = image.getIconHeight();
        int w = pWidth;
        int h = pHeight;
        int x = 0;
        int y = 0;


        g.setColor(Color.black);
        g.drawLine(0, 0, pWidth, 0);
        g.drawLine(0, pHeight - 1, pWidth, pHeight - 1);

        g.setColor(Manager2.style.getBorderOutlineColor());
        g.drawLine(0, pHeight, pWidth, pHeight);
        g.setColor(Manager2.style.getBorderColor());
        g.fillRect(0, pHeight + 1, pWidth, 4);

        g.setColor(Manager2.style.getToolbarBackground());
        g.fillRect(0, 1, pWidth, pHeight - 2);

        // The logo is drawn at its natural size with a 16-pixel margin.
        x = 16;
        y = 16;
        w = mWidth;
        h = mHeight;

        g.drawImage(image.getImage(), x, y, w, h, this);

        g.setColor(new Color(75, 82, 88));
        // The divider sits 16 pixels right of the logo and the title another 16 beyond it; for a
        // 100-pixel-wide logo these are at x=132 and x=148.
        g.drawLine(x * 2 + w, 10, x * 2 + w, 46);

        // write title on the right
        Font font = new Font("Arial", Font.BOLD, 13);
        g.setColor(Color.white);
        g.setFont(font);
        FontMetrics fm = g.getFontMetrics(font);
        String title = "UPS Management Software".toUpperCase();
        int height = fm.getHeight();
        // The baseline is (pHeight + font height) / 2, for example (57 + 16) / 2 = 36.
        g.drawString(title, x * 3 + w, (pHeight + height) / 2);
    }

    public void paintComponent(Graphics g) {
        // super.paintComponent is not called, so loadLogo must cover the whole area itself, and
        // the logo is reloaded from resources on every repaint.
        loadLogo(g);
    }

    // picture is located under the same folder of the class,
    // eg. /manager2/logo_dell.jpg
    public void loadPic(String fileName, Graphics g) {
        ImageIcon image = new ImageIcon(getClass().getResource(fileName));
        int pWidth = getWidth();
        int pHeight = getHeight();
        int mWidth = image.getIconWidth();
        int mHeight = image.getIconHeight();
        int w = pWidth;
        int h = pHeight;
        int x = 0;
        int y = 0;

        if (mWidth > pWidth || mHeight > pHeight) {
            w = pWidth;
            h = pHeight;
            x = 0;
            y = 0;

            float scaleX = (float) pWidth / mWidth;
            float scaleY = (float) pHeight / mHeight;
            if (scaleX < scaleY)
                h = (int) (mHeight * scaleX);
            else
                w = (int) (mWidth * scaleY);

            x = (pWidth - w) / 2;
            y = (pHeight - h) / 2;
        } else {
            x = (pWidth - mWidth) / 2;
            y = (pHeight - mHeight) / 2;
            w = mWidth;
            h = mHeight;
        }

        // The image is drawn at its own size from the panel's top-left corner.
        g.drawImage(image.getImage(), 0, 0, mWidth, mHeight, this);
    }

    public void loadPicHugRight(String fileName, Graphics g) {
        ImageIcon image = new ImageIcon(getClass().getResource(fileName));
        int pWidth = getWidth();
        int pHeight = getHeight();
        int mWidth = image.getIconWidth();
        int mHeight = image.getIconHeight();
        // Cropping the source from x keeps the image's right edge visible. An 800-pixel image in a
        // 600-pixel panel shows source columns 200–800, stretched to the image's own height.
        int x = Math.max(0, mWidth - pWidth);

        g.drawImage(image.getImage(), 0, 0, pWidth, mHeight,
                x, 0,
                x + pWidth, mHeight,
                this);
    }

}
