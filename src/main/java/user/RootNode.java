/*
 * The top tree node; actions test for it to decide whether to enumerate or add ports.
 */
package user;

public class RootNode extends BaseNode
{
    private static final long serialVersionUID = 1L;

    public RootNode(Object userObject)
    {
        super(userObject);
    }
}
