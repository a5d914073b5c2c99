/*
 * Describes where one SNMP value is stored: its RMI field index, value type, model flag and a
 * scaling rate. writeInt scales and normalises integers, passes test, ABM and delay statuses to
 * StatusIO, and then stores the value through RmiTool. writeString stores text, and reset puts a
 * buffer's field back to its empty value.
 */
package monitor1.snmpm;

import monitor1.snmpm.event.StatusIO;

import brasanex.log.Debug;
import brasanex.snmpm.data.ConstSnmpData;

public class RmiItem {
    public static final int TYPE_INT=0;
    public static final int TYPE_STRING=1;
    public static final int TYPE_LONG=2;

    private Integer snmpId;
    private int rmiIndex;
    private int type;
    /**
     * Model items are left alone by reset.
     */
    private boolean model;
    /**
     * Multiplier applied to every integer written; 1 when the four-argument constructor is used.
     */
    private double rate;
    
    public RmiItem(Integer snmpId,int rmiIndex,int type,boolean model){
      this(snmpId,rmiIndex,type,model,1);
    }
    /**
     * @param rate 倍率
     */
    public RmiItem(Integer snmpId,int rmiIndex,int type,boolean model,double rate){
      this.snmpId=snmpId;
      this.rmiIndex=rmiIndex;
      this.type=type;
      this.model=model;
      this.rate=rate;
    }
    public Integer getSnmpId() {
        return snmpId;
    }

    public int getType() {
        return type;
    }

    public boolean getModel() {
        return model;
    }
    public void reset(int bufIndex){
          // Negative indexes mark ids with no storage field, so nothing is cleared for them.
          if(model||rmiIndex<0){
              return;
          }
          // 延时关机相关项复位为-1
          if(rmiIndex==4304||rmiIndex==4305||rmiIndex==4306||rmiIndex==4307){
              RmiTool.setDataInt(rmiIndex,bufIndex,-1);
          }else if(type==TYPE_STRING){
              RmiTool.setDataString(rmiIndex,bufIndex,"");
          }else if(type==TYPE_INT){
              RmiTool.setDataInt(rmiIndex,bufIndex,0);
          }else if(type==TYPE_LONG){
              RmiTool.setDataLong(rmiIndex,bufIndex,0);
          }
    }
    public void writeInt(int bufIndex,int value){
        // Scaled and rounded to the nearest integer, ties to even: with a rate of 0.5, 5 becomes
        // 2.5 and then 2.
        value=(int)Math.rint(rate*value);
        if(snmpId==ConstSnmpData.MODEL_ONOFFLINE){
            // On/off-line values above 1 become 0, and all others become 1.
            if(value>1){
                value=0;
            }else{
                value=1;
            }
        }else if(snmpId==ConstSnmpData.DATA_TESTRESULT){
          StatusIO.writeUpsTestStatus(bufIndex,value);
        }else if(snmpId==ConstSnmpData.DATA_ABMSTATUS){
          StatusIO.writeUpsABMStatus(bufIndex,value);
        }else if(snmpId==ConstSnmpData.DATA_ONDELAY){
          StatusIO.writeUpsOnDelay(bufIndex,value);
        }else if(snmpId==ConstSnmpData.DATA_OFFDELAY){
          StatusIO.writeUpsOffDelay(bufIndex,value);
        }
        if(rmiIndex>=0){
            setData(rmiIndex,bufIndex,value);
            if(Debug.isDebug()){
                final int rmiField=4304;
                if(rmiIndex==rmiField){
                }
            }
        }
    }
    /**
     * String-typed items are ignored here, so an integer write to one stores nothing.
     */
    private void setData(int rmiIndex,int bufIndex,int value){
        if(rmiIndex<0){
            return;
        }
            if(type==TYPE_INT){
                RmiTool.setDataInt(rmiIndex,bufIndex,value);
            }else if(type==TYPE_LONG){
                RmiTool.setDataLong(rmiIndex,bufIndex,value);
            }
          }
    /**
     * Stores text regardless of the item's declared type.
     */
    public void writeString(int bufIndex,String value){
        if(rmiIndex<0){
         return;
        }
         RmiTool.setDataString(rmiIndex,bufIndex,value);
    }
}
