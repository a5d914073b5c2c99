/*
 * Builds a lookup of field descriptions by scanning Java source text line by line. For each public
 * getter line that carries a trailing // comment, the getter name with its first letter lowered
 * becomes the key, and the comment text becomes a MessageDesc description. The constructor reads
 * two fixed file names, first as given and then under the static path, and skips a file that
 * neither attempt can open. getDescription answers lookups from the map and returns null for an
 * unknown key.
 */
package user;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import brasanex.tool.Tool;

public class DescReader extends Description
{
    /**
     * Fallback directory tried when a file name cannot be opened as given; it is public and
     * static, so it can be changed before an instance is built.
     */
    public static String path = "D:\\Santak\\CommPrj\\src\\santak\\serial";
    
    /**
     * Maps each derived getter key to its MessageDesc; it is filled only while the constructor
     * runs.
     */
    private Map         map = new HashMap();
        
    public DescReader()
    {
        String[] files = {"DataReader.java", "CommonInfo.java"};
        for (int i=0; i<files.length; i++)
        {
            String file = files[i];
            try
            {
                // A failure here, such as a file not found, falls through to a second try under
                // path; if that fails too, the file's keys are simply absent from the map.
                openFileReader(file);
            }
            catch(Exception e)
            {
                try
                {
                    openFileReader(path + Tool.separator() + file);
                }
                catch(Exception e1)
                {
                }
            }
        }
    }
    
    public MessageDesc getDescription(String key)
    {
        Object d = map.get(key);
        return (MessageDesc)d;
    }
    
    public static void main(String[] args)
    {
        DescReader d = new DescReader();
        String key = "outCurT";
        System.out.println(key + "=" + d.getDescription(key));
    }
    
    public void openFileReader(String file) throws Exception
    {
        FileInputStream in = null;
        BufferedReader bin = null;
        try
        {
            in = new FileInputStream(file);
            bin = new BufferedReader(new InputStreamReader(in));
     
            String line = bin.readLine();
            while (line != null)
            {
                // Skips lines without "public" and lines where it is commented out as //public.
                if (line.indexOf("public") >= 0 && line.indexOf("//public") < 0)
                {
                    int pos = line.indexOf("get");
                    // pos > 0 excludes a line that begins with get; getClass and getData lines are
                    // never recorded.
                    if (pos > 0 && line.indexOf("getClass") < 0 && line.indexOf("getData") < 0)
                    {
                        int pos2 = line.indexOf("()");
                        int descPos = line.indexOf("//");
                        // Requires empty parentheses after get and a // after them, so getters
                        // with parameters or without a trailing comment are ignored.
                        if (pos2 > pos && descPos > pos2)
                        {
                            // Example: for "public float getOutCurT() // output current", the key
                            // becomes "o" + "utCurT" = "outCurT", and the description is the text
                            // after //, including the leading space.
                            String key = line.substring(pos+3, pos+4).toLowerCase() +
                                         line.substring(pos+4, pos2);
                            // A later line with the same key overwrites an earlier one, even
                            // across the two files; keyDesc is always left empty.
                            map.put(key, new MessageDesc("", line.substring(descPos+2)));
                        }
                    }
                }
                line = bin.readLine();
            }
        }
        finally
        {
            // Runs on both success and failure, so the file is closed even when a read throws.
            if (bin != null)
                bin.close();
            if (in != null)
                in.close();
        }
    }
}
