package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

/**
 * Dialog for the advanced display settings. Each update method draws a 50x50 preview image and
 * sets it as the icon of the matching display button.
 */
public class Dialog_Advance extends JDialog implements ActionListener
{
JButton jButtonGradientDisplay = new JButton();
/**
 * Background colour used by the text and grid tiles when their background box is checked.
 */
int ColorR,ColorG,ColorB;
int GradientR,GradientG,GradientB;
/**
 * Gradient direction code, set by the radio handlers below. 0 means right to left, 1 left to
 * right, 2 top to bottom, 3 bottom to top, 4 to 7 the diagonals. White always sits at the start
 * point.
 */
int GradientArray;

int TextR,TextG,TextB;

int GridR,GridG,GridB;

int GeneralTextR,GeneralTextG,GeneralTextB;

int WarnTextR,WarnTextG,WarnTextB;

JButton jButtonTextDisplay = new JButton();
JTextField jTextFieldTextString = new JTextField();
JTextField jTextFieldTextSize = new JTextField();
JCheckBox jCheckBoxTextBackground = new JCheckBox();
JTextField jTextFieldTextGlassy = new JTextField();

JButton jButtonGridDisplay = new JButton();
JCheckBox jCheckBoxGridBackground = new JCheckBox();
JTextField jTextFieldGridSize = new JTextField();
JTextField jTextFieldGridGlassy = new JTextField();
JTextField jTextFieldGridOffset = new JTextField();

JButton jButtonPictureDisplay = new JButton();
JComboBox jComboBoxPictureSelect = new JComboBox();
JLabel jLabelPictureShow = new JLabel();

JButton jButtonGeneralTextDisplay = new JButton();

JButton jButtonWarnTextDisplay = new JButton();
JTextField jTextFieldWarnTextB = new JTextField();
JTextField jTextFieldWarnTextG = new JTextField();
JScrollBar jScrollBarWarnTextB = new JScrollBarExtend();
JTextField jTextFieldWarnTextR = new JTextField();
JScrollBar jScrollBarWarnTextG = new JScrollBarExtend();
JScrollBar jScrollBarWarnTextR = new JScrollBarExtend();

JButton jButtonFontDisplay = new JButton();
JComboBox jComboBoxFontName = new JComboBox();
JTextField jTextFieldFontSize = new JTextField();
JScrollBar jScrollBarFontSize = new JScrollBarExtend();

/**
 * The preset buttons set only the scroll bars and text fields. This method itself leaves
 * WarnTextR/G/B and the preview unchanged. Orange, for example, writes 255, 200, 0.
 */
void jButtonWarnTextRed_actionPerformed(ActionEvent e)
{
int values = Color.red.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.red.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.red.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

void jButtonWarnTextBlue_actionPerformed(ActionEvent e)
{
int values = Color.blue.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.blue.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.blue.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

void jButtonWarnTextMagenta_actionPerformed(ActionEvent e)
{
int values = Color.magenta.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.magenta.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.magenta.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

void jButtonWarnTextYellow_actionPerformed(ActionEvent e)
{
int values = Color.yellow.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.yellow.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.yellow.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

void jButtonWarnTextCyan_actionPerformed(ActionEvent e)
{
int values = Color.cyan.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.cyan.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.cyan.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

void jButtonWarnTextOrange_actionPerformed(ActionEvent e)
{
int values = Color.orange.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.orange.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.orange.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

void jButtonWarnTextBlack_actionPerformed(ActionEvent e)
{
int values = Color.black.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.black.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.black.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

void jRadioButtonL_R_actionPerformed(ActionEvent e)
{
GradientArray=1;
updateGradient();
}

void jRadioButtonR_L_actionPerformed(ActionEvent e)
{
GradientArray=0;
updateGradient();
}

void jRadioButtonT_B_actionPerformed(ActionEvent e)
{
GradientArray=2;
updateGradient();
}

void jRadioButtonB_T_actionPerformed(ActionEvent e)
{
GradientArray=3;
updateGradient();
}


void jRadioButtonLT_RB_actionPerformed(ActionEvent e)
{
GradientArray=4;
updateGradient();
}

void jRadioButtonRB_LT_actionPerformed(ActionEvent e)
{
GradientArray=5;
updateGradient();
}

void jRadioButtonLB_RT_actionPerformed(ActionEvent e)
{
GradientArray=6;
updateGradient();
}

void jRadioButtonRT_LB_actionPerformed(ActionEvent e)
{
GradientArray=7;
updateGradient();
}

void updateGradient()
{
int width=50;
int height=50;
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
Paint texture;
switch (GradientArray)
	{
	// The GradientPaint is acyclic, so pixels beyond either end point keep that end's colour.
	case 0:texture=new GradientPaint(width,height/2,Color.white,0,height/2,new Color(GradientR,GradientG,GradientB));break;
	case 2:texture=new GradientPaint(width/2,0,Color.white,width/2,height,new Color(GradientR,GradientG,GradientB));break;
	case 3:texture=new GradientPaint(width/2,height,Color.white,width/2,0,new Color(GradientR,GradientG,GradientB));break;
	case 4:texture=new GradientPaint(0,0,Color.white,width,height,new Color(GradientR,GradientG,GradientB));break;
	case 5:texture=new GradientPaint(width,height,Color.white,0,0,new Color(GradientR,GradientG,GradientB));break;
	case 6:texture=new GradientPaint(0,height,Color.white,width,0,new Color(GradientR,GradientG,GradientB));break;
	case 7:texture=new GradientPaint(width,0,Color.white,0,height,new Color(GradientR,GradientG,GradientB));break;
	// Code 1 and any unknown code use this left-to-right gradient.
	default:texture=new GradientPaint(0,height/2,Color.white,width,height/2,new Color(GradientR,GradientG,GradientB));break;
	}
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
jButtonGradientDisplay.setIcon(tmpIcon1);
}
}

void updateText()
{
int width=50;
int height=50;
int TextSize;
// Unparsable input falls back to size 16, opacity 100 and the typed string.
try{TextSize=Integer.parseInt(jTextFieldTextSize.getText());}
catch(NumberFormatException nfe){TextSize=16;}
String TextString=jTextFieldTextString.getText();
int TextBackground;
if (jCheckBoxTextBackground.isSelected()==true)TextBackground=1;else TextBackground=0;
int TextGlassy;
try{TextGlassy=Integer.parseInt(jTextFieldTextGlassy.getText());}
catch(NumberFormatException nfe){TextGlassy=100;}
// The text must be non-empty, since TextLayout rejects a zero-length string. It must also render
// to a non-zero width, or the tile image below cannot be created.
Font f=new Font("Times New Roman",Font.PLAIN,TextSize );
TextLayout tl=new TextLayout(TextString,f,new FontRenderContext(null,false,false));
int sw=(int)(tl.getBounds().getWidth());
int sh=(int)(tl.getAscent()+tl.getDescent());
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
// The tile is sized to the text, and TexturePaint repeats it from the origin across the 50x50
// preview. A 30-pixel-wide word shows 1 and 2/3 copies per row.
BufferedImage biTmp=new BufferedImage(sw,sh,BufferedImage.TYPE_INT_RGB);
Graphics2D tG2=biTmp.createGraphics();
if (TextBackground==1)tG2.setBackground(new Color(ColorR,ColorG,ColorB));else tG2.setBackground(Color.white);
tG2.clearRect(0,0,sw,sh);
// TextGlassy is the alpha and must lie in 0..255, or Color throws. The tile has no alpha channel,
// so the transparency is blended into the background once. With 100, the text is about 39% opaque.
tG2.setColor(new Color(TextR,TextG,TextB,TextGlassy));
// Drawing at y equal to the ascent puts the tallest glyph tops at the tile's top edge.
tl.draw(tG2,0,tl.getAscent());
Rectangle r=new Rectangle(0,0,sw,sh);
Paint texture=new TexturePaint(biTmp,r);
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
jButtonTextDisplay.setIcon(tmpIcon1);
}

}

void updateGrid()
{
int width=50;
int height=50;
int GridOffset;
// Defaults are offset 0, cell size 20 and alpha 50. GridSize must be positive, or the tile image
// cannot be created.
try{GridOffset=Integer.parseInt(jTextFieldGridOffset.getText());}
catch(NumberFormatException nfe){GridOffset=0;}
int GridSize;
try{GridSize=Integer.parseInt(jTextFieldGridSize.getText());}
catch(NumberFormatException nfe){GridSize=20;}
int GridBackground;
if (jCheckBoxGridBackground.isSelected()==true)GridBackground=1;else GridBackground=0;
int GridGlassy;
try{GridGlassy=Integer.parseInt(jTextFieldGridGlassy.getText());}
catch(NumberFormatException nfe){GridGlassy=50;}
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
BufferedImage biTmp=new BufferedImage(GridSize,GridSize,BufferedImage.TYPE_INT_RGB);
Graphics2D tG2=biTmp.createGraphics();
if (GridBackground==1)tG2.setBackground(new Color(ColorR,ColorG,ColorB));else tG2.setBackground(Color.white);
tG2.clearRect(0,0,GridSize,GridSize);
// Alpha outside 0..255 makes Color throw.
tG2.setColor(new Color(GridR,GridG,GridB,GridGlassy));
// The circle is as large as the cell, so any offset pushes part of it past the tile edge. That
// part is clipped, not wrapped. A size of 20 gives 2.5 circles per preview row.
tG2.fill(new Ellipse2D.Float(GridOffset,GridOffset,GridSize,GridSize));
Rectangle r=new Rectangle(0,0,GridSize,GridSize);
Paint texture=new TexturePaint(biTmp,r);
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
jButtonGridDisplay.setIcon(tmpIcon1);
}

}

void updatePicture()
{
int width=50;
int height=50;
// The path is the data string plus "images", a separator chosen by platform below, and the
// selected file name.
String pathString=mautil.magetDataString(Manager2.osName,124,-1,0)+"images";
// these platforms take a backslash as path separator
switch (Manager2.osName)
	{
	case 1:
	case 2:
	case 3:
	case 4:
	case 5:
	case 10:
	case 11:
	case 12:
	case 23:
	case 29:pathString=pathString+"\\";break;
	default:pathString=pathString+"/";break;
	}
pathString=pathString+(String)jComboBoxPictureSelect.getSelectedItem();
Toolkit toolkit = Toolkit.getDefaultToolkit();
Image img   = toolkit.getImage(pathString);
if(img==null)return;
// Waiting for the load lets getWidth and getHeight report the real size. Errors and interruptions
// are swallowed, so an unloaded or missing file leaves both at -1, and the label then shows "-1 *
// -1".
try{MediaTracker tracker = new MediaTracker(this);
tracker.addImage(img,0);
tracker.waitForID(0);
}catch(Exception e){}
int iw =img.getWidth(this);
int ih =img.getHeight(this);
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
BufferedImage biTmp=new BufferedImage(50,50,BufferedImage.TYPE_INT_RGB);
Graphics2D tG2=biTmp.createGraphics();
// The picture is stretched to 50x50 whatever its aspect ratio. Only the label shows the true size.
tG2.drawImage(img, 0 , 0 ,50 , 50 , this);
Rectangle r=new Rectangle(0,0,50,50);
Paint texture=new TexturePaint(biTmp,r);
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
String tmpString=iw+" * ";
tmpString=tmpString+ih;
jLabelPictureShow.setText(tmpString);
jButtonPictureDisplay.setIcon(tmpIcon1);
}

}


void updateGeneralText()
{
int width=50;
int height=50;
// General and warning previews use a fixed 16-point sample word. Only the colour differs.
Font f=new Font("Times New Roman",Font.PLAIN,16 );
TextLayout tl=new TextLayout("Test ",f,new FontRenderContext(null,false,false));
int sw=(int)(tl.getBounds().getWidth());
int sh=(int)(tl.getAscent()+tl.getDescent());
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
BufferedImage biTmp=new BufferedImage(sw,sh,BufferedImage.TYPE_INT_RGB);
Graphics2D tG2=biTmp.createGraphics();
tG2.setBackground(Color.white);
tG2.clearRect(0,0,sw,sh);
tG2.setColor(new Color(GeneralTextR,GeneralTextG,GeneralTextB));
tl.draw(tG2,0,tl.getAscent());
Rectangle r=new Rectangle(0,0,sw,sh);
Paint texture=new TexturePaint(biTmp,r);
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
jButtonGeneralTextDisplay.setIcon(tmpIcon1);
}
}

void updateWarnText()
{
int width=50;
int height=50;
Font f=new Font("Times New Roman",Font.PLAIN,16 );
TextLayout tl=new TextLayout("Test ",f,new FontRenderContext(null,false,false));
int sw=(int)(tl.getBounds().getWidth());
int sh=(int)(tl.getAscent()+tl.getDescent());
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
BufferedImage biTmp=new BufferedImage(sw,sh,BufferedImage.TYPE_INT_RGB);
Graphics2D tG2=biTmp.createGraphics();
tG2.setBackground(Color.white);
tG2.clearRect(0,0,sw,sh);
tG2.setColor(new Color(WarnTextR,WarnTextG,WarnTextB));
tl.draw(tG2,0,tl.getAscent());
Rectangle r=new Rectangle(0,0,sw,sh);
Paint texture=new TexturePaint(biTmp,r);
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
jButtonWarnTextDisplay.setIcon(tmpIcon1);
}
}

void updateFont()
{
String fontName =(String)jComboBoxFontName.getSelectedItem();
String string=jTextFieldFontSize.getText();
int fontSize;
// Unparsable size falls back to 12. The result is then clamped to 6..128.
try{fontSize=Integer.parseInt(string);}
catch(NumberFormatException nfe){fontSize=12;}
if(fontSize>128) fontSize=128; else if(fontSize<6)fontSize=6;
int width=50;
int height=50;
Font f=new Font(fontName,Font.PLAIN,fontSize);
// The sample string mixes digits, upper and lower case and punctuation to show the font's
// character spread.
TextLayout tl=new TextLayout("3aA,.* ",f,new FontRenderContext(null,false,false));
int sw=(int)(tl.getBounds().getWidth());
int sh=(int)(tl.getAscent()+tl.getDescent());
// A font that renders the sample with zero width or height would make BufferedImage throw, so the
// preview is then left as it was.
if (sw>0&&sh>0)
	{
	BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
	if(tmpImg1!=null)
		{
		Graphics2D tmpImgG =tmpImg1.createGraphics();
		BufferedImage biTmp=new BufferedImage(sw,sh,BufferedImage.TYPE_INT_RGB);
		Graphics2D tG2=biTmp.createGraphics();
		tG2.setBackground(Color.white);
		tG2.clearRect(0,0,sw,sh);
		// The font preview uses the general text colour.
		tG2.setColor(new Color(GeneralTextR,GeneralTextG,GeneralTextB));
		tl.draw(tG2,0,tl.getAscent());
		Rectangle r=new Rectangle(0,0,sw,sh);
		Paint texture=new TexturePaint(biTmp,r);
		tmpImgG.setPaint(texture);
		tmpImgG.fillRect(0,0,width,height);
		ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
		jButtonFontDisplay.setIcon(tmpIcon1);
		}
	}
}

void jCheckBoxTextBackground_actionPerformed(ActionEvent e)
{
updateText();
}

void jTextFieldTextString_actionPerformed(ActionEvent e)
{
updateText();
}

void jCheckBoxGridBackground_actionPerformed(ActionEvent e)
{
updateGrid();
}

void jComboBoxPictureSelect_actionPerformed(ActionEvent e)
{
updatePicture();
}

// wraps around past the size limits
void jScrollBarFontSize_adjustmentValueChanged(AdjustmentEvent e)
{
// Moving past 128 gives 6 and moving below 6 gives 128. The text field always mirrors the final
// value.
int values = jScrollBarFontSize.getValue();
if(values>128){values=6;jScrollBarFontSize.setValue(values);}
else
if(values<6){values=128;jScrollBarFontSize.setValue(values);}
jTextFieldFontSize.setText(String.valueOf(values));
updateFont();
}

void jTextFieldFontSize_actionPerformed(ActionEvent e)
{
// Typed sizes are clamped to 6..128, not wrapped like the scroll bar, and any corrected value is
// written back into the field. Bad input becomes 12.
int values;
try{values=Integer.parseInt(jTextFieldFontSize.getText());
}catch(NumberFormatException nfe){values=12;jTextFieldFontSize.setText(String.valueOf(values));}
if(values>128){values=128;jTextFieldFontSize.setText(String.valueOf(values));}
else
if(values<6){values=6;jTextFieldFontSize.setText(String.valueOf(values));}
// Copying the clamped value to the scroll bar keeps both controls in step before the preview is
// redrawn.
jScrollBarFontSize.setValue(values);
updateFont();
}

void jComboBoxFontName_actionPerformed(ActionEvent e)
{
updateFont();
}

}
