/*
 * Decides which columns the table shows and builds the table policy for them. getFields picks one
 * of two column sets according to Products.useDellId. Each set starts from the comma-separated
 * list stored under FIELDS in FieldsConfig, keeps that saved order, and then appends or removes
 * fixed fields. createTablePolicy maps each chosen name to a GuiColumnSpec from the columnSpecs
 * cache. That cache is filled when the class loads and refilled by updateColumnSpecs, taking
 * captions from mautil resources and widths from FieldsConfig, so a width changed later only
 * appears after that call.
 */
package manager2.table.model;

import gui.common.table.GuiBasicTablePolicy;
import gui.common.table.GuiColumnSpec;
import gui.common.table.GuiCompositeDataAccessor;
import gui.common.types.BasicStringPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import manager2.mautil;

import sclass.Products;

public class FieldsFactory
{
  public final static String FIELD_LOCUS      = "Locus";
  public final static String FIELD_IP         = "IPAddress";
  public final static String FIELD_ALIAS      = "Alias";
  public final static String FIELD_MODEL      = "Model";
  public final static String FIELD_STATUS     = "Status";
  public final static String FIELD_LOAD       = "Load";
  public final static String FIELD_LINK       = "Link";
  public final static String FIELD_VENDOR     = "Vendor";
  public final static String FIELD_VERSION    = "Version";
  public final static String FIELD_TYPE       = "Type";
  public final static String FIELD_SERIALNO   = "SerialNo";
  public final static String FIELD_UPSBUYTIME = "UpsBuyTime";
  public final static String FIELD_BATBUYTIME = "BatBuyTime";

  /**
   * The config key whose value is the saved, comma-separated column order, for example
   * "Status,IPAddress".
   */
  public final static String FIELDS           = "FIELDS";

  /**
   * Column specs keyed by the FIELD_ constants. A field name that is not a key here has no spec.
   */
  private static Map<String,GuiColumnSpec> columnSpecs = new HashMap<String,GuiColumnSpec>();

  static
  {
    updateColumnSpecs();
  }

  public static Object [] getFields()
  {
    if(Products.useDellId())
      return getDellFields();
    else
      return getGeneralFields();
  }

  private static ArrayList<String> readFieldFromFile()
  {
    ArrayList<String> list=new ArrayList<String>();

    // When no value is saved, the list starts empty, so the column order is just the fixed fields
    // in the order the get methods add them.
    String   string = FieldsConfig.instance.get(FIELDS);
    if(string==null)
      return list;

    // StringTokenizer skips empty tokens, so "Locus,,Alias" yields two names. Tokens are not
    // trimmed, so " Alias" would not equal FIELD_ALIAS.
    StringTokenizer token=new StringTokenizer(string,",");

    while(token.hasMoreTokens())
      list.add(token.nextToken());

    return list;
  }

  /**
   * Appends only if the field is absent, so a saved position is kept and a missing fixed field
   * goes to the end.
   */
  private static void addField(ArrayList<String> list,String field)
  {
    if(!list.contains(field))
      list.add(field);
  }

  /**
   * List.remove(Object) drops only the first match, so a name saved twice keeps its second copy.
   */
  private static void removeField(ArrayList<String> list,String field)
  {
    if(list.contains(field))
      list.remove(field);
  }

  /**
   * The Dell set forces in seven base columns plus vendor, version, type and serial number, and
   * forces out both buy-time columns.
   */
  public static Object [] getDellFields()
  {
    ArrayList<String> list=readFieldFromFile();

    addField(list,FIELD_LOCUS);
    addField(list,FIELD_IP);
    addField(list,FIELD_ALIAS);
    addField(list,FIELD_MODEL);
    addField(list,FIELD_STATUS);
    addField(list,FIELD_LOAD);
    addField(list,FIELD_LINK);

    addField(list,FIELD_VENDOR);
    addField(list,FIELD_VERSION);
    addField(list,FIELD_TYPE);
    addField(list,FIELD_SERIALNO);

    removeField(list,FIELD_UPSBUYTIME);
    removeField(list,FIELD_BATBUYTIME);

    return list.toArray();
  }

  /**
   * The general set keeps the six base columns without Link and adds both buy-time columns, while
   * the four Dell-only columns are removed. For a saved "Status,IPAddress" the result is Status,
   * IPAddress, Locus, Alias, Model, Load, UpsBuyTime, BatBuyTime.
   */
  public static Object [] getGeneralFields()
  {
    ArrayList<String> list=readFieldFromFile();

    addField(list,FIELD_LOCUS);
    addField(list,FIELD_IP);
    addField(list,FIELD_ALIAS);
    addField(list,FIELD_MODEL);
    addField(list,FIELD_STATUS);
    addField(list,FIELD_LOAD);
    removeField(list,FIELD_LINK);

    addField(list,FIELD_UPSBUYTIME);
    addField(list,FIELD_BATBUYTIME);

    removeField(list,FIELD_VENDOR);
    removeField(list,FIELD_VERSION);
    removeField(list,FIELD_TYPE);
    removeField(list,FIELD_SERIALNO);

    return list.toArray();
  }

