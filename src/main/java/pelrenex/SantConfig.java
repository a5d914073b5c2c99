/*
 * Saves and restores the non-final, non-transient String, int and long fields of a list of objects
 * to a UTF-8 file of "key = value" lines, walking them by reflection. read() first loads every
 * line into map, then scanMember walks each object and sets the fields whose key is present;
 * write() truncates the file and scanMember prints each field instead. Both directions share
 * scanMember and the per-type helpers, which branch on the isread flag, so read() and write() must
 * not overlap on one instance. The protected lists filled by commonInit and specialInit decide
 * which arrays and scalars take part.
 */
package pelrenex;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SantConfig
{
    /**
     * Markers are matched against Field.toString(), e.g. "public int pelrenex.X.y"; the
     * surrounding spaces stop " int " from matching "int[]" and " final " from matching names that
     * merely contain final.
     */
    private String MARK_FINAL = " final ";
    private String MARK_TRANSIENT = " transient ";
    private String MARK_STRING = " java.lang.String ";
    private String MARK_INT = " int ";
    private String MARK_LONG = " long ";
    /**
     * Treated as an absent value: writeKey never writes it and readString never assigns it, so a
     * String holding the text null is not persisted.
     */
    private String MARK_NULL = "null";
    private String CODE_UTF8 = "utf-8";

	/**
	 * Top-level objects are walked in list order, and their own field names start every key.
	 */
	private ArrayList objs;
	private String file;
	/**
	 * True during read() and false during write(); every shared helper picks its direction from
	 * it.
	 */
	private boolean isread;
	/**
	 * Reports whether the last read() parsed at least one key line.
	 */
	private boolean isEmpty = true;

	private boolean islog;

	/**
	 * Holds key-to-raw-value pairs only within one read(), because its finally block clears it.
	 */
	private Map map = new HashMap();

	/**
	 * Opened in write() and closed in its finally block; writeKey prints through it.
	 */
	private PrintWriter printer;

	/**
	 * count tallies parsed lines in read() and written lines in write(), while tcount counts every
	 * value offered to writeKey; neither is reset, so both accumulate across calls.
	 */
	private int tcount = 0, count = 0;


	/**
	 * Whitelists: an int[][] field is saved only if its dotted key is in aInt2, and a String[][]
	 * field only if it is in aString2.
	 */
	protected ArrayList aInt2 = new ArrayList();
	protected ArrayList aString2 = new ArrayList();
	/**
	 * Blacklists: ignoreString1 and ignoreInt1 drop the listed String[] and int[] fields, and
	 * ignoreString and ignoreInt drop the listed scalar String and int fields.
	 */
	protected ArrayList ignoreString1 = new ArrayList();
	protected ArrayList ignoreString = new ArrayList();
	protected ArrayList ignoreInt1 = new ArrayList();
	protected ArrayList ignoreInt = new ArrayList();

	/**
	 * The only int[] keys containing SNMPData that needSaveInt1 keeps; every other SNMPData array
	 * is skipped.
	 */
	protected ArrayList snmpDataSaveInt1 = new ArrayList();
	
	/**
	 * Lowercase substrings that mark a String field as a password, whose value goes through
	 * UpsTools.encrypt on write and UpsTools.decrypt on read.
	 */
	protected String[] passwords = new String[]{"password"};
	
	private void log(String text)
	{
    }

	public SantConfig(ArrayList objs, String file)
    {
		super();
		this.objs = objs;
        this.file = file;

        init();
    }

	/**
	 * commonInit runs before specialInit, so specialInit adds its entries after the common ones.
	 */
	private void init()
    {
        commonInit();

        specialInit();

    }

	protected void specialInit()
	{
        snmpDataSaveInt1.add("SNMPData.iDeviceIndex");
        snmpDataSaveInt1.add("SNMPData.freeBuf");

    }

	protected void commonInit()
    {
		// Keys are dotted paths: a field name on a top-level object, then the nested field name; a
		// top-level field Battery with a member iCellNo yields "Battery.iCellNo".
		aInt2.add("Battery.iCellNo");
		aInt2.add("Battery.iConfigBattVoltage");
		aInt2.add("Battery.iBatteryBackupTime");
		aInt2.add("Battery.iUPSOffDelayTime");
		aInt2.add("Battery.iShutdownBatteryLow");
		aInt2.add("Battery.iShutdownByUPS");
		aInt2.add("Battery.isShutdownACFail");
		
		aInt2.add("Battery.iShutdownRemainingTime");
		aInt2.add("Battery.enableRemaingTimeShutdown");
		aInt2.add("Battery.isRedundant");
		aInt2.add("Battery.loadSegment");

        aInt2.add("Ident.enableRename");

        aInt2.add("UPSConfig.UPSAddress");
		aInt2.add("UPSConfig.Protocol");
		aInt2.add("UPSConfig.iKeepTime");
		aInt2.add("UPSConfig.UPSAddressBak");
		aInt2.add("UPSConfig.iBatKeepTime");

        aString2.add("Ident.sModel");
        aString2.add("Ident.sRename");

        aString2.add("UPSConfig.sUPSusetime");
		aString2.add("UPSConfig.sUPSBatUsetime");
		aString2.add("UPSConfig.GraphViewName");

        // Ident.sModel is also in aString2, so it is saved when declared as String[][] but dropped
        // when declared as String[].
        ignoreString1.add("Ident.sModel");
		ignoreString1.add("Network.sLocalIP");
		
		ignoreString1.add("Network.sBcastIP");
		ignoreString1.add("Network.sRemoteSrcIpAddress");
		ignoreString1.add("Network.sLocalScopeID");

        ignoreInt1.add("Network.iRemotePortNo");
        ignoreInt1.add("Network.iRemoteAgentNetworkLost");

        ignoreInt1.add("UPSWorking.bModuleStatus");
		ignoreInt1.add("UPSWorking.bModuleStatus2");
		ignoreInt1.add("UPSWorking.iCabinetShow");
		
		ignoreInt1.add("UPSWorking.iMaxUPSNumber");
		ignoreInt1.add("UPSWorking.iRedundantNum");
		ignoreInt1.add("UPSWorking.iMaxModuleNum");
		ignoreInt1.add("UPSWorking.iEnableQueryModule");
		

        ignoreInt.add("Network.iBcastNo");
        ignoreInt.add("Settings.iOneByteOnce");

        ignoreInt.add("Settings.iDTR");
        ignoreInt.add("Settings.iRTS");

        ignoreInt.add("UPSConfig.iLocalIPType");


    }

	/**
	 * Fields with no line in the file keep their current values. Exceptions from opening or
	 * parsing propagate after the finally block closes the streams and updates isEmpty.
	 */
	public void read() throws Exception
    {
		isread = true;
		islog = false;

		FileInputStream in = null;
        BufferedReader bin = null;

		try
        {
            in = new FileInputStream(file);
            bin = new BufferedReader(new InputStreamReader(in, CODE_UTF8));
            for (String s = bin.readLine(); s != null; s = bin.readLine())
            {
                int pos = s.indexOf("=");
                // Skips lines with no '=' and lines that start with '=', since they have no key.
                if (pos > 0)
                {
                    // lines are written as "key = value"
                    String key = s.substring(0, pos).trim();
                    // pos + 2 skips the '=' and the single space writeKey puts after it:
                    // "Battery.iCellNo0,1 = 12" gives key "Battery.iCellNo0,1" and value "12". A
                    // line that ends right at '=' makes substring throw.
                    String value = s.substring(pos + 2, s.length());
                    // A repeated key keeps the value from its last line.
                    map.put(key, value);

                    count++;
				}
			}

            // Fields are assigned only after the whole file is parsed, so line order in the file
            // does not matter.
            for (int i = 0; i < objs.size(); i++)
            {
                scanMember( "", objs.get(i));
            }

        } catch (Exception e)
        {
            throw e;
		} finally
        {
            // Runs even when opening fails, so a missing file leaves isEmpty true.
            if (map.isEmpty())
            {
                isEmpty = true;
            } else
            {
                isEmpty = false;
			}
			// Clearing here keeps this file's values from leaking into a later read.
			map.clear();
            if (bin != null) bin.close();

			if (in != null) in.close();
		}
	}

	/**
	 * Rewrites the whole file from the current field values. The false append flag truncates it
	 * first, so keys excluded by the save rules vanish from the file.
	 */
	public void write() throws Exception
    {
		isread = false;
        islog = false;

        //写入
        FileOutputStream out = null;
        OutputStreamWriter writer = null;
        printer = null;
        try
        {
            out = new FileOutputStream(file, false);
            writer = new OutputStreamWriter(new BufferedOutputStream(out), CODE_UTF8);
            printer = new PrintWriter(writer);

            for (int i = 0; i < objs.size(); i++)
            {
                scanMember( "", objs.get(i));
            }

        } catch (Exception e)
        {
            throw e;
		} finally
        {
            // Closing printer flushes and closes the chain beneath it; the later closes cover the
            // case where printer or writer was never created.
            if (printer != null) printer.close();
            if (writer != null) writer.close();
			if (out != null) out.close();
		}
	}

	/**
	 * Returns its argument unchanged; every String value on the write path passes through it.
	 */
	private String getWriteString(String s)
	{
		return s;
	}

	/**
	 * Walks only the fields declared by ob's own class, builds each field's dotted key from
	 * prefixkey, then reads or writes it according to isread. Nested objects and array fields must
	 * be non-null, because the code calls getClass or indexes into them.
	 */
	private void scanMember(String prefixkey, Object ob) throws Exception
    {
		Class c = ob.getClass();

		Field[] fs = c.getDeclaredFields(); //得到全部声明字段

		if (fs == null) return;

		Field f;
        String desc, key, tempfix;
		for (int i = 0; i < fs.length; i++)
        {

            f = fs[i];
            desc = f.toString();
            tempfix = prefixkey;
            if (tempfix.length() > 0) tempfix += ".";
            tempfix += f.getName();

            // Constants and transient fields are never persisted, which also skips static final
            // int constants.
            if (desc.indexOf(MARK_FINAL) != -1)
            {
				continue;
			}
			if (desc.indexOf(MARK_TRANSIENT) != -1)
            {
				continue;
			}

            // Longer array patterns are tested first because indexOf("int[]") also matches
            // "int[][]"; in the reverse order a 2-D array would reach processInt1 and fail its
            // cast.
            if (desc.indexOf("int[][][]") != -1)
            {
				continue;
			}

            // The continue keeps an array field from falling through to the scalar branches even
            // when it is not saved.
            if (desc.indexOf("int[][]") != -1)
            {
				if (needSaveInt2(tempfix))
                {
					processInt2(tempfix, f.get(ob));
				}
				continue;
			}

            if (desc.indexOf("int[]") != -1)
            {
				if (needSaveInt1(tempfix))
                {
					processInt1(tempfix, f.get(ob));
				}
				continue;
			}

            // long[][] is always skipped, and long[] is saved unless its key contains SNMPData.
            if (desc.indexOf("long[][]") != -1)
            {
				continue;
			}

            if (desc.indexOf("long[]") != -1)
            {
				if (needSaveLong1(tempfix))
                {
					processLong1(tempfix, f.get(ob));
				}
				continue;
			}

            if (desc.indexOf("String[][][]") != -1)
            {
				continue;
			}

            if (desc.indexOf("String[][]") != -1)
            {
				if (needSaveString2(tempfix))
                {
					processString2(tempfix, f.get(ob));
				}
				continue;
			}

            if (desc.indexOf("String[]") != -1)
            {
				if (needSaveString1(tempfix))
                {
					processString1(tempfix, f.get(ob));
				}
				continue;
			}

            // Any descriptor containing Map, whether in its type or its name, is skipped before
            // the recursion below.
            if (desc.indexOf("Map") != -1)
            {
				continue;
			}

            if (!isBasetype(desc))
            { //不是基本类型时,通过递归,获得其子成员的属性

                scanMember( tempfix, f.get(ob));

			} else
            { //基本类型,可直接获得

                
				// Both checks match anywhere in the descriptor, so a String field whose name
				// contains "int" is also filtered by needSaveInt.
				if (desc.indexOf("String") != -1)
                {
					if (!needSaveString(tempfix))
                        continue;
				}
				if (desc.indexOf("int") != -1)
                {
					if (!needSaveInt(tempfix))
                        continue;
				}

                key = tempfix;

                if (isread)
                { //读取

                    readKey(ob, f, key);

				} else
                { //写入

					// A null scalar is skipped before writeKey, so it is not counted in tcount.
					Object tempobj=f.get(ob);
					if (tempobj ==null)
						continue;

                    String value = tempobj.toString();

                    if (islog)
                    {
                        log(key + " = " + value);
					} else
                    {
						// Only scalar String fields get password handling; String[] elements are
						// written as they are.
						if (desc.indexOf(MARK_STRING) > 0)
                        { //String型
							if(isPassword(desc))
								value=getPassword(value);
							value=getWriteString(value);

						}
						writeKey(key, value);
					}
				}

			}
		}

	}
	
	/**
	 * Tests the lowercased descriptor, so a field named sEMAILPassword or ProxyPassword qualifies;
	 * the declaring class name is part of the text checked too.
	 */
	private boolean isPassword(String desc){
		
		for(int i=0;i<passwords.length;i++){
			
			if(desc.toLowerCase().indexOf(passwords[i])>0)
				return true;
		}
		return false;
	}
	
	/**
	 * Follows isread: it decrypts values coming from the file and encrypts values about to be
	 * written.
	 */
	private String getPassword(String password){
		
		if(isread)
			return UpsTools.decrypt(password);
		else
			return UpsTools.encrypt(password);
		
	}

	private boolean needSaveString2(String fieldName)
	{
		if (aString2.contains(fieldName)) return true;
		return false;

	}

	private boolean needSaveInt2(String fieldName)
	{
		if (aInt2.contains(fieldName)) return true;
		return false;
	}

	private boolean needSaveString1(String fieldName)
	{
		// Any String[] under a key containing SNMPData is skipped, listed or not.
		if (fieldName.indexOf("SNMPData") != -1) return false;
		if (ignoreString1.contains(fieldName)) return false;
		return true;
	}

	private boolean needSaveString(String fieldName)
	{
		if (ignoreString.contains(fieldName)) return false;
		return true;
	}

	/**
	 * SNMPData int[] keys are opt-in through snmpDataSaveInt1, and every other int[] key is
	 * opt-out through ignoreInt1.
	 */
	private boolean needSaveInt1(String fieldName)
	{
		if (fieldName.indexOf("SNMPData") != -1)
        {
			if (snmpDataSaveInt1.contains(fieldName)) return true;
			return false;
		}
		if (ignoreInt1.contains(fieldName)) return false;
		return true;
	}

	private boolean needSaveInt(String fieldName)
	{
		if (ignoreInt.contains(fieldName)) return false;
		return true;
	}

	private boolean needSaveLong1(String fieldName)
	{
		if (fieldName.indexOf("SNMPData") != -1) return false;
		return true;
	}
	
	/**
	 * Writes one "key = value" line, the exact form read() splits on. Null and the text null are
	 * dropped but still counted in tcount.
	 */
	private void writeKey(String key, String value)
	{
		if ((value != null) && (!value.equals(MARK_NULL)))
        {
			if (islog)
            {
                log(key + " = " + value);
			} else
            {
                printer.println(key + " = " + value);
			}
			count++;
		}
		tcount++;
	}

	/**
	 * Assigns a scalar only when its key is in map, so absent keys keep the field's value. Unlike
	 * readInt and readLong, a malformed number here throws NumberFormatException out of read().
	 */
	private void readKey(Object ob, Field f, String key) throws Exception
    {
		key = key.trim();
		if (!containsKey(key)) return;

        String value = (String) map.get(key);
        String desc = f.toString();

        if (desc.indexOf(MARK_INT) > 0)
        { //int型
			int i = Integer.parseInt(value);
			f.setInt(ob, i);

		} else if (desc.indexOf(MARK_LONG) > 0)
        { //long型
			long l = Long.parseLong(value);
			f.setLong(ob, l);
		} else if (desc.indexOf(MARK_STRING) > 0)
        { //String型
			if(isPassword(desc))
				value=getPassword(value);
			f.set(ob, value);

		} else
        {
            System.out.println("set type error:" + desc);
        }

	}

	private boolean isBasetype(String desc)
	{
		if (desc.indexOf(MARK_STRING) > 0 || desc.indexOf(MARK_INT) > 0 || desc.indexOf(MARK_LONG) > 0) { return true; }
		return false;
	}

	/**
	 * Leaves the element untouched when the key is missing or the stored value is the text null.
	 */
	private void readString(String[] ss, int j, String key)
	{
		if (!containsKey(key)) return;
        String value = (String) map.get(key);

		if (value.equals(MARK_NULL)) return;
		ss[j] = value;
	}

	/**
	 * Appends the index with no separator: prefix "UPSConfig.sComPort" with j = 2 gives
	 * "UPSConfig.sComPort2". The loop runs over the field's own length, so file keys beyond it are
	 * ignored.
	 */
	private void processString1(String prefix, Object ob)
	{
        String[] ss = (String[]) ob;
        String key;

		for (int j = 0; j < ss.length; j++)
        {
            key = prefix + j;
			if (isread)
            {
				readString(ss, j, key);

			} else
            {
				writeKey(key, getWriteString(ss[j]));
			}
		}
	}

	/**
	 * A value that does not parse as a long is ignored, and the element keeps its value.
	 */
	private void readLong(long[] ss, int j, String key)
	{
		if (!containsKey(key)) return;
        String value = (String) map.get(key);

		try
        {
            long t = Long.parseLong(value);
            ss[j] = t;
        } catch (NumberFormatException ne)
        {
		}
	}

	private boolean containsKey(String key)
	{
		return map.containsKey(key);
	}

	/**
	 * A value that does not parse as an int is ignored, and the element keeps its value.
	 */
	private void readInt(int[] ss, int j, String key)
	{
		if (!containsKey(key)) return;
        String value = (String) map.get(key);

		try
        {
            int t = Integer.parseInt(value);
            ss[j] = t;
        } catch (NumberFormatException ne)
        {
		}
	}
	
	private void processLong1(String prefix,Object ob){
		long[] ss = (long[] )ob;
		String key;
		
		for(int j=0;j<ss.length;j++){
			key=prefix+j;

			if(isread){
				readLong(ss,j, key);
			}else{

				writeKey(key, Long.toString(ss[j]));
			}
		}
	}

	private void processInt1(String prefix, Object ob)
	{
        int[] ss = (int[]) ob;
		String key;

		for (int j = 0; j < ss.length; j++)
        {
            key = prefix + j;

			if (isread)
            {
				readInt(ss, j, key);
			} else
            {

				writeKey(key, Integer.toString(ss[j]));
			}
		}

	}

	/**
	 * Keys carry both indexes separated by a comma, so row 0, column 5 of UPSConfig.sUPSusetime is
	 * "UPSConfig.sUPSusetime0,5". Each row's own length bounds the inner loop, and every row must
	 * be non-null.
	 */
	private void processString2(String prefix, Object ob)
    {
        String[][] ss = (String[][]) ob;
        String[] strings;

		String key;
        for (int h = 0; h < ss.length; h++)
        {
            strings = ss[h];

            for (int j = 0; j < strings.length; j++)
            {
                key = prefix + h + "," + j;
				if (isread)
                {
					readString(strings, j, key);
				} else
                {
					writeKey(key, getWriteString(strings[j]));
				}
			}
		}
	}

	/**
	 * Uses the same "prefix h,j" keys as processString2, writing through Integer.toString and
	 * reading back through readInt.
	 */
	private void processInt2(String prefix, Object ob)
    {
        int[][] ss = (int[][]) ob;
        int[] ints;

		String key;
        for (int h = 0; h < ss.length; h++)
        {
            ints = ss[h];
            for (int j = 0; j < ints.length; j++)
            {
				key = prefix + h + "," + j;
				if (isread)
                {
					readInt(ints, j, key);
				} else
                {
					writeKey(key, Integer.toString(ints[j]));
				}
			}
		}
	}

	private void processLong2(String prefix, Object ob)
    {

        long[][] ss = (long[][]) ob;
        long[] longs;

		String key;
        for (int h = 0; h < ss.length; h++)
        {
            longs = ss[h];
            for (int j = 0; j < longs.length; j++)
            {
				key = prefix + h + "," + j;
				if (isread)
                {
					readLong(longs, j, key);
				} else
                {
					writeKey(key, Long.toString(longs[j]));
				}
			}
		}
	}

	private void processString3(String prefix, Object ob)
    {
        String[][][] ss = (String[][][]) ob;
        String[][] strings;
        String[] s;

		String key;
        for (int c = 0; c < ss.length; c++)
        {
            strings = ss[c];
            for (int h = 0; h < strings.length; h++)
            {
				s = strings[h];
				for (int j = 0; j < s.length; j++)
                {
					key = prefix + c + "," + h + j;
					if (isread)
                    {
						readString(s, j, key);
					} else
                    {
						writeKey(key, getWriteString(s[j]));
					}
				}
			}
		}
	}

	private void processInt3(String prefix, Object ob)
    {

        int[][][] ss = (int[][][]) ob;
        int[][] ints;
        int[] i;

		String key;
        for (int c = 0; c < ss.length; c++)
        {
            ints = ss[c];
            for (int h = 0; h < ints.length; h++)
            {
				i = ints[h];
				for (int j = 0; j < i.length; j++)
                {
					key = prefix + c + "," + h + j;
					if (isread)
                    {
						readInt(i, j, key);
					} else
                    {
						writeKey(key, Integer.toString(i[j]));
					}
				}
			}
		}
	}

	/**
	 * Changes only in read(); write() leaves the value from the last read.
	 */
	public boolean isEmpty()
    {
		return isEmpty;
	}
}
