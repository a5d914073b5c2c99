package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionListener;
import java.io.File;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

import sclass.SSettingsClass;

/**
 *詳細ダイアログ
 *
 *<p>
 *詳細(拡張)設定 画面表示クラス
 */
public class Dialog_Advance extends JDialog implements ActionListener {
    JTabbedPane jTabbedPane1=new JTabbedPane();
    //
    //BottomImage Tab
    //
    JButton      jButtonBottomImageDefault=new SButton();
    /**
     * The six background choices match Manager2.BottomImage codes 0 to 5 in the order None, Color,
     * Gradient, Text, Grid, Picture, and the constructor selects by that code.
     */
    JRadioButton jRadioButtonNone    =new JRadioButton();
    JRadioButton jRadioButtonColor   =new JRadioButton();
    JScrollBar   jScrollBarColorR    =new JScrollBarExtend();
    JScrollBar   jScrollBarColorG    =new JScrollBarExtend();
    JScrollBar   jScrollBarColorB    =new JScrollBarExtend();
    JTextField   jTextFieldColorR    =new JTextField();
    JTextField   jTextFieldColorG    =new JTextField();
    JTextField   jTextFieldColorB    =new JTextField();
    JRadioButton jRadioButtonGradient=new JRadioButton();
    JRadioButton jRadioButtonText    =new JRadioButton();
    JRadioButton jRadioButtonGrid    =new JRadioButton();
    JRadioButton jRadioButtonPicture =new JRadioButton();
    /**
     * Filled in the constructor so that selecting one background choice clears the other five.
     */
    ButtonGroup bottomImageGroup=new ButtonGroup();
    JButton      jButtonOK=new JButton();
    //
    //Color Tab
    //
    JLabel   jLabelColorR=new JLabel();
    JLabel   jLabelColorG=new JLabel();
    JLabel   jLabelColorB=new JLabel();
    JButton jButtonColorWhite  =new JButton();
    JButton jButtonColorBlue   =new JButton();
    JButton jButtonColorCyan   =new JButton();
    JButton jButtonColorGreen  =new JButton();
    JButton jButtonColorMagenta=new JButton();
    JButton jButtonColorOrange =new JButton();
    JButton jButtonColorRed    =new JButton();
    JButton jButtonColorYellow =new JButton();
    JButton jButtonColorBlack  =new JButton();
    JButton jButtonColorDisplay=new JButton();
    //
    //Gradient Tab
    //
    JLabel   jLabelGradientR=new JLabel();
    JLabel   jLabelGradientG=new JLabel();
    JLabel   jLabelGradientB=new JLabel();
    JScrollBar   jScrollBarGradientR=new JScrollBarExtend();
    JScrollBar   jScrollBarGradientG=new JScrollBarExtend();
    JScrollBar   jScrollBarGradientB=new JScrollBarExtend();
    JTextField   jTextFieldGradientR=new JTextField();
    JTextField   jTextFieldGradientG=new JTextField();
    JTextField   jTextFieldGradientB=new JTextField();
    JButton jButtonGradientWhite  =new JButton();
    JButton jButtonGradientGreen  =new JButton();
    JButton jButtonGradientRed    =new JButton();
    JButton jButtonGradientBlue   =new JButton();
    JButton jButtonGradientMagenta=new JButton();
    JButton jButtonGradientYellow =new JButton();
    JButton jButtonGradientCyan   =new JButton();
    JButton jButtonGradientOrange =new JButton();
    JButton jButtonGradientBlack  =new JButton();
    JButton jButtonGradientDisplay=new JButton();
    /**
     * Direction codes stored under setting 423: R_L is 0, T_B 2, B_T 3, LT_RB 4, RB_LT 5, LB_RT 6
     * and RT_LB 7. L_R takes 1 and every other value.
     */
    JRadioButton jRadioButtonL_R =new JRadioButton();
    JRadioButton jRadioButtonR_L =new JRadioButton();
    JRadioButton jRadioButtonT_B =new JRadioButton();
    JRadioButton jRadioButtonB_T =new JRadioButton();
    JRadioButton jRadioButtonLT_RB=new JRadioButton();
    JRadioButton jRadioButtonRB_LT=new JRadioButton();
    JRadioButton jRadioButtonLB_RT=new JRadioButton();
    JRadioButton jRadioButtonRT_LB=new JRadioButton();
    JLabel jLabelL_R=new JLabel();
    JLabel jLabelR_L=new JLabel();
    JLabel jLabelT_B=new JLabel();
    JLabel jLabelB_T=new JLabel();
    JLabel jLabelLT_RB=new JLabel();
    JLabel jLabelRB_LT=new JLabel();
    JLabel jLabelLB_RT=new JLabel();
    JLabel jLabelRT_LB=new JLabel();
    /**
     * Holds the eight direction buttons so that only one direction is selected at a time.
     */
    ButtonGroup arrayGroup=new ButtonGroup();
    //
    //Text Tab
    //
    JLabel   jLabelTextR=new JLabel();
    JLabel   jLabelTextG=new JLabel();
    JLabel   jLabelTextB=new JLabel();
    JScrollBar   jScrollBarTextR=new JScrollBarExtend();
    JScrollBar   jScrollBarTextG=new JScrollBarExtend();
    JScrollBar   jScrollBarTextB=new JScrollBarExtend();
    JTextField   jTextFieldTextR=new JTextField();
    JTextField   jTextFieldTextG=new JTextField();
    JTextField   jTextFieldTextB=new JTextField();
    JButton jButtonTextWhite  =new JButton();
    JButton jButtonTextGreen  =new JButton();
    JButton jButtonTextRed    =new JButton();
    JButton jButtonTextBlue   =new JButton();
    JButton jButtonTextMagenta=new JButton();
    //*** ステータス情報 ***//
    /**
     * 色情報
     */
    int ColorR,ColorG,ColorB;
    /**
     * Each R, G, B triple is kept in step with its text field and scroll bar. The values are
     * passed to java.awt.Color, so they must stay within 0 to 255.
     */
    int GradientR,GradientG,GradientB;
    /**
     * Direction code, read from setting 423, that chooses the selected direction button.
     */
    int GradientArray;
    int TextR,TextG,TextB;
    int GridR,GridG,GridB;
    int GeneralTextR,GeneralTextG,GeneralTextB;
    int WarnTextR,WarnTextG,WarnTextB;

