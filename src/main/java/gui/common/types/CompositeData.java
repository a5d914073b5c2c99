package gui.common.types;

/**
 * A row of a table: named fields and their values.
 */
public interface CompositeData {
	public String[] getFieldNames();

	public int getFieldCount();

	public Object getFieldValue(String fieldName);
}
