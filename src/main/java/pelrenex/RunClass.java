package pelrenex;

import java.io.Serializable;

/**
 * <p>Description: look of the manager window: background image (codes 404-447) and text colours</p>
 */

public class RunClass implements Serializable
{
    /**
     * One of SRunClass.BOTTOMIMAGE_*; the colour, gradient, text, grid and picture fields below
     * belong to the kinds of the same name.
     */
    public int iBottomImage;
    public int iBottomImageColorR;
    public int iBottomImageColorG;
    public int iBottomImageColorB;
    public int iBottomImageGradientR;
    public int iBottomImageGradientG;
    public int iBottomImageGradientB;
    public int iBottomImageGradientArray;
    public int iBottomImageTextR;
    public int iBottomImageTextG;
    public int iBottomImageTextB;
    public String sBottomImageTextString;
    public int iBottomImageTextSize;
    public int iBottomImageTextBackground;
    public int iBottomImageTextGlassy;
    public int iBottomImageGridR;
    public int iBottomImageGridG;
    public int iBottomImageGridB;
    public int iBottomImageGridOffset;
    public int iBottomImageGridSize;
    public int iBottomImageGridBackground;
    public int iBottomImageGridGlassy;
    public String sBottomImagePictureName;

    public int iGeneralTextR;
    public int iGeneralTextG;
    public int iGeneralTextB;
    public int iDataTextR;
    public int iDataTextG;
    public int iDataTextB;
    public int iWarnTextR;
    public int iWarnTextG;
    public int iWarnTextB;
}