    /**
     * 詳細ダイアログのコンストラクタ
     */
    public Dialog_Advance(Frame parent) {
        super(parent);
        // Window events reach processWindowEvent even when no WindowListener is registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            // A failure in jbInit is only printed, and the constructor carries on with whatever
            // layout jbInit managed to build.
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        new Helper().enableHelpKey(getRootPane(), "advance_htm");
        // Only view buffers 0 and 3 can be edited. Any other buffer disables every control and
        // reads its settings from that buffer.
        if ( (Manager2.ViewBuffer != 0)
            &&(Manager2.ViewBuffer != 3)) {
            jComboBoxFontName.setEnabled(false);
            jScrollBarFontSize.setEnabled(false);
            jTextFieldFontSize.setEnabled(false);
            jButtonFontDisplay.setEnabled(false);
            jCheckBoxFontUse.setEnabled(false);
            jLabelGeneralTextR.setEnabled(false);
            jLabelGeneralTextG.setEnabled(false);
            jLabelGeneralTextB.setEnabled(false);
            jScrollBarGeneralTextR.setEnabled(false);
            jScrollBarGeneralTextG.setEnabled(false);
            jScrollBarGeneralTextB.setEnabled(false);
            jTextFieldGeneralTextR.setEnabled(false);
            jTextFieldGeneralTextG.setEnabled(false);
            jTextFieldGeneralTextB.setEnabled(false);
            jButtonGeneralTextWhite.setEnabled(false);
            jButtonGeneralTextGreen.setEnabled(false);
            jButtonGeneralTextRed.setEnabled(false);
            jButtonGeneralTextBlue.setEnabled(false);
            jButtonGeneralTextMagenta.setEnabled(false);
            jButtonGeneralTextYellow.setEnabled(false);
            jButtonGeneralTextCyan.setEnabled(false);
            jButtonGeneralTextOrange.setEnabled(false);
            jButtonGeneralTextBlack.setEnabled(false);
            jButtonGeneralTextDisplay.setEnabled(false);
            jLabelWarnTextR.setEnabled(false);
            jLabelWarnTextG.setEnabled(false);
            jLabelWarnTextB.setEnabled(false);
            jScrollBarWarnTextR.setEnabled(false);
            jScrollBarWarnTextG.setEnabled(false);
            jScrollBarWarnTextB.setEnabled(false);
            jTextFieldWarnTextR.setEnabled(false);
            jTextFieldWarnTextG.setEnabled(false);
            jTextFieldWarnTextB.setEnabled(false);
            jButtonWarnTextWhite.setEnabled(false);
            jButtonWarnTextGreen.setEnabled(false);
            jButtonWarnTextRed.setEnabled(false);
            jButtonWarnTextBlue.setEnabled(false);
            jButtonWarnTextMagenta.setEnabled(false);
            jButtonWarnTextYellow.setEnabled(false);
            jButtonWarnTextCyan.setEnabled(false);
            jButtonWarnTextOrange.setEnabled(false);
            jButtonWarnTextBlack.setEnabled(false);
            jButtonWarnTextDisplay.setEnabled(false);
            jButtonBottomImageDefault.setEnabled(false);
            jRadioButtonNone.setEnabled(false);
            jRadioButtonColor.setEnabled(false);
            jScrollBarColorR.setEnabled(false);
            jScrollBarColorG.setEnabled(false);
            jScrollBarColorB.setEnabled(false);
            jTextFieldColorR.setEnabled(false);
            jTextFieldColorG.setEnabled(false);
            jTextFieldColorB.setEnabled(false);
            jLabelColorR.setEnabled(false);
            jLabelColorG.setEnabled(false);
            jLabelColorB.setEnabled(false);
            jButtonColorWhite.setEnabled(false);
            jButtonColorBlue.setEnabled(false);
            jButtonColorCyan.setEnabled(false);
            jButtonColorGreen.setEnabled(false);
            jButtonColorMagenta.setEnabled(false);
            jButtonColorOrange.setEnabled(false);
            jButtonColorRed.setEnabled(false);
            jButtonColorYellow.setEnabled(false);
            jButtonColorBlack.setEnabled(false);
            jButtonColorDisplay.setEnabled(false);
            jRadioButtonGradient.setEnabled(false);
            jLabelGradientR.setEnabled(false);
            jLabelGradientG.setEnabled(false);
            jLabelGradientB.setEnabled(false);
            jScrollBarGradientR.setEnabled(false);
            jScrollBarGradientG.setEnabled(false);
            jScrollBarGradientB.setEnabled(false);
            jTextFieldGradientR.setEnabled(false);
            jTextFieldGradientG.setEnabled(false);
            jTextFieldGradientB.setEnabled(false);
            jButtonGradientWhite.setEnabled(false);
            jButtonGradientGreen.setEnabled(false);
            jButtonGradientRed.setEnabled(false);
            jButtonGradientBlue.setEnabled(false);
            jButtonGradientMagenta.setEnabled(false);
            jButtonGradientYellow.setEnabled(false);
            jButtonGradientCyan.setEnabled(false);
            jButtonGradientOrange.setEnabled(false);
            jButtonGradientBlack.setEnabled(false);
            jButtonGradientDisplay.setEnabled(false);
            jRadioButtonL_R.setEnabled(false);
            jRadioButtonR_L.setEnabled(false);
            jRadioButtonT_B.setEnabled(false);
            jRadioButtonB_T.setEnabled(false);
            jRadioButtonLT_RB.setEnabled(false);
            jRadioButtonRB_LT.setEnabled(false);
            jRadioButtonLB_RT.setEnabled(false);
            jRadioButtonRT_LB.setEnabled(false);
            jLabelL_R.setEnabled(false);
            jLabelR_L.setEnabled(false);
            jLabelT_B.setEnabled(false);
            jLabelB_T.setEnabled(false);
            jLabelLT_RB.setEnabled(false);
            jLabelRB_LT.setEnabled(false);
            jLabelLB_RT.setEnabled(false);
            jLabelRT_LB.setEnabled(false);
            jRadioButtonText.setEnabled(false);
            jLabelTextR.setEnabled(false);
            jLabelTextG.setEnabled(false);
            jLabelTextB.setEnabled(false);
            jScrollBarTextR.setEnabled(false);
            jScrollBarTextG.setEnabled(false);
            jScrollBarTextB.setEnabled(false);
            jTextFieldTextR.setEnabled(false);
            jTextFieldTextG.setEnabled(false);
            jTextFieldTextB.setEnabled(false);
            jButtonTextWhite.setEnabled(false);
            jButtonTextGreen.setEnabled(false);
            jButtonTextRed.setEnabled(false);
            jButtonTextBlue.setEnabled(false);
            jButtonTextMagenta.setEnabled(false);
            jButtonTextYellow.setEnabled(false);
            jButtonTextCyan.setEnabled(false);
            jButtonTextOrange.setEnabled(false);
            jButtonTextBlack.setEnabled(false);
            jButtonTextDisplay.setEnabled(false);
            jTextFieldTextString.setEnabled(false);
            jTextFieldTextSize.setEnabled(false);
            jScrollBarTextSize.setEnabled(false);
            jCheckBoxTextBackground.setEnabled(false);
            jTextFieldTextGlassy.setEnabled(false);
            jScrollBarTextGlassy.setEnabled(false);
            jRadioButtonGrid.setEnabled(false);
            jLabelGridR.setEnabled(false);
            jLabelGridG.setEnabled(false);
            jLabelGridB.setEnabled(false);
            jScrollBarGridR.setEnabled(false);
            jScrollBarGridG.setEnabled(false);
            jScrollBarGridB.setEnabled(false);
            jTextFieldGridR.setEnabled(false);
            jTextFieldGridG.setEnabled(false);
            jTextFieldGridB.setEnabled(false);
            jButtonGridWhite.setEnabled(false);
            jButtonGridGreen.setEnabled(false);
            jButtonGridRed.setEnabled(false);
            jButtonGridBlue.setEnabled(false);
            jButtonGridMagenta.setEnabled(false);
            jButtonGridYellow.setEnabled(false);
            jButtonGridCyan.setEnabled(false);
            jButtonGridOrange.setEnabled(false);
            jButtonGridBlack.setEnabled(false);
            jButtonGridDisplay.setEnabled(false);
            jCheckBoxGridBackground.setEnabled(false);
            jTextFieldGridSize.setEnabled(false);
            jScrollBarGridSize.setEnabled(false);
            jTextFieldGridGlassy.setEnabled(false);
            jScrollBarGridGlassy.setEnabled(false);
            jLabelGridOffset.setEnabled(false);
            jTextFieldGridOffset.setEnabled(false);
            jScrollBarGridOffset.setEnabled(false);
            jRadioButtonPicture.setEnabled(false);
            jButtonPictureDisplay.setEnabled(false);
            jComboBoxPictureSelect.setEnabled(false);
            jLabelPictureShow.setEnabled(false);
            // viewBuffer selects the settings buffer that every read below uses, except the
            // picture folder and the picture selection.
            viewBuffer=Manager2.ViewBuffer;
        } else {
            // Buffer 3 is also read through buffer 0, so both editable cases show the same values.
            viewBuffer=0;
        }
        // Titles are set by index, so jbInit must have added the general tab first and the
        // background tab second. Otherwise setTitleAt throws.
        jTabbedPane1.setSelectedIndex(0);
        jTabbedPane1.setTitleAt(0, mautil.magetResourceMsg("DialogGeneral"));
        jTabbedPane1.setTitleAt(1, mautil.magetResourceMsg("DialogBottomImage"));
        bottomImageGroup.add(jRadioButtonNone);
        bottomImageGroup.add(jRadioButtonColor);
        bottomImageGroup.add(jRadioButtonGradient);
        bottomImageGroup.add(jRadioButtonText);
        bottomImageGroup.add(jRadioButtonGrid);
        bottomImageGroup.add(jRadioButtonPicture);
        // A BottomImage value outside 0 to 5 leaves no background choice selected.
        switch(Manager2.BottomImage) {
            case 0:
                jRadioButtonNone.setSelected(true);
                break;
            case 1:
                jRadioButtonColor.setSelected(true);
                break;
            case 2:
                jRadioButtonGradient.setSelected(true);
                break;
            case 3:
                jRadioButtonText.setSelected(true);
                break;
            case 4:
                jRadioButtonGrid.setSelected(true);
                break;
            case 5:
                jRadioButtonPicture.setSelected(true);
                break;
        }
        jRadioButtonNone.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("MenuBINone"), 'N'));
        jRadioButtonColor.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogBIColor"), 'L'));
        jRadioButtonGradient.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("MenuBIGradient"), 'A'));
        jRadioButtonText.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("MenuBIText"), 'X'));
        jRadioButtonGrid.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("MenuBIGrid"), 'R'));
        jRadioButtonPicture.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("MenuBIPicture"), 'P'));
        arrayGroup.add(jRadioButtonL_R);
        arrayGroup.add(jRadioButtonR_L);
        arrayGroup.add(jRadioButtonT_B);
        arrayGroup.add(jRadioButtonB_T);
        arrayGroup.add(jRadioButtonLT_RB);
        arrayGroup.add(jRadioButtonRB_LT);
        arrayGroup.add(jRadioButtonLB_RT);
        arrayGroup.add(jRadioButtonRT_LB);
        jCheckBoxTextBackground.setText(mautil.magetResourceMsg("DialogBITextBackground"));
        jLabelGridOffset.setText(mautil.magetResourceMsg("DialogBIGridOffset"));
        jCheckBoxGridBackground.setText(mautil.magetResourceMsg("DialogBIGridBackground"));
        jButtonApply.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogBIApply"), 'A'));
        jLabelGeneralText.setText(mautil.magetResourceMsg("DialogGeneralText"));
        jLabelWarnText.setText(mautil.magetResourceMsg("DialogWarnText"));
        jLabelFont.setText(mautil.magetResourceMsg("DialogAdvanceFont"));
        // OK and Apply work only for an administrator, even when the buffer can be edited.
        jButtonOK.setEnabled(Manager2.administrator);
        jButtonApply.setEnabled(Manager2.administrator);
        //color get
        int tmpInt=mautil.magetDataInt(Manager2.osName, 417, -1, viewBuffer);
        jTextFieldColorR.setText(String.valueOf(tmpInt));
        jScrollBarColorR.setValue(tmpInt);
        ColorR=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 418, -1, viewBuffer);
        jTextFieldColorG.setText(String.valueOf(tmpInt));
        jScrollBarColorG.setValue(tmpInt);
        ColorG=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 419, -1, viewBuffer);
        jTextFieldColorB.setText(String.valueOf(tmpInt));
        jScrollBarColorB.setValue(tmpInt);
        ColorB=tmpInt;
        // java.awt.Color throws IllegalArgumentException if any stored channel lies outside 0 to
        // 255.
        jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
        //gradient get
        tmpInt=mautil.magetDataInt(Manager2.osName, 420, -1, viewBuffer);
        jTextFieldGradientR.setText(String.valueOf(tmpInt));
        jScrollBarGradientR.setValue(tmpInt);
        GradientR=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 421, -1, viewBuffer);
        jTextFieldGradientG.setText(String.valueOf(tmpInt));
        jScrollBarGradientG.setValue(tmpInt);
        GradientG=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 422, -1, viewBuffer);
        jTextFieldGradientB.setText(String.valueOf(tmpInt));
        jScrollBarGradientB.setValue(tmpInt);
        GradientB=tmpInt;
        // Codes 0 and 2 to 7 select their own direction. 1 and any unknown code fall back to
        // left-to-right.
        GradientArray=mautil.magetDataInt(Manager2.osName, 423, -1, viewBuffer);
        switch(GradientArray) {
            case 0:
                jRadioButtonR_L.setSelected(true);
                break;
            case 2:
                jRadioButtonT_B.setSelected(true);
                break;
            case 3:
                jRadioButtonB_T.setSelected(true);
                break;
            case 4:
                jRadioButtonLT_RB.setSelected(true);
                break;
            case 5:
                jRadioButtonRB_LT.setSelected(true);
                break;
            case 6:
                jRadioButtonLB_RT.setSelected(true);
                break;
            case 7:
                jRadioButtonRT_LB.setSelected(true);
                break;
            default:
                jRadioButtonL_R.setSelected(true);
                break;
        }
        // Called only after all three channels and the direction are loaded, so the preview starts
        // from the stored values.
        updateGradient();
        //text get
        tmpInt=mautil.magetDataInt(Manager2.osName, 424, -1, viewBuffer);
        jTextFieldTextR.setText(String.valueOf(tmpInt));
        jScrollBarTextR.setValue(tmpInt);
        TextR=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 425, -1, viewBuffer);
        jTextFieldTextG.setText(String.valueOf(tmpInt));
        jScrollBarTextG.setValue(tmpInt);
        TextG=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 426, -1, viewBuffer);
        jTextFieldTextB.setText(String.valueOf(tmpInt));
        jScrollBarTextB.setValue(tmpInt);
        TextB=tmpInt;
        String tmpString;
        tmpString=mautil.magetDataString(Manager2.osName, 427, -1, viewBuffer);
        jTextFieldTextString.setText(tmpString);
        tmpInt=mautil.magetDataInt(Manager2.osName, 428, -1, viewBuffer);
        jTextFieldTextSize.setText(String.valueOf(tmpInt));
        jScrollBarTextSize.setValue(tmpInt);
        tmpInt=mautil.magetDataInt(Manager2.osName, 429, -1, viewBuffer);
        // Only exactly 1 turns the option on. 0 and any other value leave it off.
        if(tmpInt==1)
            jCheckBoxTextBackground.setSelected(true);
        else
            jCheckBoxTextBackground.setSelected(false);
        tmpInt=mautil.magetDataInt(Manager2.osName, 436, -1, viewBuffer);
        jTextFieldTextGlassy.setText(String.valueOf(tmpInt));
        jScrollBarTextGlassy.setValue(tmpInt);
        updateText();
        //grid get
        tmpInt=mautil.magetDataInt(Manager2.osName, 430, -1, viewBuffer);
        jTextFieldGridR.setText(String.valueOf(tmpInt));
        jScrollBarGridR.setValue(tmpInt);
        GridR=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 431, -1, viewBuffer);
        jTextFieldGridG.setText(String.valueOf(tmpInt));
        jScrollBarGridG.setValue(tmpInt);
        GridG=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 432, -1, viewBuffer);
        jTextFieldGridB.setText(String.valueOf(tmpInt));
        jScrollBarGridB.setValue(tmpInt);
        GridB=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 433, -1, viewBuffer);
        jTextFieldGridOffset.setText(String.valueOf(tmpInt));
        jScrollBarGridOffset.setValue(tmpInt);
        tmpInt=mautil.magetDataInt(Manager2.osName, 434, -1, viewBuffer);
        jTextFieldGridSize.setText(String.valueOf(tmpInt));
        jScrollBarGridSize.setValue(tmpInt);
        tmpInt=mautil.magetDataInt(Manager2.osName, 435, -1, viewBuffer);
        // Same rule as the text background: only 1 selects it.
        if(tmpInt==1)
            jCheckBoxGridBackground.setSelected(true);
        else
            jCheckBoxGridBackground.setSelected(false);
        tmpInt=mautil.magetDataInt(Manager2.osName, 437, -1, viewBuffer);
        jTextFieldGridGlassy.setText(String.valueOf(tmpInt));
        jScrollBarGridGlassy.setValue(tmpInt);
        updateGrid();
        //picture
        tmpString=mautil.magetDataString(Manager2.osName, 124, -1, 0)+"images";
        File imageDir=new File(tmpString);
        // list() returns null when the folder is missing or cannot be read. The loop then adds
        // nothing and the combo box stays empty.
        String[] ls=imageDir.list();
        int i;
        for(i=0;ls!=null&&i<ls.length;i++)
            jComboBoxPictureSelect.addItem(ls[i]);
        // Also read from buffer 0. If the combo box is not editable, a stored name that is not in
        // the list leaves the selection unchanged.
        jComboBoxPictureSelect.setSelectedItem(
            mautil.magetDataString(Manager2.osName, 438, -1, 0));
        updatePicture();
        //
        //----General-----
        //
        tmpInt=mautil.magetDataInt(Manager2.osName, 439, -1, viewBuffer);
        jTextFieldGeneralTextR.setText(String.valueOf(tmpInt));
        jScrollBarGeneralTextR.setValue(tmpInt);
        GeneralTextR=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 440, -1, viewBuffer);
        jTextFieldGeneralTextG.setText(String.valueOf(tmpInt));
        jScrollBarGeneralTextG.setValue(tmpInt);
        GeneralTextG=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 441, -1, viewBuffer);
        jTextFieldGeneralTextB.setText(String.valueOf(tmpInt));
        jScrollBarGeneralTextB.setValue(tmpInt);
        GeneralTextB=tmpInt;
        updateGeneralText();
        tmpInt=mautil.magetDataInt(Manager2.osName, 445, -1, viewBuffer);
        jTextFieldWarnTextR.setText(String.valueOf(tmpInt));
        jScrollBarWarnTextR.setValue(tmpInt);
        WarnTextR=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 446, -1, viewBuffer);
        jTextFieldWarnTextG.setText(String.valueOf(tmpInt));
        jScrollBarWarnTextG.setValue(tmpInt);
        WarnTextG=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 447, -1, viewBuffer);
        jTextFieldWarnTextB.setText(String.valueOf(tmpInt));
        jScrollBarWarnTextB.setValue(tmpInt);
        WarnTextB=tmpInt;
        updateWarnText();
        tmpString=mautil.magetDataString(Manager2.osName, 256, -1, viewBuffer);
        // -1 means the stored font was not found, until the loop below finds a match.
        tmpInt=-1;
	    fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        fonts=addFont(fonts, SSettingsClass.DEF_FONT_NAME);
        // The loop does not stop at the first match, so if a name appears twice the last index
        // wins. i is reused from the picture loop and reset here.
        for(i=0;i<fonts.length;i++) {
            jComboBoxFontName.addItem(fonts[i]);
            if(fonts[i].equals(tmpString)) {
                tmpInt=i;
            }
        }
        // If the stored font is not among the names, the first entry is shown and the default name
        // is written back into buffer viewBuffer. Opening the dialog can therefore change the
        // stored settings.
        if(tmpInt==-1) {
            jComboBoxFontName.setSelectedIndex(0);
            mautil.masetData(Manager2.osName, 256, -1, SSettingsClass.DEF_FONT_NAME, -1L, viewBuffer);
        } else {
            jComboBoxFontName.setSelectedIndex(tmpInt);
        }
        tmpInt=mautil.magetDataInt(Manager2.osName, 257, -1, viewBuffer);
        jTextFieldFontSize.setText(String.valueOf(tmpInt));
        jScrollBarFontSize.setValue(tmpInt);
        tmpInt=mautil.magetDataInt(Manager2.osName, 258, -1, viewBuffer);
        // Only 1 turns font use on. Any other value leaves it off.
        if(tmpInt==1)
            jCheckBoxFontUse.setSelected(true);
        else
            jCheckBoxFontUse.setSelected(false);
        updateFont();
        // pack sizes the dialog to its contents before resizing is locked, so the fixed size fits
        // every tab.
        pack();
        setResizable(false);
	}
}
