/*
 * Stores table rows keyed by name, with three columns: the key, its current value, and a
 * description looked up once from the Description source chosen by type. list keeps keys in
 * insertion order, and its positions are the row indexes. map holds the Row objects, and mapIndex
 * records the counter value each key got when it was first added. put and remove are synchronized;
 * removeOther, getValueAt and clear are not.
 */
package user;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import brasanex.tool.Strtool;

/**
 * 按照map的key分row。用这个类来显示
 */
public class Rows
{
    /**
     * Returned by put and remove when the key is rejected or nothing changed.
     */
    public static final int     ERROR_ROW = -1;
    /**
     * type selects which Description supplies row descriptions in getDesc; any other value gives
     * rows with no description.
     */
    public static final int TYPE_READER = 0;
    public static final int TYPE_DATA = 1;
    public static final int TYPE_EVENT = 2;
    
    private int         type;
    private Map         map             = new HashMap();
    //有可能会仔前面删除了，但row index没有变,因此要多用一层map对从0开始的index定位
    private Map         mapIndex        = new HashMap();
    /**
     * Keys in display order; a position here is the row index used by getValueAt.
     */
    private ArrayList   list            = new ArrayList();
    /**
     * Rises in put and falls in remove, so it matches the size of list.
     */
    private int     count;
    
    public Rows(int type)
    {
        this.type = type;
    }
    
    public Set keySet()
    {
        return map.keySet();
    }
    
    public boolean contain(String key)
    {
        if (map.get(key) != null)
            return true;
        return false;
    }
    
    /**
     * 把事件表中不包含的记录取消
     * @return 被删除记录的行号
     */
    public ArrayList removeOther(Set eventKeys)
    {
        ArrayList nums = new ArrayList();
        // Iterates over a copy from the end so that removals from list do not shift positions
        // still to be visited; i serves as both the copy's index and the list index.
        ArrayList tempList = (ArrayList)list.clone();
        for (int i=tempList.size()-1; i>=0; i--)
        {
            String key = (String)tempList.get(i);
            try
            {
                // Keys must parse as integers to be compared with the Integer set; a non-numeric
                // key is printed as an error and kept.
                int iKey = Integer.parseInt(key);
                if (!eventKeys.contains(new Integer(iKey)))
                {
                    remove(i, key);
                    nums.add(new Integer(i));
                }
            }
            catch(Exception e)
            {
                System.out.println("!!!!rows error");
                e.printStackTrace();
            }
        }
        return nums;
    }
    
    /**
     * index must be the key's position in list. The return value is the counter recorded when the
     * key was put, which after earlier removals can differ from its current position.
     */
    public synchronized int remove(int index, String key)
    {
        if (Strtool.isEmpty(key))
            return ERROR_ROW;
        
        Integer I = (Integer)mapIndex.get(key);
       
        if (I != null)
        {
            map.remove(key);
            mapIndex.remove(key);
            list.remove(index);
            count--;
            return I.intValue();
        }
        return ERROR_ROW;
    }
    
    /**
     * 把所有记录保存下来，以后修改值时就快了。
     */
    public synchronized int put(String key, String value)
    {
        if (Strtool.isEmpty(key) || value == null)
            return ERROR_ROW;
        
        Row oldV = (Row)map.get(key);
        if (oldV == null)
        {
            // Each new key gets the next counter value, which is also the new key's position in
            // list at that moment.
            mapIndex.put(key, new Integer(count++));
            
            Row row = new Row(key, value);
            MessageDesc desc = getDesc(key);
            if (desc != null)
            {
                row.setKeyDesc(desc.getKeyDesc());
                row.setDescript(desc.getDescript());
            }
            map.put(key, row);
            list.add(key);
            // Example: with three rows held, a fourth key is stored under 3, count becomes 4, and
            // 3 is returned.
            return count - 1;
        }
        else
        {
            // An unchanged value returns ERROR_ROW; a changed value is stored in place and returns
            // the key's current position in list.
            if (!value.equals(oldV.getValue()))
            {
		oldV.setValue(value);
                return list.indexOf(key);
            }
	    return ERROR_ROW;
        }
    }
    
    private MessageDesc getDesc(String key)
    {
        Description d = null;
        if (type == TYPE_READER)
            d = Description.getReader();
        else if (type == TYPE_DATA)
            d = Description.getData();
        else if (type == TYPE_EVENT)
            d = Description.getEvent();
        if (d != null)
            return d.getDescription(key);
        return null;
    }

    public int getRowCount()
    {
        return count;
    }

    /**
     * row is a position in list; col 0 gives the key, 1 the value, and any other column the
     * description.
     */
    public Object getValueAt(int row, int col)
    {
        Object key = list.get(row);
        Row r = (Row)map.get(key);
        if (col == 0)
            return r.getKey();
        else if (col == 1)
            return r.getValue();
        else
            return r.getDescript();
    }

    public int getColumnCount()
    {
        return 3;
    }
    
    public String getColumnName(int column)
    {
        if (column == 0)
            return "Name";
        else if (column == 1)
            return "Value";
        return "Description";
    }
    
    /**
     * Also resets count, so the next put numbers from 0 again.
     */
    public void clear()
    {
        map.clear();
        mapIndex.clear();
        list.clear();
        count = 0;
    }
}
