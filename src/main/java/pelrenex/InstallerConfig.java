/*
 * Supplies AbstractConfig with the path of install.ini inside the config folder under Tool's
 * working directory.
 */
package pelrenex;

import brasanex.tool.Tool;

import privozo.AbstractConfig;

/**
 * <p>Title: InstallerConfig.java</p>
 *
 * <p>Description: installer information</p>
 *
 */
public class InstallerConfig extends AbstractConfig
{
    public String getFile(){
        // With a working directory of /opt/app this returns /opt/app/config/install.ini; the
        // directory is joined as given, with no separator check.
        return new StringBuffer().append(Tool.getWorkDir()).append("/config/install.ini").toString();
    }    
    
}
