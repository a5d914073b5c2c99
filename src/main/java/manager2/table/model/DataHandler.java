package manager2.table.model;

import java.util.List;

/**
 * Source of table rows: a record list plus an array used to fill the GUI table.
 */
public interface DataHandler {

    /**
     * Shared constant flag with the value true, visible to every implementing class.
     */
    public static final boolean DATABASE_HAS_BEEN_READ =true;


    /**
     * Returns the records held by this handler.
     * @return List
     */
    public List getRecords ();

    /**
     * Provides a representation of this object used to populate the GUI table.
     * @return Object[]
     */

    public Object[] createGuiDataSource ();


}
