/*
 * Holds a static, non-instantiable registry that maps SNMP data ids to RmiItem descriptors. Each
 * descriptor says where and how its value is stored through RmiTool. The static block fills the
 * map once when the class loads. getItem looks up an entry by id, and reset clears one device
 * buffer by resetting every registered item.
 */
package monitor1.snmpm;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import brasanex.snmpm.data.ConstSnmpData;

public class RmiData implements ConstSnmpData {
    private RmiData() {
    }
    /**
     * Keyed by SNMP id; a repeated key would replace the earlier entry, and getItem returns null
     * for an id never added.
     */
    private static Map map = new HashMap();
    
    // snmp数据项与rmi数据索引的对应关系
    static {
       add(MODEL_MODEL,4102,1,true );
       add(DATA_INVOLTR,4103);
       add(DATA_INFREQ,4104);
       add(DATA_OUTFREQ,4105);
       add(DATA_OUTVOLTR,4106);
       add(DATA_LOADR,4107);
       add(DATA_OUTSOURCE,4108);
       add(DATA_BATVOLT,4109);
       add(DATA_TMPTURE,4110);
       add(DATA_BATDISCH,4111);
       add(DATA_BATTIME,4112);
       add(DATA_BATCAPA,4113);
       add(DATA_BATSTATUS,4114);
       add(DATA_TESTRESULT,4115);
       add(MODEL_INLINES,4122,0,true);
       add(MODEL_OUTLINES, 4123,0,true);
       add(DATA_INVOLTS,4124);
       add(DATA_INVOLTT,4125);
       add(DATA_OUTVOLTS,4126);
       add(DATA_OUTVOLTT,4127);
       add(DATA_OUTCURR,4128);
       add(DATA_OUTCURS,4129);
       add(DATA_OUTCURT,4130);
       add(DATA_OUTPOWERR,4131);
       add(DATA_OUTPOWERS,4132);
       add(DATA_OUTPOWERT,4133);
       add(DATA_INCURR,4136);
       add(DATA_INCURS,4137);
       add(DATA_INCURT,4138);
       add(DATA_LOADS,4139);
       add(DATA_LOADT,4140);
       add(DATA_BYPASSVOLTR,4141);
       add(DATA_BYPASSVOLTS,4142);
       add(DATA_BYPASSVOLTT,4143);
       add(DATA_BYPASSFREQ,4144);
       add(MODEL_VENDOR,4180,1,true );
       add(MODEL_UPSVERSION,4181,1,true );
       add(MODEL_ONOFFLINE,4182,0,true );
       add(MODEL_SERIALNO,4183,1,true);
       add(DATA_BUSVOLT,4185);
       add(DATA_NBUSVOLT,4186);
       add(DATA_UPSRTC,4187,2,false);
       add(DATA_OUTVAR,4188);
       add(DATA_OUTVAS,4189);
       add(DATA_OUTVAT,4190);
       add(DATA_PRESENT_HDWAT,4191);
       add(DATA_PEAK_HDWAT,4192);
       add(DATA_PEAK_HDTIME, 4199,2,false);
       add(DATA_PEAK_CSWAT,4193);
       add(DATA_PEAK_CSTIME,4194,2,false);
       add(DATA_PRESENT_CSKWH,4195);
       add(DATA_CUMUKWH,4196);
       add(DATA_CUMUTIME,4197,2,false);
       // An index of -1 keeps the id registered, while RmiItem skips storing and resetting it.
       add(DATA_ABMSTATUS,-1);
       add(DATA_ONDELAY,-1);
       add(DATA_OFFDELAY,4307);
       add(DATA_SECONDT,4304);
       add(DATA_SECOND1,4305);
       add(DATA_SECOND2,4306);
    }
    public static RmiItem getItem(Integer key){
        return (RmiItem)map.get(key);
    }

    /**
     * Short form: a plain integer, non-model item with the default rate of 1.
     */
    private static void add(Integer snmpId,int rmiIndex){
       map.put(snmpId,new RmiItem(snmpId,rmiIndex,0,false));
    }
    /**
     * The type is 0 for int, 1 for string and 2 for long, as in RmiItem's constants; model items
     * are skipped by reset.
     */
    private static void add(Integer snmpId,int rmiIndex,int type,boolean model){
       map.put(snmpId,new RmiItem(snmpId,rmiIndex,type,model,1));
    }
    public static void reset(int bufIndex){
        // Zeroes a per-buffer long field before resetting the items, which themselves leave model
        // values untouched.
        RmiTool.setDataLong(4198,bufIndex,0);
        Collection cols=map.values();
        for(Iterator it=cols.iterator();it.hasNext();){
           RmiItem item=(RmiItem)it.next();
           item.reset(bufIndex);
        }
    }
}
