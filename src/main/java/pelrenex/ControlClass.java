package pelrenex;

import java.io.Serializable;

/**
 * <p>Description: administrator password (code 1304)</p>
 */

public class ControlClass implements Serializable
{
    /**
     * initBuffer sets this to the empty string, and copyBuffer copies it unchanged.
     */
    public String sAdministratorPassword;
}
