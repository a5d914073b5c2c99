package pelrenex;

import java.io.Serializable;

/**
 * <p>Description: language, date format and temperature unit (codes 1101-1103)</p>
 */

public class PreferenceClass implements Serializable
{
    public int iLanguageIndex;
    public int iDateFormat;
    public int iTempCF;
}
