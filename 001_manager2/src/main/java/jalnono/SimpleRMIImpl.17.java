package jalnono;
import java.rmi.server.UnicastRemoteObject;
import java.util.Map;

import pelrenex.UB;
import pelrenex.UpsTools;

public class SimpleRMIImpl extends UnicastRemoteObject implements
		SimpleRMIInterface {
	
	public void setAUPSMasterData(int index)
    {
       int iCurrentR = 0;
       int iPowerWR = 0;
       int iPowerVAR = 0;
       int iConfigWR = 0;
       int iConfigVAR = 0;
       int iCurrentS = 0;
       int iPowerWS = 0;
       int iPowerVAS = 0;
       int iCurrentT = 0;
       int iPowerWT = 0;
       int iPowerVAT = 0;
       int iPowerW = 0;
       int iPowerVA = 0;

        int iStatus = UB.Local.UPSWorking.bModuleStatus[index];
        if ((iStatus & 0x01) != 0)
        {
          iCurrentR += UB.Local.Output.iOutputCurrentR[index][1];
          iCurrentS += UB.Local.Output.iOutputCurrentS[index][1];
          iCurrentT += UB.Local.Output.iOutputCurrentT[index][1];

          iPowerWR += UB.Local.Output.iOutputWR[index][1];
          iPowerWS += UB.Local.Output.iOutputWS[index][1];
          iPowerWT += UB.Local.Output.iOutputWT[index][1];

          iPowerVAR += UB.Local.Output.iOutputVAR[index][1];
          iPowerVAS += UB.Local.Output.iOutputVAS[index][1];
          iPowerVAT += UB.Local.Output.iOutputVAT[index][1];

          iPowerW += UB.Local.Output.iOutputTotalKW[index][1];
          iPowerVA += UB.Local.Output.iOutputTotalKVA[index][1];

          iConfigWR += 32;
          iConfigVAR += 40;
        }
        if ((iStatus & 0x02) != 0)
        {
          iCurrentR += UB.Local.Output.iOutputCurrentR[index][2];
          iCurrentS += UB.Local.Output.iOutputCurrentS[index][2];
          iCurrentT += UB.Local.Output.iOutputCurrentT[index][2];

          iPowerWR += UB.Local.Output.iOutputWR[index][2];
          iPowerWS += UB.Local.Output.iOutputWS[index][2];
          iPowerWT += UB.Local.Output.iOutputWT[index][2];

          iPowerVAR += UB.Local.Output.iOutputVAR[index][2];
          iPowerVAS += UB.Local.Output.iOutputVAS[index][2];
          iPowerVAT += UB.Local.Output.iOutputVAT[index][2];

          iPowerW += UB.Local.Output.iOutputTotalKW[index][2];
          iPowerVA += UB.Local.Output.iOutputTotalKVA[index][2];

          iConfigWR += 32;
          iConfigVAR += 40;
        }
        if ((iStatus & 0x04) != 0)
        {
          iCurrentR += UB.Local.Output.iOutputCurrentR[index][3];
          iCurrentS += UB.Local.Output.iOutputCurrentS[index][3];
          iCurrentT += UB.Local.Output.iOutputCurrentT[index][3];

          iPowerWR += UB.Local.Output.iOutputWR[index][3];
          iPowerWS += UB.Local.Output.iOutputWS[index][3];
          iPowerWT += UB.Local.Output.iOutputWT[index][3];

          iPowerVAR += UB.Local.Output.iOutputVAR[index][3];
          iPowerVAS += UB.Local.Output.iOutputVAS[index][3];
          iPowerVAT += UB.Local.Output.iOutputVAT[index][3];

          iPowerW += UB.Local.Output.iOutputTotalKW[index][3];
          iPowerVA += UB.Local.Output.iOutputTotalKVA[index][3];

          iConfigWR += 32;
          iConfigVAR += 40;
        }
        if ((iStatus & 0x08) != 0)
        {
          iCurrentR += UB.Local.Output.iOutputCurrentR[index][4];
          iCurrentS += UB.Local.Output.iOutputCurrentS[index][4];
          iCurrentT += UB.Local.Output.iOutputCurrentT[index][4];

          iPowerWR += UB.Local.Output.iOutputWR[index][4];
          iPowerWS += UB.Local.Output.iOutputWS[index][4];
          iPowerWT += UB.Local.Output.iOutputWT[index][4];

          iPowerVAR += UB.Local.Output.iOutputVAR[index][4];
          iPowerVAS += UB.Local.Output.iOutputVAS[index][4];
          iPowerVAT += UB.Local.Output.iOutputVAT[index][4];

          iPowerW += UB.Local.Output.iOutputTotalKW[index][4];
          iPowerVA += UB.Local.Output.iOutputTotalKVA[index][4];

          iConfigWR += 32;
          iConfigVAR += 40;
        }
        if ((iStatus & 0x10) != 0)
        {
          iCurrentR += UB.Local.Output.iOutputCurrentR[index][5];
          iCurrentS += UB.Local.Output.iOutputCurrentS[index][5];
          iCurrentT += UB.Local.Output.iOutputCurrentT[index][5];

          iPowerWR += UB.Local.Output.iOutputWR[index][5];
          iPowerWS += UB.Local.Output.iOutputWS[index][5];
          iPowerWT += UB.Local.Output.iOutputWT[index][5];

          iPowerVAR += UB.Local.Output.iOutputVAR[index][5];
          iPowerVAS += UB.Local.Output.iOutputVAS[index][5];
          iPowerVAT += UB.Local.Output.iOutputVAT[index][5];

          iPowerW += UB.Local.Output.iOutputTotalKW[index][5];
          iPowerVA += UB.Local.Output.iOutputTotalKVA[index][5];

          iConfigWR += 32;
          iConfigVAR += 40;
        }
        if ((iStatus & 0x20) != 0)
        {
          iCurrentR += UB.Local.Output.iOutputCurrentR[index][6];
          iCurrentS += UB.Local.Output.iOutputCurrentS[index][6];
          iCurrentT += UB.Local.Output.iOutputCurrentT[index][6];

          iPowerWR += UB.Local.Output.iOutputWR[index][6];
          iPowerWS += UB.Local.Output.iOutputWS[index][6];
          iPowerWT += UB.Local.Output.iOutputWT[index][6];

          iPowerVAR += UB.Local.Output.iOutputVAR[index][6];
          iPowerVAS += UB.Local.Output.iOutputVAS[index][6];
          iPowerVAT += UB.Local.Output.iOutputVAT[index][6];

          iPowerW += UB.Local.Output.iOutputTotalKW[index][6];
          iPowerVA += UB.Local.Output.iOutputTotalKVA[index][6];

          iConfigWR += 32;
          iConfigVAR += 40;
        }

        if (UB.Local.Output.iOutputCurrentR[index][0] != iCurrentR)
        {
          UB.Local.Output.iOutputCurrentR[index][0] = iCurrentR;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }
        if (UB.Local.Output.iOutputCurrentS[index][0] != iCurrentS)
        {
          UB.Local.Output.iOutputCurrentS[index][0] = iCurrentS;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }
        if (UB.Local.Output.iOutputCurrentT[index][0] != iCurrentT)
        {
          UB.Local.Output.iOutputCurrentT[index][0] = iCurrentT;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }
        if (UB.Local.Output.iOutputWR[index][0] != iPowerWR)
        {
          UB.Local.Output.iOutputWR[index][0] = iPowerWR;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }
        if (UB.Local.Output.iOutputWS[index][0] != iPowerWS)
        {
          UB.Local.Output.iOutputWS[index][0] = iPowerWS;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }
        if (UB.Local.Output.iOutputWT[index][0] != iPowerWT)
        {
          UB.Local.Output.iOutputWT[index][0] = iPowerWT;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }
        if (UB.Local.Output.iOutputVAR[index][0] != iPowerVAR)
        {
          UB.Local.Output.iOutputVAR[index][0] = iPowerVAR;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }
        if (UB.Local.Output.iOutputVAS[index][0] != iPowerVAS)
        {
          UB.Local.Output.iOutputVAS[index][0] = iPowerVAS;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }
        if (UB.Local.Output.iOutputVAT[index][0] != iPowerVAT)
        {
          UB.Local.Output.iOutputVAT[index][0] = iPowerVAT;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }

        if (UB.Local.Output.iOutputTotalKW[index][0] != iPowerW)
        {
          UB.Local.Output.iOutputTotalKW[index][0] = iPowerW;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }
        if (UB.Local.Output.iOutputTotalKVA[index][0] != iPowerVA)
        {
          UB.Local.Output.iOutputTotalKVA[index][0] = iPowerVA;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }

        if (UB.Local.Ident.iConfigPowerW[index][0] != iConfigWR)
        {
          UB.Local.Ident.iConfigPowerW[index][0] = iConfigWR;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }
        if (UB.Local.Ident.iConfigPowerVA[index][0] != iConfigVAR)
        {
          UB.Local.Ident.iConfigPowerVA[index][0] = iConfigVAR;
          UB.Local.UPSWorking.iLayout_High[index][0] = 1;
        }
        
        for (int ix = 1; ix < 7; ix++)
        {
            if (UB.Local.Ident.iConfigPowerW[index][ix] != 32)
            {
              UB.Local.Ident.iConfigPowerW[index][ix] = 32;
              UB.Local.UPSWorking.iLayout_High[index][0] = 1;
            }
            if (UB.Local.Ident.iConfigPowerVA[index][ix] != 40)
            {
                UB.Local.Ident.iConfigPowerVA[index][ix] = 40;
                UB.Local.UPSWorking.iLayout_High[index][0] = 1;
            } 
        }
    }
	
	public void initPortInfo()
    {
        UB.Local.UPSConfig.iPortNo = 0;

        for (int Port = 0; Port < 5; Port++)
        {
            UB.Local.UPSConfig.sComPort[Port] =" ";
            UB.Local.UPSConfig.UPSNumber[Port] = 0;
            for (int Ups = 0; Ups < 256; Ups++)
            {
                UB.Local.UPSConfig.UPSAddress[Port][Ups] = 999;
                UB.Local.UPSConfig.Protocol[Port][Ups] = 0;
            }
        }
    }

	public int SendLongCommand(int iCommand, int iType, String sLong, int bChang, int iCount)
	{
		setData(iCommand, 119, -1, sLong, iCount, bChang);
		setData(iCommand, 112, iType, "", iCount, bChang);
		return 1;
	}

	public int DataLogRecord(int iMode)
	{
		UpsTools upsTools = new UpsTools();
  		 
  		return upsTools.uDataLogRecord(iMode);
	}

	public int EventLogRecord(int iMode, int event_id, String string, String sPort, String sUPS, String sFaultCode, int iModuleIndex, int protocol, long timeValue)
	{
		UpsTools upsTools = new UpsTools();
  		
  		return upsTools.uEventLogRecord(iMode, event_id, string, sPort, sUPS, sFaultCode, iModuleIndex, protocol, timeValue);
	}

	public int WriteMsgFile(String sMsg)
	{
		UpsTools upsTools = new UpsTools();
  		 
  		return upsTools.uWriteMsgFile(sMsg);
	}

	public void WriteTreeUpdateInfo(String Info)
	{
		// An empty buffer always takes the entry; otherwise skip a repeat of the last written one
		if ((UB.Local.Working.iTreeActionWrite == UB.Local.Working.iTreeActionRead) 
				|| (UB.Local.Working.iTreeActionWrite != UB.Local.Working.iTreeActionRead 
				&& (!((UB.Local.Working.sTreeActionBuffer[UB.Local.Working.iTreeActionWrite]).equals(Info)))))
		{
			UB.Local.Working.iTreeActionWrite ++;
			if (UB.Local.Working.iTreeActionWrite >= 1280)
			{
				UB.Local.Working.iTreeActionWrite = 0;
			}

			UB.Local.Working.sTreeActionBuffer[UB.Local.Working.iTreeActionWrite] = Info;
		}
	}

	public String ReadTreeUpdateInfo()
	{
		String Ret;
		if (UB.Local.Working.iTreeActionRead != UB.Local.Working.iTreeActionWrite)
		{
			UB.Local.Working.iTreeActionRead ++;
			if (UB.Local.Working.iTreeActionRead >= 1280)
			{
				UB.Local.Working.iTreeActionRead = 0;
			}
			Ret = UB.Local.Working.sTreeActionBuffer[UB.Local.Working.iTreeActionRead];
		}
		else
		{
			Ret = "-1";
		}
		return Ret;
	}

	public int ReadSNMPCFG(int iMode)
	{
		UpsTools upsTools = new UpsTools();
  		 
  		return upsTools.uReadSNMPCFG(iMode);
	}

	public void InitSNMPCFG(int iCommand)
	{
		UpsTools upsTools = new UpsTools();
  		 
  		upsTools.uInitSNMPCFG(iCommand);
	}

	public int WriteSNMPCFG(int iCommand)
	{
		UpsTools upsTools = new UpsTools();
  		 
  		upsTools.uWriteCFG(iCommand);
  		
  		return new UpsTools().uWriteSNMPCFG(iCommand);
	}

	public int SNMPEventLog(int iCommand, String areaName, String deviceName, String sIP,
			String sDate, String sTime, String sEvent, int evId)
	{
		UpsTools upsTools = new UpsTools();
  		
  		return upsTools.uSNMPEventLog(iCommand, areaName, deviceName, sIP, sDate, sTime, sEvent, evId);
	}
	
	public void removeSNMPShutdownParameter(String Ip)
	{
		UB.SNMP.SNMPSetting.removeShutdownParameter(Ip);
	}

	public  Map getMap(int idx, int type)
	{
		boolean isWeb = false;
		 if(type == 0 || type == 3)
			 isWeb = true;
		 else
			 isWeb = false;
		 
		 switch(idx){
		 	case 1:
		 		if(isWeb)
					  return UB.SNMP.SNMPSetting.getRedundantUPSs();
				  else
					  return UB.SNMP.SNMPSetting.getRemoteRedundantUPSs();
		 	case 2:
		 		return UB.SNMP.SNMPSetting.getAllShutdownParameters();
		 	default:
		 		return null;
		 }
	}
	
	public  void setMap(Map map, int idx, int type){
		boolean isWeb = false;
		 if(type == 0 || type == 3)
			 isWeb = true;
		 else
			 isWeb = false;
		 switch(idx){
		 	case 1: 
		 		if(isWeb)
		 			UB.SNMP.SNMPSetting.setRedundantUPSs(map);
		 		else
		 			UB.SNMP.SNMPSetting.setRemoteRedundantUPSs(map);
		 		break;
		 	case 2:
		 		UB.SNMP.SNMPSetting.setAllShutdownParameters(map);
		 }
	}

	public int ExportCFG(String FileName)
	{
		return UpsTools.uExportCFG(FileName);
	}

	public int ImportCFG(String FileName)
	{
		return UpsTools.uImportCFG(FileName);
	}
	private void treeLocalModifyAction()
	{
		String treeActInfo = "";
		treeActInfo = treeActInfo + String.valueOf(3) + ",";
		treeActInfo = treeActInfo + String.valueOf(0);
		treeActInfo = treeActInfo + "," + "127.0.0.1";

		WriteTreeUpdateInfo(treeActInfo);
	}

	private void treeLANModifyAction()
	{
		String treeActInfo = "";
		treeActInfo = treeActInfo + String.valueOf(3) + ",";
		treeActInfo = treeActInfo + String.valueOf(1);
		treeActInfo = treeActInfo + "," + "CURRENT_VIEW_IP";

		WriteTreeUpdateInfo(treeActInfo);
	}

	private void treeWANModifyAction()
	{
		String treeActInfo = "";
		treeActInfo = treeActInfo + String.valueOf(3) + ",";
		treeActInfo = treeActInfo + String.valueOf(2);
		treeActInfo = treeActInfo + "," + "CURRENT_VIEW_IP";

		WriteTreeUpdateInfo(treeActInfo);
	}
}
