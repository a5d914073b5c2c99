/*
 * A single shared registry, created when the class loads, that builds one instance of each of six
 * actions. It keeps them two ways: by string key for enabling and disabling, and in a list in
 * registration order.
 */
package user.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;

public class ActionTable
{
	public static final String SEARCH = "Search";
	public static final String SENDC0MMAND = "SendCommand";
	public static final String DELETE = "Delete";
	public static final String SEARCH_ONE = "Search One";
	public static final String ADD_TCP = "Add TCP";
	public static final String TEST = "Test";
	
	/**
	 * Keyed lookup used by setAction; each key maps to one action.
	 */
	private Map actions = new HashMap();
    /**
     * The same actions in insertion order; getActions returns this list object itself, so changes
     * made by a caller show up here.
     */
    private ArrayList list = new ArrayList();
    private static ActionTable table = new ActionTable();
    
    public static ActionTable instance()
    {
    	return table;
    }
	
    private ActionTable()
    {
    	addAction(SEARCH, new ActionSearch());
    	addAction(SENDC0MMAND, new ActionCmd());
    	addAction(DELETE, new ActionDelete());
    	addAction(SEARCH_ONE, new ActionSearchOne());
    	addAction(ADD_TCP, new ActionAddTCP());
    	addAction(TEST, new ActionTest());
    }
    
    private void addAction(String key, Action action)
    {
    	actions.put(key, action);
    	list.add(action);
    }

    public ArrayList getActions()
    {
    	return list;
    }
    
    /**
     * An unknown key is ignored. ActionFocus is not registered, so this method cannot toggle it.
     */
    public void setAction(String key, boolean enable)
    {
    	Action action = (Action)actions.get(key);
    	if (action != null)
    		action.setEnabled(enable);
    }
}
