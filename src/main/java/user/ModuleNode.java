/*
 * A tree node that wraps one module's CDataBuffer and is labelled "module " plus its address.
 * DeviceNode reads that address back through getModule to sort and match its children.
 */
package user;

import brasanex.serial.imp.CDataBuffer;

public class ModuleNode extends BaseNode
{
    private static final long serialVersionUID = 1L;
    
    private CDataBuffer      module;

    public ModuleNode(CDataBuffer module)
    {
        super("module " + module.getModuleAddr(), false);
        this.module = module;
    }
    
    public CDataBuffer getModule()
    {
        return module;
    }
    
    public void setDevice(CDataBuffer module)
    {
        this.module = module;
    }
    
    /**
     * Empty, so refreshing a module node changes nothing.
     */
    public void flash()
    {
    }
}
