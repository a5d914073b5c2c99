/*
 * Binds a component's help key to a topic in the JavaHelp help set found at mautil.getHelpURL.
 * Each call builds a new broker and loads the help set again.
 */
package manager2;

import java.awt.Component;
import java.net.MalformedURLException;
import java.net.URL;

import javax.help.DefaultHelpBroker;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;

public class Helper
{

    public void enableHelpKey(Component component, String id)
    {
      try
      {
        HelpBroker hb=new DefaultHelpBroker();
        URL url=new URL(mautil.getHelpURL());
        // The help set is resolved through the system class loader. A load failure, or a malformed
        // URL, is rethrown as an IllegalStateException with a fixed message.
        HelpSet hs=new HelpSet(ClassLoader.getSystemClassLoader(),url);
        hb.setHelpSet(hs);
        hb.enableHelpKey(component,id,hs);
      }
      
      catch(MalformedURLException me){
         throw new IllegalStateException("Incorrect path");
      }
      catch(HelpSetException he){
          throw new IllegalStateException("Help set exception");
      }
    }
}
