/*
 * Maps UPS control data between SNMP variable bindings and UpsControlData, for both the manager
 * side and the agent side. getSuffixOid appends a port and UPS index to a base OID as a
 * .999.port.ups suffix, and getComplexOid splits them back out. Each process method parses the
 * incoming OID this way and acts only when the base equals OID_UPSCONTROL; otherwise it returns
 * false.
 */
package sclass;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;

import manager2.Manager2;
import manager2.gui.fuji.UpsControlData;

import monitor1.replySNMPAgent;

/**
@Description
 *實作RFC-SNMP用的資料通訊
*/


public class SSNMPProt1Class2
{
  public final static String TYPE_STRING="STRING";

  public static final String OID_UPSCONTROL=".1.3.6.1.4.1.1437.2.1.1.0";
  //控制資料  .1.3.6.1.4.1.1437.2.1.1.0
  //將portIndex, upsIndex使用字串表示為 .999.portIndex.upsIndex
  public static String getSuffixOid(int portIndex, int upsIndex)
  {
      // Example: port 2 and UPS 5 give ".999.2.5", which is appended to OID_UPSCONTROL to form the
      // full OID.
      String sOid=".999.";
      sOid+=String.valueOf(portIndex);
      sOid+=".";
      sOid+=String.valueOf(upsIndex);
      return(sOid);
  }

  //從OID 取回portIndex, upsIndex
  public static ComplexOid getComplexOid(String sAllOid)
  {
      if(sAllOid==null)
        return(null);

      // The OID is split at the first ".999.". pos must be above zero, so an OID that starts with
      // the marker and has no base before it yields null.
      int pos=sAllOid.indexOf(".999.");
      if(pos>0)
      {
        ComplexOid item=new ComplexOid();
        item.sOid=sAllOid.substring(0, pos);
        String remain=sAllOid.substring(pos+5, sAllOid.length());
        // Example: ".1.3.6.1.4.1.1437.2.1.1.0.999.2.5" gives base OID_UPSCONTROL, remain "2.5",
        // port 2 and UPS 5. If remain has no dot, pos is -1 and substring throws. A non-numeric or
        // dotted part such as "5.7" makes parseInt fail. Both cases end in null.
        pos=remain.indexOf(".");

          try
          {
              item.portIndex=Integer.parseInt(remain.substring(0, pos));
              item.upsIndex=Integer.parseInt(remain.substring(pos+1, remain.length()));
              return(item);
          }
          catch(Exception e)
          {
              return(null);
          }
      }

      return(null);
  }

  //應用於manager收到agent回覆資料時的處理.
  public static boolean processManagerGet_RSP(String sAllOid, String value)
  {
    if(sAllOid==null)
      return(false);

    ComplexOid item=getComplexOid(sAllOid);
    if(item==null)
      return(false);

    if(OID_UPSCONTROL.equals(item.sOid))
    {
        UpsControlData data=new UpsControlData(item.portIndex, item.upsIndex);
        data.parseCommands(value);
        data.writeToRmi(Manager2.ViewBuffer);
      return(true);
    }

    return(false);
  }

  //應用於agent端收到mamager端收到送取資料時的處理
  public static boolean processAgentGet_REQ(SnmpPDU pdu, String sAllOid)
  {
    if(sAllOid==null)
      return(false);

    ComplexOid item=getComplexOid(sAllOid);
    if(item==null)
      return(false);

    if(OID_UPSCONTROL.equals(item.sOid))
    {
        UpsControlData data=new UpsControlData(item.portIndex, item.upsIndex);
        // read(0) fills the object before its commands become the reply string. The reply carries
        // the full incoming OID, suffix included.
        data.read(0);
        String value=data.getAllCmdString();

      replySNMPAgent.addvarbind(pdu, new SnmpOID(sAllOid), TYPE_STRING, value,
                                (byte) -1);
      return(true);
    }

    return(false);
  }

  //應用於agent端收到mamager端收到傳送資料時的處理
  public static boolean processAgentSet_REQ(SnmpPDU rspPDU, String sAllOid, String value)
  {
    if(sAllOid==null || value==null || value.length()==0)
      return(false);

    ComplexOid item=getComplexOid(sAllOid);
    if(item==null)
      return(false);

    if(OID_UPSCONTROL.equals(item.sOid))
    {
        UpsControlData data=new UpsControlData(item.portIndex, item.upsIndex);
        // The reply echoes the value as it was received, not a value read back after write(0).
        data.parseCommands(value);
        data.write(0);

      replySNMPAgent.addvarbind(rspPDU, new SnmpOID(sAllOid), TYPE_STRING, value,
                                (byte) -1);

      return(true);
    }

    return(false);
  }

/**
@Description 存放OID與portIndex, upsIndex的物件
*/
  private static class ComplexOid
  {
    public String sOid;
    public int portIndex;
    public int upsIndex;
  }
}
