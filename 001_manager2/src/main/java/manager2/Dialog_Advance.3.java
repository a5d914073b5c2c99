package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import gui.tool.SButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

/**
 * Advanced settings dialog with two tabs. General holds the general and warn text colours plus a
 * font name box and size field. Bottom Image holds None, Color, Gradient, Text, Grid and Picture
 * choices. Every colour is edited three ways: a scroll bar, a text field starting at "255", and
 * nine preset swatches, with a 50 by 50 display button beside them. All positions are absolute
 * XYLayout pixels.
 */
public class Dialog_Advance extends JDialog implements ActionListener {

    //--------------------------------------------------------------------------
    // + Methodes.
    //--------------------------------------------------------------------------

    /**
     * Adds a font name to the sorted font list unless it is already there.
     */
    private String[] addFont(String[] fontList, String font) {
        // Exact, case-sensitive match by equals. If one is found, the very same array is returned
        // unchanged. A null entry in fontList throws NullPointerException here.
        boolean found = false;
        for (int i = 0; i < fontList.length; i++) {
            if (fontList[i].equals(font)) {
                found = true;
            }
        }
        if (found) {
            return fontList;
        }
        // From here a fresh array one element longer is built, and the input array is never
        // written.
        String[] newFontList = new String[fontList.length + 1];
        int index = 0;
        boolean isInsert = false;
        for (int i = 0; i < fontList.length; i++) {
            // Inserts font before the first entry that sorts after it by String.compareTo. That
            // compares UTF-16 code units, so uppercase names sort before lowercase ones. The input
            // must already be in that order for the result to stay sorted. Example: {"Arial",
            // "Courier"} plus "Bold" copies Arial, then writes Bold and Courier, giving {"Arial",
            // "Bold", "Courier"}. The isInsert flag limits the insertion to one, after which index
            // runs one ahead of i.
            if (!isInsert && font.compareTo(fontList[i]) < 0) {
                newFontList[index++] = font;
                newFontList[index++] = fontList[i];
                isInsert = true;
            } else {
                newFontList[index++] = fontList[i];
            }

        }
        // No entry sorted after font, so font takes the last slot. An empty input lands here too:
        // {} plus "Serif" gives {"Serif"}. A null font with a non-empty list throws at compareTo
        // instead.
        if (!isInsert) {
            newFontList[fontList.length] = font;
        }
        return newFontList;
    }


    // Dialog controls.
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    JPanel jPanel2 = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    JPanel jPanel3 = new JPanel();
    XYLayout xYLayout3 = new XYLayout();
    JPanel jPanel4 = new JPanel();
    XYLayout xYLayout4 = new XYLayout();
    JPanel jPanel5 = new JPanel();
    XYLayout xYLayout5 = new XYLayout();
    JPanel jPanel6 = new JPanel();
    XYLayout xYLayout6 = new XYLayout();
    /**
     * The two Default buttons are SButton instances; every other button is a plain JButton.
     */
    JButton jButtonGeneralDefault = new SButton();
    JButton jButtonBottomImageDefault = new SButton();
    JLabel jLabelColorSpace = new JLabel();
    JRadioButton jRadioButtonColor = new JRadioButton();
    JScrollBar jScrollBarColorR = new JScrollBarExtend();
    JScrollBar jScrollBarColorG = new JScrollBarExtend();
    JScrollBar jScrollBarColorB = new JScrollBarExtend();
    JTextField jTextFieldColorR = new JTextField();
    JTextField jTextFieldColorG = new JTextField();
    JTextField jTextFieldColorB = new JTextField();
    JLabel jLabelGradientSpace = new JLabel();
    JRadioButton jRadioButtonGradient = new JRadioButton();
    JLabel jLabelTextSpace = new JLabel();
    JRadioButton jRadioButtonText = new JRadioButton();
    JLabel jLabelGridSpace = new JLabel();
    JRadioButton jRadioButtonGrid = new JRadioButton();
    JLabel jLabelPictureSpace = new JLabel();
    JRadioButton jRadioButtonPicture = new JRadioButton();
    JRadioButton jRadioButtonNone = new JRadioButton();
    JLabel jLabelColorR = new JLabel();
    JLabel jLabelColorG = new JLabel();
    JLabel jLabelColorB = new JLabel();
    JButton jButtonColorWhite = new JButton();
    JButton jButtonColorBlue = new JButton();
    JButton jButtonColorCyan = new JButton();
    JButton jButtonColorGreen = new JButton();
    JButton jButtonColorMagenta = new JButton();
    JButton jButtonColorOrange = new JButton();
    JButton jButtonColorRed = new JButton();
    JButton jButtonColorYellow = new JButton();
    JButton jButtonColorBlack = new JButton();
    JButton jButtonColorDisplay = new JButton();
    JLabel jLabelGradientR = new JLabel();
    JLabel jLabelGradientG = new JLabel();
    JLabel jLabelGradientB = new JLabel();
    JScrollBar jScrollBarGradientR = new JScrollBarExtend();
    JScrollBar jScrollBarGradientG = new JScrollBarExtend();
    JScrollBar jScrollBarGradientB = new JScrollBarExtend();
    JTextField jTextFieldGradientR = new JTextField();
    JTextField jTextFieldGradientG = new JTextField();
    JTextField jTextFieldGradientB = new JTextField();
    JButton jButtonGradientWhite = new JButton();
    JButton jButtonGradientGreen = new JButton();
    JButton jButtonGradientRed = new JButton();
    JButton jButtonGradientBlue = new JButton();
    JButton jButtonGradientMagenta = new JButton();
    JButton jButtonGradientYellow = new JButton();
    JButton jButtonGradientCyan = new JButton();
    JButton jButtonGradientOrange = new JButton();
    JButton jButtonGradientBlack = new JButton();
    JButton jButtonGradientDisplay = new JButton();
    JRadioButton jRadioButtonL_R = new JRadioButton();
    JRadioButton jRadioButtonR_L = new JRadioButton();
    JRadioButton jRadioButtonT_B = new JRadioButton();
    JRadioButton jRadioButtonB_T = new JRadioButton();
    JRadioButton jRadioButtonLT_RB = new JRadioButton();
    JRadioButton jRadioButtonRB_LT = new JRadioButton();
    JRadioButton jRadioButtonLB_RT = new JRadioButton();
    JRadioButton jRadioButtonRT_LB = new JRadioButton();
    JLabel jLabelL_R = new JLabel();
    JLabel jLabelR_L = new JLabel();
    JLabel jLabelT_B = new JLabel();
    JLabel jLabelB_T = new JLabel();
    JLabel jLabelLT_RB = new JLabel();
    JLabel jLabelRB_LT = new JLabel();
    JLabel jLabelLB_RT = new JLabel();
    JLabel jLabelRT_LB = new JLabel();
    JLabel jLabelTextR = new JLabel();
    JLabel jLabelTextG = new JLabel();
    JLabel jLabelTextB = new JLabel();
    JScrollBar jScrollBarTextR = new JScrollBarExtend();
    JScrollBar jScrollBarTextG = new JScrollBarExtend();