  public static GuiBasicTablePolicy createTablePolicy()
  {
    Object [] fields = getFields();
    if(fields==null)
      return null;
    GuiColumnSpec [] specs = new GuiColumnSpec[fields.length];

    // A saved name that matches no FIELD_ constant passes through getFields untouched, and get
    // returns null for it, so that slot of specs stays null.
    for(int i=0;i<fields.length;i++)
      specs[i] = columnSpecs.get(fields[i]);

    return new GuiBasicTablePolicy(specs,new GuiCompositeDataAccessor());
  }

  public static void updateColumnSpecs()
  {
    // Cleared first, so the map holds only the thirteen specs built below, each reading its
    // current caption and width.
    columnSpecs.clear();

    columnSpecs.put(FieldsFactory.FIELD_LOCUS,       new GuiColumnSpec(FieldsFactory.FIELD_LOCUS,
        new BasicStringPolicy(mautil.getResourceMsg("RootTable_ColumnName1"), 10, 0),
        FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_LOCUS),false));
    columnSpecs.put(FieldsFactory.FIELD_IP,          new GuiColumnSpec(FieldsFactory.FIELD_IP ,
        new BasicStringPolicy(mautil.getResourceMsg("Dialog_ManualIP"), 8, 0),
        FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_IP),false));
    columnSpecs.put(FieldsFactory.FIELD_ALIAS,       new GuiColumnSpec(FieldsFactory.FIELD_ALIAS,
        new BasicStringPolicy(mautil.getResourceMsg("ColumnNameRename"), 8, 0),
        FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_ALIAS),false));
    columnSpecs.put(FieldsFactory.FIELD_MODEL,       new GuiColumnSpec(FieldsFactory.FIELD_MODEL,
        new BasicStringPolicy(mautil.getResourceMsg("MainLayout5Model"), 8, 0),
        FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_MODEL),false));
    columnSpecs.put(FieldsFactory.FIELD_STATUS,      new GuiColumnSpec(FieldsFactory.FIELD_STATUS,
        new BasicStringPolicy(mautil.getResourceMsg("Dialog_AutoSearch_Status"),
        10),FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_STATUS),false));
    columnSpecs.put(FieldsFactory.FIELD_LOAD,        new GuiColumnSpec(FieldsFactory.FIELD_LOAD,
        new BasicStringPolicy(mautil.getResourceMsg("MainLayout5Load"), 5, 0),
        FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_LOAD),false));
    columnSpecs.put(FieldsFactory.FIELD_LINK,        new GuiColumnSpec(FieldsFactory.FIELD_LINK,
        new BasicStringPolicy(mautil.getResourceMsg("Link"),
        5),FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_LINK),false));
    columnSpecs.put(FieldsFactory.FIELD_VENDOR,      new GuiColumnSpec(FieldsFactory.FIELD_VENDOR,
        new BasicStringPolicy(mautil.getResourceMsg("Vendor"), 8, 0),
        FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_VENDOR),false));
    columnSpecs.put(FieldsFactory.FIELD_VERSION,     new GuiColumnSpec(FieldsFactory.FIELD_VERSION,
        new BasicStringPolicy(mautil.getResourceMsg("Version"), 8, 0),
        FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_VERSION),false));
    columnSpecs.put(FieldsFactory.FIELD_TYPE,        new GuiColumnSpec(FieldsFactory.FIELD_TYPE,
        new BasicStringPolicy(mautil.getResourceMsg("DialogCalendar2_Freq"), 8, 0),
        FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_TYPE),false));
    columnSpecs.put(FieldsFactory.FIELD_SERIALNO,    new GuiColumnSpec(FieldsFactory.FIELD_SERIALNO,
        new BasicStringPolicy(mautil.getResourceMsg("SerialNumber"), 8, 0),
        FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_SERIALNO),false));
    columnSpecs.put(FieldsFactory.FIELD_UPSBUYTIME,  new GuiColumnSpec(FieldsFactory.FIELD_UPSBUYTIME,
        new BasicStringPolicy(mautil.getResourceMsg("MainLayoutUPSSetupTime"), 20, 0),
        FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_UPSBUYTIME),false));
    columnSpecs.put(FieldsFactory.FIELD_BATBUYTIME,  new GuiColumnSpec(FieldsFactory.FIELD_BATBUYTIME,
        new BasicStringPolicy(mautil.getResourceMsg("MainLayoutBatterySetupTime"), 20, 0),
        FieldsConfig.instance.getFieldWidth(FieldsFactory.FIELD_BATBUYTIME),false));

  }

  /**
   * Looks up the current spec that has the same id as the given one and returns its caption. This
   * way a caption refreshed by updateColumnSpecs reaches a spec built earlier. An id not in the
   * map gives an empty string.
   */
  public static String getFieldCaption(GuiColumnSpec oldSpec)
  {
    String ret="";
    GuiColumnSpec newSpec = columnSpecs.get(oldSpec.getId());
    if(newSpec!=null)
    {
      ret=newSpec.getDataPolicy().getCaption();
    }
    return ret;
  }
}
