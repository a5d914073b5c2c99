package user;

/**
 * One table row: the key, its value as text and the key's description.
 */
public class Row
{
    private String      key;
    private String      value;
    private String      keyDesc;
    private String      descript;
    
    /**
     * keyDesc and descript stay null until set, so getKey falls back to key and getDescript
     * returns null.
     */
    public Row(String key, String value)
    {
        this.key = key;
        this.value = value;
    }
    
    /**
     * The key's name from the description file where it has one (event 1 shows as
     * UTILITY_FAIL), otherwise the key itself.
     */
    public String getKey()
    {
        // An empty keyDesc also falls back to key.
        if (keyDesc != null && keyDesc.length() > 0)
            return keyDesc;
        return key;
    }
    
    public String getValue()
    {
        return value;
    }
    
    public void setValue(String value)
    {
        this.value = value;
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
}
