/*
 * Keeps table column widths, keyed by field name, in one shared instance. Defaults are stored
 * first, and read() then gets the chance to replace them from the file that getFile names under
 * the work directory.
 */
package manager2.table.model;

import brasanex.tool.Tool;

import privozo.AbstractConfig;

public class FieldsConfig extends AbstractConfig
{
  public  final static String CONFIG_FILE = "config/tableConfig.ini";
  public  static FieldsConfig instance = new FieldsConfig();

  private FieldsConfig()
  {
    // Defaults go in before read(), so any key the file lacks still has a usable width. An
    // exception from read() is swallowed, which leaves only the defaults.
    setDefault();
    try
    {
      read();
    }
    catch(Exception e)
    {
    }
  }

  private void setDefault()
  {
    put(FieldsFactory.FIELD_LOCUS,       "112");
    put(FieldsFactory.FIELD_IP,          "90");
    put(FieldsFactory.FIELD_ALIAS,       "90");
    put(FieldsFactory.FIELD_MODEL,       "90");
    put(FieldsFactory.FIELD_STATUS,      "112");
    put(FieldsFactory.FIELD_LOAD,        "57");
    put(FieldsFactory.FIELD_LINK,        "57");
    put(FieldsFactory.FIELD_VENDOR,      "90");
    put(FieldsFactory.FIELD_VERSION,     "90");
    put(FieldsFactory.FIELD_TYPE,        "90");
    put(FieldsFactory.FIELD_SERIALNO,    "90");
    put(FieldsFactory.FIELD_UPSBUYTIME,  "224");
    put(FieldsFactory.FIELD_BATBUYTIME,  "224");
  }

  public int getFieldWidth(String filedName)
  {
    try
    {
      // A missing or non-numeric value makes parseInt throw, so the width falls back to 8. For
      // example, "abc" gives 8 and "112" gives 112.
      return Integer.parseInt(get(filedName));
    }
    catch(Exception e)
    {
      return 8;
    }
  }

  public void setFieldWidth(String filedName,int width)
  {
    put(filedName,String.valueOf(width));
  }

  public String getFile()
  {
    return Tool.getWorkDir()+Tool.separator()+CONFIG_FILE;
  }

}
