/*
 * Holds four lazily created shared Description instances: one DescReader and three DescConst
 * objects, each built from a fixed file name on first request and reused afterwards. Subclasses
 * supply getDescription, which maps a key to a MessageDesc.
 */
package user;

public abstract class Description
{
    private static Description      reader;
    private static Description      data;
    private static Description      event;
    private static Description      cmd;
    
    public static Description getReader()
    {
        if (reader == null)
            reader = new DescReader();
        return reader;
    }
    
    public static Description getData()
    {
        if (data == null)
            data = new DescConst("ConstData.java");
        return data;
    }
    
    public static Description getEvent()
    {
        if (event == null)
            event = new DescConst("ConstEvent.java");
        return event;
    }
    
    public static Description getCmd()
    {
        if (cmd == null)
            cmd = new DescConst("ConstCommand.java");
        return cmd;
    }
    
    /**
     * Callers such as Rows treat a null result as no description for that key.
     */
    public abstract MessageDesc getDescription(String key);
}
