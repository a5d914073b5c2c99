/*
 * A tree node for one device whose children are ModuleNode entries kept in ascending
 * module-address order. flash reads the device's data buffer, drops child nodes whose address is
 * no longer present, and then inserts nodes for new addresses at their sorted positions. Both
 * changes go through the shared tree model. Modules with an empty address are ignored in both
 * passes.
 */
package user;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import brasanex.serial.Device;
import brasanex.serial.imp.CDataBuffer;
import brasanex.tool.Strtool;

public class DeviceNode extends BaseNode
{
    private static final long serialVersionUID = 1L;
    
    private Device      device;

    public DeviceNode(Device device)
    {
        super(device.subString(), true);
        this.device = device;
    }
    
    public Device getDevice()
    {
        return device;
    }
    
    public void setDevice(Device device)
    {
        this.device = device;
    }
    
    public void flash()
    {
        ComTree tree = ComTree.instance();
        ComTreeModel model = (ComTreeModel)tree.getModel();
        
        Object o = device.getGenData();
        CDataBuffer dBuf = null;
        // Only a CDataBuffer result is handled; any other data object leaves the children
        // unchanged.
        if (o instanceof CDataBuffer)
        {
            dBuf = (CDataBuffer)o;
            Collection ds = dBuf.moduleInfoCollection();
            // Collects the current non-empty addresses so the removal pass can test each child
            // against them.
            Set maddrs = new TreeSet();
            
            Iterator it = ds.iterator();
            while (it.hasNext())
            {
                CDataBuffer module = (CDataBuffer)it.next();
                String maddr = module.getModuleAddr();
                if (!Strtool.isEmpty(maddr))
                    maddrs.add(maddr);
            }
            
            int count = getChildCount();
            // Walks backwards so that removing a child does not shift the indexes still to be
            // visited.
            for (int i=count-1; i>=0; i--)
            {
                ModuleNode node = (ModuleNode)getChildAt(i);
                String addr = node.getModule().getModuleAddr();
                if (!maddrs.contains(addr))
                    model.removeNodeFromParent(node);
            }
            
            // With no modules, every child has already been removed above and nothing is left to
            // add.
            if (ds.size() == 0)
                return;
            
            it = ds.iterator();
            while (it.hasNext())
            {
                CDataBuffer module = (CDataBuffer)it.next();
                if (Strtool.isEmpty(module.getModuleAddr()))
                    continue;
                // index returns -1 for an address already shown, so only new modules get nodes.
                int index = index(module);
                if (index >= 0)
                {
                    ModuleNode child = new ModuleNode(module);
                    model.insertNodeInto(child, this, index);
                }
            }
        }
    }
    
    /**
     * return < 0表示不应该插入
     */
    private int index(CDataBuffer module)
    {
        String maddr = module.getModuleAddr();
        
        int count = getChildCount();
        // Assumes the children are already in ascending address order; the first child with a
        // greater address gives the insert position. Example: with children 01 and 03, module 02
        // gives 1, module 03 gives -1, and module 05 gives 2, the end.
        for (int i=0; i<count; i++)
        {
            ModuleNode node = (ModuleNode)getChildAt(i);
            String addr = node.getModule().getModuleAddr();
            
            if (addr.equals(maddr))
                return -1;
            if (addr.compareTo(maddr) > 0)
                return i;
        }
        return count;
    }
}