    /**
     * GUI component initialization.
     */
    private void jbInit() throws Exception {
        this.setTitle("Advance Settings");

        // Fixed 457 by 466 layout for the outer panel; every position below is an absolute pixel
        // offset.
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(466);
        xYLayout1.setWidth(457);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        // The mnemonic key stays set when the label is later replaced with resource text.
        jButtonOK.setMnemonic('O');

        // OK, Cancel, Apply and the two Default buttons use named adapter classes built with this
        // dialog. The other controls use anonymous listeners that call methods of this dialog
        // directly.
        jButtonOK.addActionListener(new Dialog_Advance_jButtonOK_actionAdapter(this));
        jButtonCancel.setText("Cancel");
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');

        jButtonCancel.addActionListener(new Dialog_Advance_jButtonCancel_actionAdapter(this));

        jPanel2.setLayout(xYLayout2);
        jPanel3.setLayout(xYLayout3);
        jPanel4.setLayout(xYLayout4);
        jPanel5.setLayout(xYLayout5);
        jPanel6.setLayout(xYLayout6);
        jButtonGeneralDefault.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonGeneralDefault.setMargin(new Insets(2, 2, 2, 2));
        // Both Default buttons use 'D'; they sit on different tabs.
        jButtonGeneralDefault.setMnemonic('D');
        jButtonGeneralDefault.setText("Default");
        jButtonGeneralDefault.addActionListener(new Dialog_Advance_jButtonGeneralDefault_actionAdapter(this));
        jButtonBottomImageDefault.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonBottomImageDefault.setMargin(new Insets(2, 2, 2, 2));
        jButtonBottomImageDefault.setMnemonic('D');
        jButtonBottomImageDefault.setText("Default");
        jButtonBottomImageDefault.addActionListener(new Dialog_Advance_jButtonBottomImageDefault_actionAdapter(this));
        jLabelColorSpace.setBorder(BorderFactory.createEtchedBorder());
        jRadioButtonColor.setMnemonic('L');
        // The next-focus links chain the Bottom Image radios None, Color, Gradient, Text, Grid,
        // Picture. From Picture the chain moves into the colour row's red field.
        jRadioButtonColor.setNextFocusableComponent(jRadioButtonGradient);
        jRadioButtonColor.setText("Color");
        jScrollBarColorR.setOrientation(JScrollBar.HORIZONTAL);
        // With JScrollBar's default visible amount of 10, a maximum of 265 lets the value reach
        // 265 - 10 = 255. That is the top of an 8-bit colour channel and matches the "255" its
        // text field starts with. Changing either the extent or this maximum moves that top value.
        jScrollBarColorR.setMaximum(265);
        // An AdjustmentListener also fires for programmatic setValue calls. Code that moves this
        // bar to match its text field therefore runs this handler again.
        jScrollBarColorR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarColorR_adjustmentValueChanged(e);
            }
        });
        jScrollBarColorG.setOrientation(JScrollBar.HORIZONTAL);
        // Same 265 maximum as red, so green tops out at 255 under the default extent.
        jScrollBarColorG.setMaximum(265);
        jScrollBarColorG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarColorG_adjustmentValueChanged(e);
            }
        });
        jScrollBarColorB.setOrientation(JScrollBar.HORIZONTAL);
        // Blue uses the same 265 maximum: 265 minus the default extent of 10 gives 255.
        jScrollBarColorB.setMaximum(265);
        jScrollBarColorB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarColorB_adjustmentValueChanged(e);
            }
        });
        // Each R field links to G and G to B, and B points at the next group's R. Tab therefore
        // walks through the colour, gradient and text channels in order. A link only decides where
        // Tab goes from the field it is set on.
        jTextFieldColorR.setNextFocusableComponent(jTextFieldColorG);
        jTextFieldColorR.setText("255");

        // JTextField fires actionPerformed only when Enter is pressed. A typed channel value
        // therefore reaches its handler on Enter, not when focus leaves the field.
        jTextFieldColorR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldColorR_actionPerformed(e);
            }
        });
        jTextFieldColorG.setNextFocusableComponent(jTextFieldColorB);
        jTextFieldColorG.setText("255");

        jTextFieldColorG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldColorG_actionPerformed(e);
            }
        });
        jTextFieldColorB.setNextFocusableComponent(jTextFieldGradientR);
        jTextFieldColorB.setText("255");

        jTextFieldColorB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldColorB_actionPerformed(e);
            }
        });
        jLabelGradientSpace.setBorder(BorderFactory.createEtchedBorder());
        jRadioButtonGradient.setMnemonic('A');
        jRadioButtonGradient.setNextFocusableComponent(jRadioButtonText);
        jRadioButtonGradient.setText("Gradient");
        jLabelTextSpace.setBorder(BorderFactory.createEtchedBorder());
        jRadioButtonText.setMnemonic('X');
        jRadioButtonText.setNextFocusableComponent(jRadioButtonGrid);
        jRadioButtonText.setText("Text");
        jLabelGridSpace.setBorder(BorderFactory.createEtchedBorder());
        jRadioButtonGrid.setMnemonic('R');
        jRadioButtonGrid.setNextFocusableComponent(jRadioButtonPicture);
        jRadioButtonGrid.setText("Grid");
        jLabelPictureSpace.setBorder(BorderFactory.createEtchedBorder());
        jRadioButtonPicture.setMnemonic('P');
        jRadioButtonPicture.setNextFocusableComponent(jTextFieldColorR);
        jRadioButtonPicture.setText("Pictire");
        jRadioButtonNone.setMnemonic('N');
        jRadioButtonNone.setNextFocusableComponent(jRadioButtonColor);
        jRadioButtonNone.setText("None");
        jLabelColorR.setMinimumSize(new Dimension(9, 19));
        jLabelColorR.setPreferredSize(new Dimension(9, 16));
        jLabelColorR.setText("R");
        jLabelColorG.setPreferredSize(new Dimension(9, 16));
        jLabelColorG.setText("G");
        jLabelColorB.setPreferredSize(new Dimension(8, 16));
        jLabelColorB.setText("B");
        // Each swatch shows its colour through the button background. A black line border outlines
        // it, and setFocusPainted(false) keeps the focus rectangle off the colour.
        jButtonColorWhite.setBackground(Color.white);
        jButtonColorWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorWhite.setFocusPainted(false);

        jButtonColorWhite.addActionListener(new Dialog_Advance_jButtonColorWhite_actionAdapter(this));
        jButtonColorBlue.setBackground(Color.blue);
        jButtonColorBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorBlue.setFocusPainted(false);

        jButtonColorBlue.addActionListener(new Dialog_Advance_jButtonColorBlue_actionAdapter(this));
        jButtonColorCyan.setBackground(Color.cyan);
        jButtonColorCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorCyan.setFocusPainted(false);

        jButtonColorCyan.addActionListener(new Dialog_Advance_jButtonColorCyan_actionAdapter(this));
        jButtonColorGreen.setBackground(Color.green);
        jButtonColorGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorGreen.setFocusPainted(false);

        jButtonColorGreen.addActionListener(new Dialog_Advance_jButtonColorGreen_actionAdapter(this));
        jButtonColorMagenta.setBackground(Color.magenta);
        jButtonColorMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorMagenta.setFocusPainted(false);

        jButtonColorMagenta.addActionListener(new Dialog_Advance_jButtonColorMagenta_actionAdapter(this));
        jButtonColorOrange.setBackground(Color.orange);
        jButtonColorOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorOrange.setFocusPainted(false);

        jButtonColorOrange.addActionListener(new Dialog_Advance_jButtonColorOrange_actionAdapter(this));
        jButtonColorRed.setBackground(Color.red);
        jButtonColorRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorRed.setFocusPainted(false);

        jButtonColorRed.addActionListener(new Dialog_Advance_jButtonColorRed_actionAdapter(this));
        jButtonColorYellow.setBackground(Color.yellow);
        jButtonColorYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorYellow.setFocusPainted(false);

        jButtonColorYellow.addActionListener(new Dialog_Advance_jButtonColorYellow_actionAdapter(this));
        // The black swatch also has a black border, so it shows as a plain square.
        jButtonColorBlack.setBackground(Color.black);
        jButtonColorBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorBlack.setFocusPainted(false);

        jButtonColorBlack.addActionListener(new Dialog_Advance_jButtonColorBlack_actionAdapter(this));
        // Display buttons get an etched border instead of a line border, and this method attaches
        // no listener to them.
        jButtonColorDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonColorDisplay.setFocusPainted(false);
        jLabelGradientR.setText("R");
        jLabelGradientG.setText("G");
        jLabelGradientB.setText("B");
        jScrollBarGradientR.setOrientation(JScrollBar.HORIZONTAL);
        // Gradient channels reuse the 265 maximum so each ends at 255 like the solid colour bars.
        jScrollBarGradientR.setMaximum(265);
        jScrollBarGradientR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGradientR_adjustmentValueChanged(e);
            }
        });
        jScrollBarGradientG.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGradientG.setMaximum(265);
        jScrollBarGradientG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGradientG_adjustmentValueChanged(e);
            }
        });
        jScrollBarGradientB.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGradientB.setMaximum(265);
        jScrollBarGradientB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGradientB_adjustmentValueChanged(e);
            }
        });
        jTextFieldGradientR.setNextFocusableComponent(jTextFieldGradientG);
        jTextFieldGradientR.setText("255");

        jTextFieldGradientR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGradientR_actionPerformed(e);
            }
        });
        jTextFieldGradientG.setNextFocusableComponent(jTextFieldGradientB);
        jTextFieldGradientG.setText("255");

        jTextFieldGradientG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGradientG_actionPerformed(e);
            }
        });
        jTextFieldGradientB.setNextFocusableComponent(jTextFieldTextR);
        jTextFieldGradientB.setText("255");

        jTextFieldGradientB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGradientB_actionPerformed(e);
            }
        });
        jButtonGradientWhite.setBackground(Color.white);
        jButtonGradientWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientWhite.setFocusPainted(false);

        jButtonGradientWhite.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientWhite_actionPerformed(e);
            }
        });
        jButtonGradientGreen.setBackground(Color.green);
        jButtonGradientGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientGreen.setFocusPainted(false);

        jButtonGradientGreen.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientGreen_actionPerformed(e);
            }
        });
        jButtonGradientRed.setBackground(Color.red);
        jButtonGradientRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientRed.setFocusPainted(false);

        jButtonGradientRed.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientRed_actionPerformed(e);
            }
        });
        jButtonGradientBlue.setBackground(Color.blue);
        jButtonGradientBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientBlue.setFocusPainted(false);

        jButtonGradientBlue.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientBlue_actionPerformed(e);
            }
        });
        jButtonGradientMagenta.setBackground(Color.magenta);
        jButtonGradientMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientMagenta.setFocusPainted(false);

        jButtonGradientMagenta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientMagenta_actionPerformed(e);
            }
        });
        jButtonGradientYellow.setBackground(Color.yellow);
        jButtonGradientYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientYellow.setFocusPainted(false);

        jButtonGradientYellow.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientYellow_actionPerformed(e);
            }
        });
        jButtonGradientCyan.setBackground(Color.cyan);
        jButtonGradientCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientCyan.setFocusPainted(false);

        jButtonGradientCyan.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientCyan_actionPerformed(e);
            }
        });
        jButtonGradientOrange.setBackground(Color.orange);
        jButtonGradientOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientOrange.setFocusPainted(false);

        jButtonGradientOrange.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientOrange_actionPerformed(e);
            }
        });
        jButtonGradientBlack.setBackground(Color.black);
        jButtonGradientBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientBlack.setFocusPainted(false);

        jButtonGradientBlack.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientBlack_actionPerformed(e);
            }
        });
        jButtonGradientDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonGradientDisplay.setFocusPainted(false);
        // getResource with a relative name resolves against this class's package, so
        // "images/l_r.gif" is looked up as manager2/images/l_r.gif on the class path. The ternary
        // fills the static field only while it is null, so the seven icons after this one reuse
        // it. If an image is absent, getResource returns null and the ImageIcon(URL) constructor
        // throws, which ends jbInit.
        jLabelL_R.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/l_r.gif")));
        jLabelR_L.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/r_l.gif")));
        jLabelT_B.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/t_b.gif")));
        jLabelB_T.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/b_t.gif")));
        jLabelLT_RB.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/lt_rb.gif")));
        jLabelRB_LT.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/rb_lt.gif")));
        jLabelLB_RT.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/lb_rt.gif")));
        jLabelRT_LB.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/rt_lb.gif")));

        // JRadioButton action listeners run on user clicks and doClick, not on setSelected.
        // Selecting a direction from code does not reach these handlers.
        jRadioButtonL_R.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonL_R_actionPerformed(e);
            }
        });
        jRadioButtonR_L.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonR_L_actionPerformed(e);
            }
        });
        jRadioButtonT_B.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonT_B_actionPerformed(e);
            }
        });
        jRadioButtonB_T.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonB_T_actionPerformed(e);
            }
        });
        jRadioButtonLT_RB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonLT_RB_actionPerformed(e);
            }
        });
        jRadioButtonRB_LT.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonRB_LT_actionPerformed(e);
            }
        });
        jRadioButtonLB_RT.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonLB_RT_actionPerformed(e);
            }
        });
        jRadioButtonRT_LB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonRT_LB_actionPerformed(e);
            }
        });
        jLabelTextR.setText("R");
        jLabelTextG.setText("G");
        jLabelTextB.setText("B");
        jScrollBarTextR.setOrientation(JScrollBar.HORIZONTAL);
        // Text colour channels follow the same 265 maximum.
        jScrollBarTextR.setMaximum(265);
        jScrollBarTextR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarTextR_adjustmentValueChanged(e);
            }
        });
        jScrollBarTextG.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarTextG.setMaximum(265);
        jScrollBarTextG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarTextG_adjustmentValueChanged(e);
            }
        });
        jScrollBarTextB.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarTextB.setMaximum(265);
        jScrollBarTextB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarTextB_adjustmentValueChanged(e);
            }
        });
        jTextFieldTextR.setNextFocusableComponent(jTextFieldTextG);
        jTextFieldTextR.setText("255");

        jTextFieldTextR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextR_actionPerformed(e);
            }
        });
        jTextFieldTextG.setNextFocusableComponent(jTextFieldTextB);
        jTextFieldTextG.setText("255");

        jTextFieldTextG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextG_actionPerformed(e);
            }
        });
        // Text blue hands focus to the text string, which hands it to the size field. The size
        // field sets no link, so Tab from there follows the default traversal.
        jTextFieldTextB.setNextFocusableComponent(jTextFieldTextString);
        jTextFieldTextB.setText("255");

        jTextFieldTextB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextB_actionPerformed(e);
            }
        });
        jButtonTextWhite.setBackground(Color.white);
        jButtonTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextWhite.setFocusPainted(false);

        jButtonTextWhite.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextWhite_actionPerformed(e);
            }
        });
        jButtonTextGreen.setBackground(Color.green);
        jButtonTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextGreen.setFocusPainted(false);

        jButtonTextGreen.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextGreen_actionPerformed(e);
            }
        });
        jButtonTextRed.setBackground(Color.red);
        jButtonTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextRed.setFocusPainted(false);

        jButtonTextRed.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextRed_actionPerformed(e);
            }
        });
        jButtonTextBlue.setBackground(Color.blue);
        jButtonTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextBlue.setFocusPainted(false);

        jButtonTextBlue.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextBlue_actionPerformed(e);
            }
        });
        jButtonTextMagenta.setBackground(Color.magenta);
        jButtonTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextMagenta.setFocusPainted(false);

        jButtonTextMagenta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextMagenta_actionPerformed(e);
            }
        });
        jButtonTextYellow.setBackground(Color.yellow);
        jButtonTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextYellow.setFocusPainted(false);

        jButtonTextYellow.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextYellow_actionPerformed(e);
            }
        });
        jButtonTextCyan.setBackground(Color.cyan);
        jButtonTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextCyan.setFocusPainted(false);

        jButtonTextCyan.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextCyan_actionPerformed(e);
            }
        });
        jButtonTextOrange.setBackground(Color.orange);
        jButtonTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextOrange.setFocusPainted(false);

        jButtonTextOrange.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextOrange_actionPerformed(e);
            }
        });
        jButtonTextBlack.setBackground(Color.black);
        jButtonTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextBlack.setFocusPainted(false);

        jButtonTextBlack.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextBlack_actionPerformed(e);
            }
        });
        jButtonTextDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonTextDisplay.setFocusPainted(false);
        jTextFieldTextString.setNextFocusableComponent(jTextFieldTextSize);
        jTextFieldTextString.setText("01234567890123");

        jTextFieldTextString.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextString_actionPerformed(e);
            }
        });
        jTextFieldTextSize.setText("999");

        jTextFieldTextSize.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextSize_actionPerformed(e);
            }
        });
        jCheckBoxTextBackground.setMnemonic('B');
        jCheckBoxTextBackground.setNextFocusableComponent(jTextFieldGridR);
        jCheckBoxTextBackground.setText("Background");

        // As with the radio buttons, calling setSelected from code does not fire this listener.
        jCheckBoxTextBackground.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jCheckBoxTextBackground_actionPerformed(e);
            }
        });
        jScrollBarTextSize.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarTextSize_adjustmentValueChanged(e);
            }
        });
        // A negative unit increment swaps what the arrow buttons do. The arrow that normally
        // lowers the value now raises it by one, so on an upright bar the top arrow counts up. The
        // bar sits in a 12 by 18 slot beside the size field.
        jScrollBarTextSize.setUnitIncrement(-1);
        // Maximum 999 matches the three-digit size field and its "999" starting text.
        jScrollBarTextSize.setMaximum(999);
        // Glassy field links to the background checkbox, which links on to the grid red field.
        jTextFieldTextGlassy.setNextFocusableComponent(jCheckBoxTextBackground);
        jTextFieldTextGlassy.setText("255");

        jTextFieldTextGlassy.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextGlassy_actionPerformed(e);
            }
        });
        jScrollBarTextGlassy.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarTextGlassy_adjustmentValueChanged(e);
            }
        });
        // Same reversed-arrow setup as the text size bar, here for the glassy value.
        jScrollBarTextGlassy.setUnitIncrement(-1);
        jScrollBarTextGlassy.setMaximum(999);
        jLabelGridR.setText("R");
        jLabelGridG.setText("G");
        jLabelGridB.setText("B");
        jScrollBarGridR.setOrientation(JScrollBar.HORIZONTAL);
        // Grid colour channels use the same 265 maximum.
        jScrollBarGridR.setMaximum(265);
        jScrollBarGridR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridR_adjustmentValueChanged(e);
            }
        });
        jScrollBarGridG.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGridG.setMaximum(265);
        jScrollBarGridG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridG_adjustmentValueChanged(e);
            }
        });
        jScrollBarGridB.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGridB.setMaximum(265);
        jScrollBarGridB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridB_adjustmentValueChanged(e);
            }
        });
        jTextFieldGridR.setNextFocusableComponent(jTextFieldGridG);
        jTextFieldGridR.setText("255");

        jTextFieldGridR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridR_actionPerformed(e);
            }
        });
        jTextFieldGridG.setNextFocusableComponent(jTextFieldGridB);
        jTextFieldGridG.setText("255");

        jTextFieldGridG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridG_actionPerformed(e);
            }
        });
        jTextFieldGridB.setNextFocusableComponent(jTextFieldGridOffset);
        jTextFieldGridB.setText("255");

        jTextFieldGridB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridB_actionPerformed(e);
            }
        });
        jButtonGridGreen.setBackground(Color.green);
        jButtonGridGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridGreen.setFocusPainted(false);

        jButtonGridGreen.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridGreen_actionPerformed(e);
            }
        });
        jButtonGridRed.setBackground(Color.red);
        jButtonGridRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridRed.setFocusPainted(false);

        jButtonGridRed.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridRed_actionPerformed(e);
            }
        });
        jButtonGridBlue.setBackground(Color.blue);
        jButtonGridBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridBlue.setFocusPainted(false);

        jButtonGridBlue.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridBlue_actionPerformed(e);
            }
        });
        jButtonGridMagenta.setBackground(Color.magenta);
        jButtonGridMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridMagenta.setFocusPainted(false);

        jButtonGridMagenta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridMagenta_actionPerformed(e);
            }
        });
        jButtonGridYellow.setBackground(Color.yellow);
        jButtonGridYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridYellow.setFocusPainted(false);

        jButtonGridYellow.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridYellow_actionPerformed(e);
            }
        });
        jButtonGridCyan.setBackground(Color.cyan);
        jButtonGridCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridCyan.setFocusPainted(false);

        jButtonGridCyan.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridCyan_actionPerformed(e);
            }
        });
        jButtonGridOrange.setBackground(Color.orange);
        jButtonGridOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridOrange.setFocusPainted(false);

        jButtonGridOrange.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridOrange_actionPerformed(e);
            }
        });
        jButtonGridBlack.setBackground(Color.black);
        jButtonGridBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridBlack.setFocusPainted(false);

        jButtonGridBlack.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridBlack_actionPerformed(e);
            }
        });
        jButtonGridWhite.setBackground(Color.white);
        jButtonGridWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridWhite.setFocusPainted(false);

        jButtonGridWhite.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridWhite_actionPerformed(e);
            }
        });
        jButtonGridDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonGridDisplay.setFocusPainted(false);
        jCheckBoxGridBackground.setMnemonic('K');
        // Grid background links to the picture box, which links to the Bottom Image Default
        // button, ending the chain on this tab.
        jCheckBoxGridBackground.setNextFocusableComponent(jComboBoxPictureSelect);
        jCheckBoxGridBackground.setText("Background");

        jCheckBoxGridBackground.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jCheckBoxGridBackground_actionPerformed(e);
            }
        });
        jTextFieldGridSize.setText("999");

        jTextFieldGridSize.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridSize_actionPerformed(e);
            }
        });
        jTextFieldGridGlassy.setNextFocusableComponent(jCheckBoxGridBackground);
        jTextFieldGridGlassy.setText("255");

        jTextFieldGridGlassy.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridGlassy_actionPerformed(e);
            }
        });
        jLabelGridOffset.setText("Offset");
        // Offset links to the grid size field, which sets no link of its own.
        jTextFieldGridOffset.setNextFocusableComponent(jTextFieldGridSize);
        jTextFieldGridOffset.setText("999");

        jTextFieldGridOffset.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridOffset_actionPerformed(e);
            }
        });
        // Grid size uses reversed arrows and a 999 maximum, as the text size bar does.
        jScrollBarGridSize.setUnitIncrement(-1);
        jScrollBarGridSize.setMaximum(999);
        jScrollBarGridSize.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridSize_adjustmentValueChanged(e);
            }
        });
        // Same setup as the grid size bar.
        jScrollBarGridGlassy.setUnitIncrement(-1);
        jScrollBarGridGlassy.setMaximum(999);
        jScrollBarGridGlassy.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridGlassy_adjustmentValueChanged(e);
            }
        });
        // The offset bar also gets reversed arrows. Unlike the size bars, its minimum is lowered
        // to -1 below.
        jScrollBarGridOffset.setUnitIncrement(-1);
        jScrollBarGridOffset.setMaximum(999);
        jScrollBarGridOffset.setMinimum(-1);
        jScrollBarGridOffset.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridOffset_adjustmentValueChanged(e);
            }
        });
        jPanel1.setMinimumSize(new Dimension(452, 472));
        jButtonPictureDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonPictureDisplay.setFocusPainted(false);
        // JComboBox fires actionPerformed for a selection made in code as well as by the user.
        // Filling or selecting the picture list programmatically runs this handler.
        jComboBoxPictureSelect.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBoxPictureSelect_actionPerformed(e);
            }
        });
        jButtonApply.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonApply.setMargin(new Insets(2, 2, 2, 2));
        jButtonApply.setMnemonic('A');
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new Dialog_Advance_jButtonApply_actionAdapter(this));
        jLabelGeneralTextSpace.setBorder(BorderFactory.createEtchedBorder());
        jLabelGeneralText.setText("General Text Color");
        jLabelGeneralTextR.setText("R");
        jLabelGeneralTextG.setText("G");
        jLabelGeneralTextB.setText("B");
        jScrollBarGeneralTextR.setOrientation(JScrollBar.HORIZONTAL);
        // General text colour channels share the 265 maximum.
        jScrollBarGeneralTextR.setMaximum(265);
        jScrollBarGeneralTextR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGeneralTextR_adjustmentValueChanged(e);
            }
        });
        jScrollBarGeneralTextG.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGeneralTextG.setMaximum(265);
        jScrollBarGeneralTextG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGeneralTextG_adjustmentValueChanged(e);
            }
        });
        jScrollBarGeneralTextB.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGeneralTextB.setMaximum(265);
        jScrollBarGeneralTextB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGeneralTextB_adjustmentValueChanged(e);
            }
        });
        jTextFieldGeneralTextR.setNextFocusableComponent(jTextFieldGeneralTextG);
        jTextFieldGeneralTextR.setText("255");

        jTextFieldGeneralTextR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGeneralTextR_actionPerformed(e);
            }
        });
        jTextFieldGeneralTextG.setNextFocusableComponent(jTextFieldGeneralTextB);
        jTextFieldGeneralTextG.setText("255");

        jTextFieldGeneralTextG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGeneralTextG_actionPerformed(e);
            }
        });
        // General blue links to the warn red field; warn blue in turn links to the General tab's
        // Default button.
        jTextFieldGeneralTextB.setNextFocusableComponent(jTextFieldWarnTextR);
        jTextFieldGeneralTextB.setText("255");

        jTextFieldGeneralTextB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGeneralTextB_actionPerformed(e);
            }
        });
        jButtonGeneralTextWhite.setBackground(Color.white);
        jButtonGeneralTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextWhite.setFocusPainted(false);

        jButtonGeneralTextWhite.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextWhite_actionPerformed(e);
            }
        });
        jButtonGeneralTextGreen.setBackground(Color.green);
        jButtonGeneralTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextGreen.setFocusPainted(false);

        jButtonGeneralTextGreen.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextGreen_actionPerformed(e);
            }
        });
        jButtonGeneralTextRed.setBackground(Color.red);
        jButtonGeneralTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextRed.setFocusPainted(false);

        jButtonGeneralTextRed.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextRed_actionPerformed(e);
            }
        });
        jButtonGeneralTextBlue.setBackground(Color.blue);
        jButtonGeneralTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextBlue.setFocusPainted(false);

        jButtonGeneralTextBlue.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextBlue_actionPerformed(e);
            }
        });
        jButtonGeneralTextMagenta.setBackground(Color.magenta);
        jButtonGeneralTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextMagenta.setFocusPainted(false);

        jButtonGeneralTextMagenta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextMagenta_actionPerformed(e);
            }
        });
        jButtonGeneralTextYellow.setBackground(Color.yellow);
        jButtonGeneralTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextYellow.setFocusPainted(false);

        jButtonGeneralTextYellow.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextYellow_actionPerformed(e);
            }
        });
        jButtonGeneralTextCyan.setBackground(Color.cyan);
        jButtonGeneralTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextCyan.setFocusPainted(false);

        jButtonGeneralTextCyan.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextCyan_actionPerformed(e);
            }
        });
        jButtonGeneralTextOrange.setBackground(Color.orange);
        jButtonGeneralTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextOrange.setFocusPainted(false);

        jButtonGeneralTextOrange.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextOrange_actionPerformed(e);
            }
        });
        jButtonGeneralTextBlack.setBackground(Color.black);
        jButtonGeneralTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextBlack.setFocusPainted(false);

        jButtonGeneralTextBlack.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextBlack_actionPerformed(e);
            }
        });
        jButtonGeneralTextDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonGeneralTextDisplay.setFocusPainted(false);
        // The warn swatches call the same setters as the other groups in a different order. Each
        // setter stands alone, so the result is the same.
        jButtonWarnTextBlack.setFocusPainted(false);

        jButtonWarnTextBlack.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextBlack_actionPerformed(e);
            }
        });
        jButtonWarnTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextBlack.setBackground(Color.black);
        jLabelWarnTextB.setText("B");
        jButtonWarnTextDisplay.setFocusPainted(false);
        jButtonWarnTextDisplay.setBorder(BorderFactory.createEtchedBorder());
        jLabelWarnTextG.setText("G");
        jButtonWarnTextGreen.setFocusPainted(false);

        jButtonWarnTextGreen.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextGreen_actionPerformed(e);
            }
        });
        jButtonWarnTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextGreen.setBackground(Color.green);
        jButtonWarnTextWhite.setFocusPainted(false);

        jButtonWarnTextWhite.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextWhite_actionPerformed(e);
            }
        });
        jButtonWarnTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextWhite.setBackground(Color.white);
        jLabelWarnTextR.setText("R");
        jButtonWarnTextRed.setFocusPainted(false);

        jButtonWarnTextRed.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextRed_actionPerformed(e);
            }
        });
        jButtonWarnTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextRed.setBackground(Color.red);
        jButtonWarnTextMagenta.setFocusPainted(false);

        jButtonWarnTextMagenta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextMagenta_actionPerformed(e);
            }
        });
        jButtonWarnTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextMagenta.setBackground(Color.magenta);
        jButtonWarnTextOrange.setFocusPainted(false);

        jButtonWarnTextOrange.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextOrange_actionPerformed(e);
            }
        });
        jButtonWarnTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextOrange.setBackground(Color.orange);
        jLabelWarnTextSpace.setBorder(BorderFactory.createEtchedBorder());
        jTextFieldWarnTextB.setNextFocusableComponent(jButtonGeneralDefault);
        jTextFieldWarnTextB.setText("255");

        jTextFieldWarnTextB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldWarnTextB_actionPerformed(e);
            }
        });
        jTextFieldWarnTextG.setNextFocusableComponent(jTextFieldWarnTextB);
        jTextFieldWarnTextG.setText("255");

        jTextFieldWarnTextG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldWarnTextG_actionPerformed(e);
            }
        });
        // Maximum and listener are set before the orientation here. Each call stands alone, so the
        // bar ends up like the other 265-maximum channel bars.
        jScrollBarWarnTextB.setMaximum(265);
        jScrollBarWarnTextB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarWarnTextB_adjustmentValueChanged(e);
            }
        });
        jScrollBarWarnTextB.setOrientation(JScrollBar.HORIZONTAL);
        jTextFieldWarnTextR.setNextFocusableComponent(jTextFieldWarnTextG);
        jTextFieldWarnTextR.setText("255");

        jTextFieldWarnTextR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldWarnTextR_actionPerformed(e);
            }
        });
        jScrollBarWarnTextG.setMaximum(265);
        jScrollBarWarnTextG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarWarnTextG_adjustmentValueChanged(e);
            }
        });
        jScrollBarWarnTextG.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarWarnTextR.setMaximum(265);
        jScrollBarWarnTextR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarWarnTextR_adjustmentValueChanged(e);
            }
        });
        jScrollBarWarnTextR.setOrientation(JScrollBar.HORIZONTAL);
        jButtonWarnTextYellow.setFocusPainted(false);

        jButtonWarnTextYellow.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextYellow_actionPerformed(e);
            }
        });
        jButtonWarnTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextYellow.setBackground(Color.yellow);
        jButtonWarnTextBlue.setFocusPainted(false);

        jButtonWarnTextBlue.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextBlue_actionPerformed(e);
            }
        });
        jButtonWarnTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextBlue.setBackground(Color.blue);
        jLabelWarnText.setText("Warn Text Color");
        jButtonWarnTextCyan.setFocusPainted(false);

        jButtonWarnTextCyan.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextCyan_actionPerformed(e);
            }
        });
        jButtonWarnTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextCyan.setBackground(Color.cyan);
        // Only three direction radios get links: LB_RT to R_L, RT_LB to T_B, RB_LT to the text red
        // field. The other five keep default traversal.
        jRadioButtonLB_RT.setNextFocusableComponent(jRadioButtonR_L);
        jRadioButtonRT_LB.setNextFocusableComponent(jRadioButtonT_B);
        jRadioButtonRB_LT.setNextFocusableComponent(jTextFieldTextR);
        jComboBoxPictureSelect.setNextFocusableComponent(jButtonBottomImageDefault);
        jPanel7.setLayout(xYLayout7);
        jLabelFont.setText("Warn Text Color");
        jLabelFontSpace.setBorder(BorderFactory.createEtchedBorder());
        jButtonFontDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonFontDisplay.setFocusPainted(false);
        // The font size bar uses reversed arrows too, with its range set to -1 through 1000 below.
        jScrollBarFontSize.setUnitIncrement(-1);
        jScrollBarFontSize.setMaximum(1000);
        jScrollBarFontSize.setMinimum(-1);
        jScrollBarFontSize.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarFontSize_adjustmentValueChanged(e);
            }
        });
        jTextFieldFontSize.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldFontSize_actionPerformed(e);
            }
        });
        // As with the picture box, setting the font name selection in code also runs this handler.
        jComboBoxFontName.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBoxFontName_actionPerformed(e);
            }
        });
        jCheckBoxFontUse.setMnemonic('U');
        jCheckBoxFontUse.setText("Use");
        jLabelBaudRate.setText("Baud Rate:");
        setTitle(mautil.magetResourceMsg("DialogAdvanceSettings"));
        // The resource texts replace the literal labels set earlier. They must be in place before
        // the buttons are added below. Each width passed to XYConstraints reads getPreferredSize
        // at that moment and is stored as a fixed number, so later label changes do not resize the
        // button.
        jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
        jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));
        jButtonGeneralDefault.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogDefault"), 'D'));
        jButtonBottomImageDefault.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogDefault"), 'D'));
        // jPanel1 goes into the content pane with null constraints, so its layout size sets the
        // space the dialog content asks for.
        this.getContentPane().add(jPanel1, null);
        // Cancel sits at x 192 and OK at x 104. Each gets 20 more than its preferred width, and
        // never less than 75. With a 60-pixel preferred width OK gets max(75, 80) = 80 and spans
        // 104 to 184, leaving 8 pixels before Cancel.
        jPanel1.add(jButtonCancel,
                new XYConstraints(192,
                        430,
                        Math.max(75,
                                jButtonCancel.getPreferredSize().width + 20),
                        24));
        jPanel1.add(jButtonOK,
                new XYConstraints(104, 430,
                        Math.max(75,
                                jButtonOK.getPreferredSize().width + 20), 24));
        // The tab pane covers x 8 to 448 and y 8 to 420. That leaves y 430 to 454 for the OK,
        // Cancel and Apply row inside the 466-pixel height.
        jPanel1.add(jTabbedPane1, new XYConstraints(8, 8, 440, 412));
        jTabbedPane1.add(jPanel2, "General");
        // Default sits at y 347 inside the 412-high tab area. Its width is preferred plus 20, with
        // no minimum.
        jPanel2.add(jButtonGeneralDefault,
                new XYConstraints(181, 347,
                        jButtonGeneralDefault.getPreferredSize().width + 20,
                        24));
        // In XYConstraints a width or height of -1 means the component's preferred size, so these
        // one-letter labels size themselves.
        jPanel2.add(jLabelGeneralTextR, new XYConstraints(10, 87, -1, -1));
        jPanel2.add(jLabelGeneralTextG, new XYConstraints(10, 104, -1, -1));
        jPanel2.add(jLabelGeneralTextB, new XYConstraints(10, 121, -1, -1));
        // Bars are 55 wide from x 20, ending at 75, one pixel before their text fields at x 76.
        jPanel2.add(jScrollBarGeneralTextB,
                new XYConstraints(20, 121, 55, -1));
        jPanel2.add(jScrollBarGeneralTextG,
                new XYConstraints(20, 104, 55, -1));
        jPanel2.add(jScrollBarGeneralTextR, new XYConstraints(20, 87, 55, -1));
        // The swatches form a 3 by 3 grid of 17-pixel buttons placed 16 pixels apart, so
        // neighbouring line borders overlap into single lines. Columns are 108, 124 and 140; rows
        // are 87, 103 and 119. The 50 by 50 display button starts at 159, 2 pixels after the last
        // column ends at 157.
        jPanel2.add(jButtonGeneralTextWhite,
                new XYConstraints(108, 87, 17, 17));
        jPanel2.add(jButtonGeneralTextGreen,
                new XYConstraints(108, 103, 17, 17));
        jPanel2.add(jButtonGeneralTextRed, new XYConstraints(108, 119, 17, 17));
        jPanel2.add(jTextFieldGeneralTextB,
                new XYConstraints(76, 121, 30, 16));
        jPanel2.add(jTextFieldGeneralTextG,
                new XYConstraints(76, 104, 30, 16));
        jPanel2.add(jTextFieldGeneralTextR, new XYConstraints(76, 87, 30, 16));
        jPanel2.add(jButtonGeneralTextDisplay,
                new XYConstraints(159, 87, 50, 50));
        jPanel2.add(jButtonGeneralTextCyan, new XYConstraints(140, 87, 17, 17));
        jPanel2.add(jButtonGeneralTextOrange,
                new XYConstraints(140, 103, 17, 17));
        jPanel2.add(jButtonGeneralTextBlack,
                new XYConstraints(140, 119, 17, 17));
        jPanel2.add(jButtonGeneralTextYellow,
                new XYConstraints(124, 119, 17, 17));
        jPanel2.add(jButtonGeneralTextMagenta,
                new XYConstraints(124, 103, 17, 17));
        jPanel2.add(jButtonGeneralTextBlue,
                new XYConstraints(124, 87, 17, 17));
        jPanel2.add(jLabelGeneralText, new XYConstraints(8, 64, 200, 22));
        // Etched frame, 210 by 60 from (5, 82), around the general text rows at y 87 to 137. It is
        // added after those controls so they paint over it.
        jPanel2.add(jLabelGeneralTextSpace,
                new XYConstraints(5, 82, 210, 60));
        jPanel2.add(jButtonWarnTextCyan, new XYConstraints(355, 87, 17, 17));
        jPanel2.add(jButtonWarnTextDisplay,
                new XYConstraints(374, 87, 50, 50));
        jPanel2.add(jButtonWarnTextRed, new XYConstraints(323, 119, 17, 17));
        jPanel2.add(jButtonWarnTextGreen, new XYConstraints(323, 103, 17, 17));
        jPanel2.add(jButtonWarnTextWhite, new XYConstraints(323, 87, 17, 17));
        jPanel2.add(jButtonWarnTextBlue, new XYConstraints(339, 87, 17, 17));
        jPanel2.add(jButtonWarnTextYellow, new XYConstraints(339, 119, 17, 17));
        jPanel2.add(jButtonWarnTextBlack, new XYConstraints(355, 119, 17, 17));
        jPanel2.add(jButtonWarnTextOrange, new XYConstraints(355, 103, 17, 17));
        jPanel2.add(jButtonWarnTextMagenta,
                new XYConstraints(339, 103, 17, 17));
        // The warn group is the general group shifted 215 pixels right: title 8 to 223, labels 10
        // to 225, bars 20 to 235, fields 76 to 291, swatches 108 to 323, display 159 to 374.
        jPanel2.add(jLabelWarnText, new XYConstraints(223, 64, 200, 22));
        jPanel2.add(jLabelWarnTextR, new XYConstraints(225, 87, -1, -1));
        jPanel2.add(jLabelWarnTextG, new XYConstraints(225, 104, -1, -1));
        jPanel2.add(jLabelWarnTextB, new XYConstraints(225, 121, -1, -1));
        jPanel2.add(jScrollBarWarnTextB,
                new XYConstraints(235, 121, 55, -1));
        jPanel2.add(jScrollBarWarnTextG,
                new XYConstraints(235, 104, 55, -1));
        jPanel2.add(jScrollBarWarnTextR, new XYConstraints(235, 87, 55, -1));
        jPanel2.add(jTextFieldWarnTextR, new XYConstraints(291, 87, 30, 16));
        jPanel2.add(jTextFieldWarnTextG, new XYConstraints(291, 104, 30, 16));
        jPanel2.add(jTextFieldWarnTextB, new XYConstraints(291, 121, 30, 16));
        jPanel2.add(jLabelWarnTextSpace,
                new XYConstraints(220, 82, 210, 60));
        jPanel2.add(jLabelFont, new XYConstraints(8, 141, 200, 22));
        jPanel2.add(jButtonFontDisplay, new XYConstraints(159, 164, 50, 50));
        jPanel2.add(jComboBoxFontName, new XYConstraints(11, 164, 144, 24));
        jPanel2.add(jTextFieldFontSize, new XYConstraints(11, 190, 36, 24));
        // The 12-wide size bar starts where the 36-wide size field ends (11 + 36 = 47).
        jPanel2.add(jScrollBarFontSize, new XYConstraints(47, 190, 12, 24));
        // The font frame starts at y 159, 77 below the colour frames at 82, and encloses the name
        // box, size field and display button.
        jPanel2.add(jLabelFontSpace, new XYConstraints(5, 159, 210, 60));
        jTabbedPane1.add(jPanel6, "Bottom Image");
        // The choice radios share x 5 and a width of 108, ending before the R, G and B labels at x
        // 117.
        jPanel6.add(jRadioButtonText, new XYConstraints(5, 171, 108, 22));
        jPanel6.add(jRadioButtonGrid, new XYConstraints(5, 233, 108, 22));
        jPanel6.add(jRadioButtonPicture, new XYConstraints(5, 295, 108, 22));
        // None sits at the top of the tab, outside every frame.
        jPanel6.add(jRadioButtonNone, new XYConstraints(5, 6, 108, 18));
        jPanel6.add(jRadioButtonGradient, new XYConstraints(5, 122, 108, 22));
        jPanel6.add(jRadioButtonColor, new XYConstraints(5, 47, 108, 22));
        jPanel6.add(jButtonColorCyan, new XYConstraints(252, 33, 17, 17));
        jPanel6.add(jButtonColorDisplay, new XYConstraints(271, 33, 50, 50));
        jPanel6.add(jLabelColorR, new XYConstraints(117, 33, -1, -1));
        jPanel6.add(jLabelColorG, new XYConstraints(117, 50, -1, -1));
        jPanel6.add(jLabelColorB, new XYConstraints(117, 67, -1, -1));
        // Colour bars here are 60 wide from x 128, ending exactly where the 30-wide field starts
        // at 188. The swatches begin at 220, two pixels after the field ends at 218.
        jPanel6.add(jScrollBarColorB, new XYConstraints(128, 67, 60, -1));
        jPanel6.add(jScrollBarColorG, new XYConstraints(128, 50, 60, -1));
        jPanel6.add(jScrollBarColorR, new XYConstraints(128, 33, 60, -1));
        jPanel6.add(jTextFieldColorR, new XYConstraints(188, 33, 30, 16));
        jPanel6.add(jTextFieldColorG, new XYConstraints(188, 50, 30, 16));
        jPanel6.add(jTextFieldColorB, new XYConstraints(188, 67, 30, 16));
        // Same 3 by 3 swatch grid with 16-pixel spacing: columns 220, 236, 252 and rows 33, 49,
        // 65. The display button follows at 271.
        jPanel6.add(jButtonColorRed, new XYConstraints(220, 65, 17, 17));
        jPanel6.add(jButtonColorGreen, new XYConstraints(220, 49, 17, 17));
        jPanel6.add(jButtonColorWhite, new XYConstraints(220, 33, 17, 17));
        jPanel6.add(jButtonColorBlue, new XYConstraints(236, 33, 17, 17));
        jPanel6.add(jButtonColorMagenta, new XYConstraints(236, 49, 17, 17));
        jPanel6.add(jButtonColorYellow, new XYConstraints(236, 65, 17, 17));
        jPanel6.add(jButtonColorBlack, new XYConstraints(252, 65, 17, 17));
        jPanel6.add(jButtonColorOrange, new XYConstraints(252, 49, 17, 17));
        // Gradient rows repeat the colour rows 62 pixels lower, with the first row moving from 33
        // to 95.
        jPanel6.add(jButtonGradientCyan, new XYConstraints(252, 95, 17, 17));
        jPanel6.add(jButtonGradientDisplay, new XYConstraints(271, 95, 50, 50));
        jPanel6.add(jLabelGradientR, new XYConstraints(117, 95, -1, -1));
        jPanel6.add(jLabelGradientG, new XYConstraints(117, 112, -1, -1));
        jPanel6.add(jLabelGradientB, new XYConstraints(117, 129, -1, -1));
        jPanel6.add(jScrollBarGradientB,
                new XYConstraints(128, 129, 60, -1));
        jPanel6.add(jScrollBarGradientG, new XYConstraints(128, 112, 60, -1));
        jPanel6.add(jScrollBarGradientR, new XYConstraints(128, 95, 60, -1));
        jPanel6.add(jTextFieldGradientR, new XYConstraints(188, 95, 30, 16));
        jPanel6.add(jTextFieldGradientG, new XYConstraints(188, 112, 30, 16));
        jPanel6.add(jTextFieldGradientB,
                new XYConstraints(188, 129, 30, 16));
        jPanel6.add(jButtonGradientRed,
                new XYConstraints(220, 127, 17, 17));
        jPanel6.add(jButtonGradientGreen,
                new XYConstraints(220, 111, 17, 17));
        jPanel6.add(jButtonGradientWhite,
                new XYConstraints(220, 95, 17, 17));
        jPanel6.add(jButtonGradientBlue,
                new XYConstraints(236, 95, 17, 17));
        jPanel6.add(jButtonGradientMagenta,
                new XYConstraints(236, 111, 17, 17));
        jPanel6.add(jButtonGradientYellow,
                new XYConstraints(236, 127, 17, 17));
        jPanel6.add(jButtonGradientBlack,
                new XYConstraints(252, 127, 17, 17));
        jPanel6.add(jButtonGradientOrange,
                new XYConstraints(252, 111, 17, 17));
        // Direction radios stand in three columns at x 324, 362 and 400. Each is 16 pixels square,
        // with its arrow icon label starting 16 pixels to its right. The third column has only two
        // rows.
        jPanel6.add(jLabelRT_LB, new XYConstraints(416, 112, -1, -1));
        jPanel6.add(jLabelLB_RT, new XYConstraints(416, 95, -1, -1));
        jPanel6.add(jRadioButtonL_R, new XYConstraints(324, 95, 16, 16));
        jPanel6.add(jRadioButtonR_L, new XYConstraints(324, 112, 16, 16));
        jPanel6.add(jRadioButtonT_B, new XYConstraints(324, 129, 16, 16));
        jPanel6.add(jLabelT_B, new XYConstraints(340, 129, -1, -1));
        jPanel6.add(jLabelR_L, new XYConstraints(340, 112, -1, -1));
        jPanel6.add(jLabelL_R, new XYConstraints(340, 95, -1, -1));
        jPanel6.add(jRadioButtonB_T, new XYConstraints(362, 95, 16, 16));
        jPanel6.add(jRadioButtonLT_RB, new XYConstraints(362, 112, 16, 16));
        jPanel6.add(jRadioButtonRB_LT, new XYConstraints(362, 129, 16, 16));
        jPanel6.add(jLabelRB_LT, new XYConstraints(378, 129, -1, -1));
        jPanel6.add(jLabelLT_RB, new XYConstraints(378, 112, -1, -1));
        jPanel6.add(jLabelB_T, new XYConstraints(378, 95, -1, -1));
        jPanel6.add(jRadioButtonLB_RT, new XYConstraints(400, 95, 16, 16));
        jPanel6.add(jRadioButtonRT_LB, new XYConstraints(400, 112, 16, 16));
        // Text rows repeat the colour layout 124 pixels lower, with the first row moving from 33
        // to 157.
        jPanel6.add(jButtonTextYellow, new XYConstraints(236, 189, 17, 17));
        jPanel6.add(jButtonTextBlack, new XYConstraints(252, 189, 17, 17));
        jPanel6.add(jButtonTextOrange, new XYConstraints(252, 173, 17, 17));
        jPanel6.add(jButtonTextCyan, new XYConstraints(252, 157, 17, 17));
        jPanel6.add(jButtonTextDisplay, new XYConstraints(271, 157, 50, 50));
        jPanel6.add(jLabelTextR, new XYConstraints(117, 157, -1, -1));
        jPanel6.add(jLabelTextG, new XYConstraints(117, 174, -1, -1));
        jPanel6.add(jLabelTextB, new XYConstraints(118, 191, -1, -1));
        jPanel6.add(jScrollBarTextB, new XYConstraints(128, 191, 60, -1));
        jPanel6.add(jScrollBarTextG, new XYConstraints(128, 174, 60, -1));
        jPanel6.add(jScrollBarTextR, new XYConstraints(128, 157, 60, -1));
        jPanel6.add(jTextFieldTextR, new XYConstraints(188, 157, 30, 16));
        jPanel6.add(jTextFieldTextG, new XYConstraints(188, 174, 30, 16));
        jPanel6.add(jTextFieldTextB, new XYConstraints(188, 191, 30, 16));
        jPanel6.add(jButtonTextRed, new XYConstraints(220, 189, 17, 17));
        jPanel6.add(jButtonTextGreen, new XYConstraints(220, 173, 17, 17));
        jPanel6.add(jButtonTextWhite, new XYConstraints(220, 157, 17, 17));
        jPanel6.add(jButtonTextBlue, new XYConstraints(236, 157, 17, 17));
        jPanel6.add(jButtonTextMagenta,
                new XYConstraints(236, 173, 17, 17));
        jPanel6.add(jLabelGradientSpace,
                new XYConstraints(2, 90, 431, 60));
        // Size field spans 324 to 354 with its 12-wide bar at 354. The glassy field spans 390 to
        // 420 with its bar at 420, ending at 432 just inside the frame's right edge at 433.
        jPanel6.add(jTextFieldTextSize, new XYConstraints(324, 174, 30, 16));
        jPanel6.add(jScrollBarTextSize, new XYConstraints(354, 173, 12, 18));
        jPanel6.add(jTextFieldTextGlassy,
                new XYConstraints(390, 174, 30, 16));
        jPanel6.add(jScrollBarTextGlassy,
                new XYConstraints(420, 173, 12, 18));
        jPanel6.add(jCheckBoxTextBackground,
                new XYConstraints(324, 191, 109, 16));
        jPanel6.add(jTextFieldTextString, new XYConstraints(324, 157, 108, 16));
        // Grid rows repeat the colour layout 186 pixels lower, with the first row moving from 33
        // to 219.
        jPanel6.add(jButtonGridYellow, new XYConstraints(236, 251, 17, 17));
        jPanel6.add(jButtonGridBlack, new XYConstraints(252, 251, 17, 17));
        jPanel6.add(jButtonGridOrange, new XYConstraints(252, 235, 17, 17));
        jPanel6.add(jButtonGridCyan, new XYConstraints(252, 219, 17, 17));
        jPanel6.add(jButtonGridDisplay, new XYConstraints(271, 219, 50, 50));
        jPanel6.add(jLabelGridR, new XYConstraints(117, 219, -1, -1));
        jPanel6.add(jLabelGridG, new XYConstraints(117, 236, -1, -1));
        jPanel6.add(jLabelGridB, new XYConstraints(117, 253, -1, -1));
        jPanel6.add(jScrollBarGridB, new XYConstraints(128, 253, 60, -1));
        jPanel6.add(jScrollBarGridG, new XYConstraints(128, 236, 60, -1));
        jPanel6.add(jScrollBarGridR, new XYConstraints(128, 219, 60, -1));
        jPanel6.add(jTextFieldGridR, new XYConstraints(188, 219, 30, 16));
        jPanel6.add(jTextFieldGridG, new XYConstraints(188, 236, 30, 16));
        jPanel6.add(jTextFieldGridB, new XYConstraints(188, 253, 30, 16));
        jPanel6.add(jButtonGridRed, new XYConstraints(220, 251, 17, 17));
        jPanel6.add(jButtonGridGreen, new XYConstraints(220, 235, 17, 17));
        jPanel6.add(jButtonGridWhite, new XYConstraints(220, 219, 17, 17));
        jPanel6.add(jButtonGridBlue, new XYConstraints(236, 219, 17, 17));
        jPanel6.add(jButtonGridMagenta, new XYConstraints(173, 235, 17, 17));
        jPanel6.add(jScrollBarGridSize, new XYConstraints(354, 235, 12, 18));
        jPanel6.add(jTextFieldGridGlassy,
                new XYConstraints(390, 236, 30, 16));
        jPanel6.add(jScrollBarGridGlassy,
                new XYConstraints(420, 235, 12, 18));
        jPanel6.add(jTextFieldGridOffset,
                new XYConstraints(390, 219, 30, 16));
        jPanel6.add(jScrollBarGridOffset,
                new XYConstraints(420, 218, 12, 18));
        jPanel6.add(jLabelGridOffset, new XYConstraints(324, 219, 65, 16));
        jPanel6.add(jTextFieldGridSize, new XYConstraints(324, 236, 30, 16));
        jPanel6.add(jCheckBoxGridBackground,
                new XYConstraints(324, 253, 109, 16));
        // Same y 347 as the General tab's Default button, but at x 196 instead of 181.
        jPanel6.add(jButtonBottomImageDefault,
                new XYConstraints(196, 347,
                        jButtonBottomImageDefault.getPreferredSize().width
                        + 20,
                        24));
        jPanel6.add(jLabelGridSpace, new XYConstraints(2, 214, 431, 60));
        jPanel6.add(jLabelTextSpace, new XYConstraints(2, 152, 431, 60));
        jPanel6.add(jButtonPictureDisplay,
                new XYConstraints(271, 281, 50, 50));
        jPanel6.add(jComboBoxPictureSelect,
                new XYConstraints(118, 281, 149, 22));
        jPanel6.add(jLabelPictureShow, new XYConstraints(324, 298, 110, 16));
        jPanel6.add(jLabelPictureSpace, new XYConstraints(2, 276, 431, 60));
        // On this tab the frames stack at y 28, 90, 152, 214 and 276. That is a 62-pixel pitch
        // with 60-pixel frames, leaving 2 pixels between them, and each frame is 431 wide. Like
        // every frame here, it is added after the controls it encloses. It is therefore lower in
        // the Swing z-order and painted first, with the controls drawn on top.
        jPanel6.add(jLabelColorSpace, new XYConstraints(2, 28, 431, 60));
        // Apply takes its bare preferred width, with neither the 20-pixel padding nor the 75
        // minimum that OK and Cancel get. At x 295 it starts 28 pixels after a 75-wide Cancel ends
        // at 267.
        jPanel1.add(jButtonApply, new XYConstraints(295, 430, jButtonApply.getPreferredSize().width, 24));

    }



}
