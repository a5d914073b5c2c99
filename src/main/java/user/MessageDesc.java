/*
 * A mutable pair made of a short key label and a longer description.
 */
package user;

import brasanex.tool.Strtool;

public class MessageDesc
{
    private String      keyDesc;
    private String      descript;
    
    public MessageDesc(String keyDesc, String descript)
    {
        this.keyDesc = keyDesc;
        this.descript = descript;
    }
    
    public String getKeyDesc()
    {
        return keyDesc;
    }
    
    public void setKeyDesc(String keyDesc)
    {
        this.keyDesc = keyDesc;
    }
    
    public String getDescript()
    {
        return descript;
    }
    
    public void setDescript(String descript)
    {
        this.descript = descript;
    }
    
    public String toString()
    {
        // With an empty key label only the description is shown; for example, "" and "Input
        // voltage" print as "Input voltage". Otherwise the two are joined with a comma.
        if (Strtool.isEmpty(keyDesc))
            return descript;
        return keyDesc + "," + descript;
    }
}
