package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;
import pelrenex.UpsTools;

import privozo.sutil;

public class SimpleRMIImpl extends UnicastRemoteObject
	implements SimpleRMIInterface
{

public int setUPSInfoData(int platform,int functionNumber,int intValue,String strValue,long longValue,int portIndex,int UPSIndex,int networkIndex,int bufferIndex)
 {
    int Ret=0;
    String treeActInfo="";
    String tmpString="";

  // bufferIndex 1-20 writes the remote (network) buffer, anything else the local one
  switch (functionNumber)
  {
    case 138:  //Event log
    		if(bufferIndex>=1 && bufferIndex<=20)
    		{
		    	UB.UpsRemote.Working.iEventActionWrite++;
		    	if(UB.UpsRemote.Working.iEventActionWrite>=128)
		    		UB.UpsRemote.Working.iEventActionWrite=0;
		        tmpString=intValue+",";
		        tmpString=tmpString+portIndex;
		        tmpString=tmpString+","+UPSIndex;

		        UB.UpsRemote.Working.sEventActionBuffer[UB.UpsRemote.Working.iEventActionWrite]=tmpString;
    		}
    		else
    		{     //数据写入
    			UB.Local.Working.iEventActionWrite++;
			    if(UB.Local.Working.iEventActionWrite>=128)
				    UB.Local.Working.iEventActionWrite=0;
			    tmpString=intValue+",";
			    tmpString=tmpString+portIndex;
			    tmpString=tmpString+","+UPSIndex;
			    tmpString=tmpString+","+networkIndex;

			    UB.Local.Working.sEventActionBuffer[UB.Local.Working.iEventActionWrite]=tmpString;
    		}
    break;
    case 141:  //Pop Message
    		if(bufferIndex>=1 && bufferIndex<=20)
    		{
		    	UB.UpsRemote.Working.iPopMessageWrite++;
		    	if(UB.UpsRemote.Working.iPopMessageWrite>=128)
		    		UB.UpsRemote.Working.iPopMessageWrite=0;
		        UB.UpsRemote.Working.sPopMessageBuffer[UB.UpsRemote.Working.iPopMessageWrite]=strValue;
    		}
    		else
    		{
		    	UB.Local.Working.iPopMessageWrite++;
		    	if(UB.Local.Working.iPopMessageWrite>=128)
		    		UB.Local.Working.iPopMessageWrite=0;
		        UB.Local.Working.sPopMessageBuffer[UB.Local.Working.iPopMessageWrite]=strValue;
    		}
    break;
    case 501:
    		if(bufferIndex>=1 && bufferIndex<=20)
       		{
       			UB.UpsRemote.Ident.iAutoDetectModel[portIndex][UPSIndex]=intValue;  //数据写入
       		}
    		else
    		{
    			UB.Local.Ident.iAutoDetectModel[portIndex][UPSIndex]=intValue;  //数据写入
    		}
    break;
    case 502:
    		if(bufferIndex>=1 && bufferIndex<=20)
    		{
    		 if((UB.UpsRemote.Ident.sModel[portIndex][UPSIndex]==null)
    		    ||(UB.UpsRemote.Ident.sModel[portIndex][UPSIndex].equals(strValue)==false))
    		 {
    			UB.UpsRemote.Ident.sModel[portIndex][UPSIndex]=strValue;   //数据写入
    			UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    			UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
    			if((bufferIndex == 1)||(bufferIndex == 2))
    			{
    				treeActInfo=Integer.toString(3)+",";
    				if(bufferIndex == 1)
    				    treeActInfo=treeActInfo+Integer.toString(1);
    				else
    				    treeActInfo=treeActInfo+Integer.toString(2);
    				treeActInfo=treeActInfo+","+"CURRENT_VIEW_IP";
    				WriteTreeUpdateInfo(treeActInfo);
    			}
    		 }
    		}
    		else
    		{
    			//发现与现有机型不同时写入，更新UPS Layout
    			if(UB.Local.Ident.sModel[portIndex][UPSIndex].equals(strValue)==false)
    			{
    				UB.Local.Ident.sModel[portIndex][UPSIndex]=strValue;
            	    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
		            UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
   					treeActInfo=Integer.toString(3)+","+Integer.toString(0);
			        treeActInfo=treeActInfo+","+"127.0.0.1";
    				WriteTreeUpdateInfo(treeActInfo);
    			}
    		}
    break;
    case 503:
    		if(bufferIndex>=1 && bufferIndex<=20)
    		{
    	        UB.UpsRemote.Ident.sManufacturer[portIndex][UPSIndex]=strValue;   //数据写入
    		}
    		else
    		{
    			UB.Local.Ident.sManufacturer[portIndex][UPSIndex]=strValue;   //数据写入
    		}
    break;
    case 504:
    		if(bufferIndex>=1 && bufferIndex<=20)
    		{
    	        UB.UpsRemote.Ident.iConfigVolt[portIndex][UPSIndex]=intValue;  //数据写入
    		}
    		else
    		{
    	        UB.Local.Ident.iConfigVolt[portIndex][UPSIndex]=intValue;  //数据写入
    		}
    break;
    case 505:
    		if(bufferIndex>=1 && bufferIndex<=20)
    		{
        	    UB.UpsRemote.Ident.iModelDetected[portIndex][UPSIndex]=intValue;   //数据写入
    		}
    		else
    		{
    	        UB.Local.Ident.iModelDetected[portIndex][UPSIndex]=intValue;    //数据写入
    		}
    break;
    case 506:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	        UB.UpsRemote.Ident.iConfigPowerW[portIndex][UPSIndex]=intValue;    //数据写入
    	}
    	else //数据写入
    	{
    	        UB.Local.Ident.iConfigPowerW[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 507:
    		if(bufferIndex>=1 && bufferIndex<=20)
    		{
    	    if(UB.UpsRemote.Ident.iConfigPowerVA[portIndex][UPSIndex]!=intValue)
    	    {
    	        UB.UpsRemote.Ident.iConfigPowerVA[portIndex][UPSIndex]=intValue;    //数据写入
    	        if((UB.UpsRemote.UPSConfig.Protocol[portIndex][0]==8)
                ||(UB.UpsRemote.UPSConfig.Protocol[portIndex][0]==17))
                {
        	         UB.UpsRemote.UPSWorking.iLayout_High[portIndex][0]=1;
        	         UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
                }
      		}
    		}
    		else
    		{
    	    if(UB.Local.Ident.iConfigPowerVA[portIndex][UPSIndex]!=intValue)
    	    {
    	    	UB.Local.Ident.iConfigPowerVA[portIndex][UPSIndex]=intValue;   //数据写入
             	//更新UPS Layout
             	if((UB.Local.UPSConfig.Protocol[portIndex][0]==8)
                ||(UB.Local.UPSConfig.Protocol[portIndex][0]==17))
                {
    	         UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
    	         UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
                }
    		}
    		}
    break;
    case 508:
    		if(bufferIndex>=1 && bufferIndex<=20)
       		{
    	    	if(UB.UpsRemote.Ident.enableRename[portIndex][UPSIndex]!=intValue)
    	    	{
             	  UB.UpsRemote.Ident.enableRename[portIndex][UPSIndex]=intValue;  //数据写入
           	      UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
          	      UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    	}
    		}
       		else
       		{
    		if(UB.Local.Ident.enableRename[portIndex][UPSIndex]!=intValue)
    		{
             UB.Local.Ident.enableRename[portIndex][UPSIndex]=intValue;  //数据写入
   			 treeActInfo=Integer.toString(3)+","+Integer.toString(0);
			 treeActInfo=treeActInfo+","+"127.0.0.1";
    		 WriteTreeUpdateInfo(treeActInfo);
             UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
             UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
    		}
    		}
    break;
    case 509:
    		if(bufferIndex>=1 && bufferIndex<=20)
    		{
            	 if(strValue.equals(UB.UpsRemote.Ident.sRename[portIndex][UPSIndex])==false)
            	 {
            		 UB.UpsRemote.Ident.sRename[portIndex][UPSIndex]=strValue;
	            	 UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
	            	 UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
            	 }
    		}
    		else
    		{
    		 if(strValue.equals(UB.Local.Ident.sRename[portIndex][UPSIndex])==false)
    		 {
            	  UB.Local.Ident.sRename[portIndex][UPSIndex]=strValue;
   				  treeActInfo=Integer.toString(3)+","+Integer.toString(0);
			      treeActInfo=treeActInfo+","+"127.0.0.1";
    			  WriteTreeUpdateInfo(treeActInfo);
            	  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
            	  UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
    		 }
    		}
    break;
    case 510:
    		if(bufferIndex>=1 && bufferIndex<=20)
    		{
        	   UB.UpsRemote.Ident.iBypVoltType[portIndex][UPSIndex]=intValue;  //数据写入
    		}
    		else
    		{
    			if(UB.Local.Ident.iBypVoltType[portIndex][UPSIndex] !=intValue)
           	    {
    				UB.Local.Ident.iBypVoltType[portIndex][UPSIndex] = intValue;
           	    }
    		}
    break;
    case 511:
    		if(bufferIndex>=1 && bufferIndex<=20)
    		{
    	        UB.UpsRemote.Ident.enableUPSCtlPara[portIndex][UPSIndex]=intValue;  //数据写入
    		}
    		else
    		{
    	    	if(UB.Local.Ident.enableUPSCtlPara[portIndex][UPSIndex] !=intValue)
            	{
    	        UB.Local.Ident.enableUPSCtlPara[portIndex][UPSIndex] = intValue; //数据写入
            	}
    		}
    break;
    case 512:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Ident.iConfigFreqHz[portIndex][UPSIndex]=intValue;
    	}
    	else //数据写入
    	{
    	    UB.Local.Ident.iConfigFreqHz[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 513:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Ident.iConfigVoltV[portIndex][UPSIndex]=intValue;
    	}
    	else //数据写入
    	{
        	UB.Local.Ident.iConfigVoltV[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 514:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	   UB.UpsRemote.Ident.iConfigPowerVAperUPS[portIndex][UPSIndex]=intValue;  //数据写入
    	}
    	else //数据写入
    	{
        	UB.Local.Ident.iConfigPowerVAperUPS[portIndex][UPSIndex]=intValue;
    	}
    break;
    case  515:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
	        UB.UpsRemote.Ident.sVersion[portIndex][UPSIndex]=strValue;  //数据写入
    	}
    	else
    	{
    		UB.Local.Ident.sVersion[portIndex][UPSIndex]=strValue;   //数据写入
    	}
    break;
    case 516:
   	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
   	{
    	 UB.UpsRemote.Ident.sSerialNumber[portIndex][UPSIndex]=strValue;  //数据写入
   	}
   	else
   	{
   		UB.Local.Ident.sSerialNumber[portIndex][UPSIndex]=strValue;   //数据写入
   	}
    break;
    case 518:
   	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
   	{
    	UB.UpsRemote.Ident.lCurrentTime[portIndex][UPSIndex]=longValue;  //数据写入
   	}
   	else
   	{
    	UB.Local.Ident.lCurrentTime[portIndex][UPSIndex]=longValue;   //数据写入
   	}
    break;
    case 519:
   	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
   	{
    	UB.UpsRemote.Ident.enableSetting[portIndex][UPSIndex]=intValue;  //数据写入
   	}
   	else
   	{
    	UB.Local.Ident.enableSetting[portIndex][UPSIndex]= intValue;
   	}
    break;
    case 601:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex]!=intValue)
        	{
    	        UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex]=intValue;   //数据写入
                UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	   if(UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex]=intValue;   //数据写入
         	if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
         	{
             	    UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;    //共有数据更新
             	    UB.Local.UPSWorking.iLayout_Low[portIndex][0]=1;
         	}
         	else
         	{
             	UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
             	UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
         	}
        	}
    break;
    case 604:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
     	   UB.UpsRemote.Test.iTestType[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	   UB.Local.Test.iTestType[portIndex][UPSIndex]=intValue;
    break;
    case 701:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    		if(UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex]!=intValue)
        	{
    			UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex]=intValue;   //数据写入
    			UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
            	UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;

            	 if((bufferIndex == 1)||(bufferIndex == 2))
            	 {
    				treeActInfo=Integer.toString(3)+",";
    				if(bufferIndex == 1)
    				    treeActInfo=treeActInfo+Integer.toString(1);
    				else
    				    treeActInfo=treeActInfo+Integer.toString(2);
    				treeActInfo=treeActInfo+","+"CURRENT_VIEW_IP";
    				WriteTreeUpdateInfo(treeActInfo);
            	 }
        	}
    	}
    	else
           if(UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex]!=intValue)
           {
         	UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex]=intValue;   //数据写入
            if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
            {
        	    UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;    //共有数据更新
                UB.Local.UPSWorking.iLayout_Low[portIndex][0]=1;
            }
            else
            {
        	    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
            }
   			treeActInfo=Integer.toString(3)+","+Integer.toString(0);
			treeActInfo=treeActInfo+","+"127.0.0.1";
    		WriteTreeUpdateInfo(treeActInfo);
           }
    break;
    case 702:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	 if(UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex]!=intValue)
        	{
        	UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex]=intValue;   //数据写入
            UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
         if(UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex]!=intValue)
        	{
        	UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex]=intValue;   //数据写入
            UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    break;
    case 705:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex]=intValue;   //数据写入
            	UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
    	 if(UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex]!=intValue)
        	{
        	UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex]=intValue;   //数据写入
            UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	}
    	}
    break;
    case 706:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex]=intValue;   //数据写入
            	UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
    	 if(UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex]!=intValue)
        	{
        	UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex]=intValue;   //数据写入
            UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	}
    	}
    break;
    case 709:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	 UB.UpsRemote.UPSWorking.lLastEventTime1[portIndex][UPSIndex]=longValue;   //数据写入
    	}
    	else
    	{
         UB.Local.UPSWorking.lLastEventTime1[portIndex][UPSIndex]=longValue;    //数据写入
    	}
    break;
    case 710:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.lLastEventTime2[portIndex][UPSIndex]=longValue;   //数据写入
    	}
    	else
    	{
         UB.Local.UPSWorking.lLastEventTime2[portIndex][UPSIndex]=longValue;    //数据写入
    	}
    break;
    case 711:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iLostCount[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
         UB.Local.UPSWorking.iLostCount[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    break;
    case 712:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex]!=intValue)
             {
    	        UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex]=intValue;  //数据写入
                UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
            }
    	}
    	else
    	{
            if(UB.Local.UPSWorking.iLineType[portIndex][UPSIndex]!=intValue)
             {
        	    UB.Local.UPSWorking.iLineType[portIndex][UPSIndex]=intValue;  //数据写入
         	    if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
             	{
             	    UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;    //共有数据更新
             	    UB.Local.UPSWorking.iLayout_Low[portIndex][0]=1;
             	}
             	else
             	{
             	UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
             	UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
             	}
    	 }
    	}
    break;
    case 713:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iInputFreqLow[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iInputFreqLow[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 714:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iInputFreqHigh[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iInputFreqHigh[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 715:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iInputVoltLow[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iInputVoltLow[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 716:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iInputVoltHigh[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iInputVoltHigh[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 717:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iEnableOffKey[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iEnableOffKey[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 718:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iEnableOnKey[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iEnableOnKey[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 719:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 720:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 721:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iEnableBypass[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iEnableBypass[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 722:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iEnableReboot[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iEnableReboot[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 723:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    		UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
      	  UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 724:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    		UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
      	  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=intValue;
    break;
    case 725:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.UPSWorking.sFaultCode[portIndex][UPSIndex].equals(strValue)==false)
        	{
    		UB.UpsRemote.UPSWorking.sFaultCode[portIndex][UPSIndex]=strValue;   //数据写入
    		UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
    		UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    		UB.UpsRemote.UPSWorking.iLayout_High[portIndex][0]=1;
    		UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][0]=1;
        	}
    	}
    	else
    	{
           if(UB.Local.UPSWorking.sFaultCode[portIndex][UPSIndex].equals(strValue)==false)
           {
           UB.Local.UPSWorking.sFaultCode[portIndex][UPSIndex]=strValue;   //数据写入
        	if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
            {
        	    UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;    //共有数据更新
                UB.Local.UPSWorking.iLayout_Low[portIndex][0]=1;
            }
            else
            {
        	    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
                UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][0]=1;
            }
           }
    	}
    break;
    case 727:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex]=intValue;   //数据写入
            	 if((bufferIndex == 1)||(bufferIndex == 2))
            	 {
    				treeActInfo=Integer.toString(3)+",";
    				if(bufferIndex == 1)
    				    treeActInfo=treeActInfo+Integer.toString(1);
    				else
    				    treeActInfo=treeActInfo+Integer.toString(2);
    				treeActInfo=treeActInfo+","+"CURRENT_VIEW_IP";
    				WriteTreeUpdateInfo(treeActInfo);
            	 }
        	}
    	}
    	else
    	{
           if(UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex]!=intValue)
           {
             UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex]=intValue;
   			 treeActInfo=Integer.toString(3)+","+Integer.toString(0);
			 treeActInfo=treeActInfo+","+"127.0.0.1";
    		 WriteTreeUpdateInfo(treeActInfo);
           }
    	}
    break;
    case 729:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iLostAbnormalCount[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iLostAbnormalCount[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 730:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iModuleType[portIndex][UPSIndex]=intValue;  //数据写入
    	}
    	else
    	{
           UB.Local.UPSWorking.iModuleType[portIndex][UPSIndex]=intValue; 	  //数据写入
    	}
    break;
    case 731:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex]!=intValue)
        	{
        	    UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex]=intValue;   //数据写入
        		UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        		UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
        		UB.UpsRemote.UPSWorking.iLayout_High[portIndex][0]=1;
        		UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][0]=1;
            	 if(((UB.UpsRemote.UPSConfig.Protocol[portIndex][0]==13)
            			 ||(UB.UpsRemote.UPSConfig.Protocol[portIndex][0]==15)
            			 ||(UB.UpsRemote.UPSConfig.Protocol[portIndex][0]==18))
            		 &&((bufferIndex == 1)||(bufferIndex == 2)))
                 {
     				treeActInfo=Integer.toString(3)+",";
    				if(bufferIndex == 1)
    				    treeActInfo=treeActInfo+Integer.toString(1);
            	    else
				        treeActInfo=treeActInfo+Integer.toString(2);
    				treeActInfo=treeActInfo+","+"CURRENT_VIEW_IP";
    				WriteTreeUpdateInfo(treeActInfo);
            	 }
        	}
    	}
    	else
    	{
           if(UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex]!=intValue)
            {
    		    UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex]=intValue;
         		UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        		UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
        		UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        		UB.Local.UPSWorking.iLayout_Low[portIndex][0]=1;
            	if((UB.Local.UPSConfig.Protocol[portIndex][0]==13)
            			||(UB.Local.UPSConfig.Protocol[portIndex][0]==15)
            			||(UB.Local.UPSConfig.Protocol[portIndex][0]==18))
                 {
    				treeActInfo=Integer.toString(3)+","+Integer.toString(0);
    				treeActInfo=treeActInfo+","+"127.0.0.1";
    				WriteTreeUpdateInfo(treeActInfo);
            	 }
           }
    	}
    break;
    case 732:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
        	UB.UpsRemote.UPSWorking.iRebootDelay[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
        	UB.Local.UPSWorking.iRebootDelay[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    break;
    case 733:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iOutputFreqLow[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iOutputFreqLow[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 734:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iOutputFreqHigh[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iOutputFreqHigh[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 735:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iEnableSITEAlarm[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iEnableSITEAlarm[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 736:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iEnableOPBreak[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iEnableOPBreak[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 738:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iEnableBypass2[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iEnableBypass2[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 744:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	       if(UB.UpsRemote.UPSWorking.lUPSStatusLong[portIndex][UPSIndex]!=longValue)
        	{
    	    	UB.UpsRemote.UPSWorking.lUPSStatusLong[portIndex][UPSIndex]=longValue;   //数据写入
               UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
               UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
               if(bufferIndex == 1)
            	   treeLANModifyAction();
               else treeWANModifyAction();
        	}
    	}
    	else
    	{
           if(UB.Local.UPSWorking.lUPSStatusLong[portIndex][UPSIndex]!=longValue)
           {
        	   UB.Local.UPSWorking.lUPSStatusLong[portIndex][UPSIndex]=longValue;
             UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
             UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
               treeLocalModifyAction();
           }
    	}
    break;
    case 745:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.UPSWorking.iEnableNoLoadSd[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
            UB.Local.UPSWorking.iEnableNoLoadSd[portIndex][UPSIndex]=intValue;
    	}
    break;
    case 	771:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	 if(UB.UpsRemote.UPSWorking.iUPSStatus2[portIndex][UPSIndex]!=intValue)
        	{
        	UB.UpsRemote.UPSWorking.iUPSStatus2[portIndex][UPSIndex]=intValue;   //数据写入
            UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
            UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
            if((bufferIndex == 1)||(bufferIndex == 2))
            {
				treeActInfo=Integer.toString(3)+",";
				if(bufferIndex == 1)
				      treeActInfo=treeActInfo+Integer.toString(1);
				else treeActInfo=treeActInfo+Integer.toString(2);
			    treeActInfo=treeActInfo+","+"CURRENT_VIEW_IP";
				WriteTreeUpdateInfo(treeActInfo);
       	 }
        	}
    	}
    	else
    	{
           if(UB.Local.UPSWorking.iUPSStatus2[portIndex][UPSIndex]!=intValue)
           {
        	UB.Local.UPSWorking.iUPSStatus2[portIndex][UPSIndex]=intValue;   //数据写入
            if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
            {
        	    UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;    //共有数据更新
                UB.Local.UPSWorking.iLayout_Low[portIndex][0]=1;
            }
            else
            {
        	    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
            }
   			treeActInfo=Integer.toString(3)+","+Integer.toString(0);
			treeActInfo=treeActInfo+","+"127.0.0.1";
    		WriteTreeUpdateInfo(treeActInfo);
           }
    	}
    break;
    case  801:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
      	 if(UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex]=intValue;   //数据写入
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
           if(UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex]!=intValue)
           {
        	UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex]=intValue;
             UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
       }
    break;
    case 802:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex]=intValue;   //数据写入
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
           if(UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex]!=intValue)
           {
        	UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex]=intValue;
        	if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
            {
        		UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
            }
            else
        	UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
           	if((UB.Local.UPSConfig.Protocol[portIndex][0]!=8)
           	&&(UB.Local.UPSConfig.Protocol[portIndex][0]!=17)
           	&&(UB.Local.UPSConfig.Protocol[portIndex][0]!=6)
           	&&(UB.Local.UPSConfig.Protocol[portIndex][UPSIndex]!=5)
           	&&(UB.Local.UPSConfig.Protocol[portIndex][UPSIndex]!=25)
           	&&(UB.Local.UPSConfig.Protocol[portIndex][UPSIndex]!=15)
           	&&(UB.Local.UPSConfig.Protocol[portIndex][0]!=9))
           	{
               int upsStatus=0;
          	   sutil uSutilStatic = new sutil();
               if(uSutilStatic.sCheckUPSStatus(UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex],32)==1)
                upsStatus=1;
                if((UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex]<9990)
                	&&(UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex]<9990))
                {
                	intValue=     //剩余电量的计算要考虑负载的情况
                    new UpsTools().GetBatteryReMainCharge(UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex],
                       UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex],upsStatus,UB.Local.Output.iOutputLoad[portIndex][UPSIndex]);
                }
                else
                	 intValue=999;
                 if(UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex]!=intValue)
                 {
                 UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex]=intValue;
         		 if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
         		 {
        		     UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
         		 }
         		 else
        	         UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
                 }
              }
    	}
    break;
    case  803:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex]=intValue;   //数据写入
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
           if(UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex]!=intValue)
           {
        	UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex]=intValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
    	}
    break;
    case  804:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
       	 if(UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex]=intValue;   //数据写入
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
           if(UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex]!=intValue)
           {
        	UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex]=intValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
    	}
    break;
    case  805:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
       	 if(UB.UpsRemote.Battery.iEstMinsRemaining[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.Battery.iEstMinsRemaining[portIndex][UPSIndex]=intValue;   //数据写入
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
           if(UB.Local.Battery.iEstMinsRemaining[portIndex][UPSIndex]!=intValue)
           {
        	UB.Local.Battery.iEstMinsRemaining[portIndex][UPSIndex]=intValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
    	}
    break;
    case  806:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
       	 if(UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex]=intValue;   //数据写入
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
           if(UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex]!=intValue)
           {
           UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex]=intValue;
        		 if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
        		 {
            	    UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        		 }
        		 else
        	    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
    	}
    break;
    case  807:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
     	   UB.UpsRemote.Battery.iCellNo[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
           	UB.Local.Battery.iCellNo[portIndex][UPSIndex]=intValue;
    	}
    break;
    case  808:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
     	   if(UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex]!=intValue)
        	{
        	    UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex]=intValue;   //数据写入
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
         	}
    	}
    	else
    	{
           if(UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex]!=intValue)
           {
           	UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex]=intValue;
           if((UB.Local.UPSConfig.Protocol[portIndex][0]!=8)
           	&&(UB.Local.UPSConfig.Protocol[portIndex][0]!=17)
           	&&(UB.Local.UPSConfig.Protocol[portIndex][0]!=6)
           	&&(UB.Local.UPSConfig.Protocol[portIndex][UPSIndex]!=5)
           	&&(UB.Local.UPSConfig.Protocol[portIndex][UPSIndex]!=15)
           	&&(UB.Local.UPSConfig.Protocol[portIndex][0]!=9))
           	{
               int upsStatus=0;
          	   sutil uSutilStatic = new sutil();
               if(uSutilStatic.sCheckUPSStatus(UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex],32)==1)
                upsStatus=1;
                if((UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex]<9990)
                	&&(UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex]<9990))
                {
                	intValue=     //剩余电量的计算要考虑负载的情况
                    new UpsTools().GetBatteryReMainCharge(UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex],
                       UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex],upsStatus,UB.Local.Output.iOutputLoad[portIndex][UPSIndex]);
                }
                else
                	 intValue=999;
                UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex]=intValue;
          		UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex]=intValue;
         		if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
         		{
        		    UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
         		}
         		else
        	        UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
       		}
           }
    	}
    break;
    case  809:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
     	   UB.UpsRemote.Battery.iBatteryBackupTime[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
           if(UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex]!=intValue)
           {
           UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex]=intValue;
        	int k=(UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex])-(UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex]);
           	if(k<0)k=0;
           	UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex]=k;
           }
    	}
    break;
    case 810:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Battery.iUPSOffDelayTime[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
            UB.Local.Battery.iUPSOffDelayTime[portIndex][UPSIndex]=intValue;
        }
    break;
    case 811:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Battery.iShutdownBatteryLow[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
            UB.Local.Battery.iShutdownBatteryLow[portIndex][UPSIndex]=intValue;
        }
    break;
    case 812:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Battery.iShutdownByUPS[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
    	     UB.Local.Battery.iShutdownByUPS[portIndex][UPSIndex]=intValue;
        }
    break;
    case 813:
    		if(bufferIndex>=1 && bufferIndex<=20)
    		{
    	        UB.UpsRemote.Battery.iBatteryGroup[portIndex][UPSIndex]=intValue;   //数据写入
    		}
    		else
    		{
    	        UB.Local.Battery.iBatteryGroup[portIndex][UPSIndex]=intValue;    //数据写入
    		}
    break;
    case  814:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
      	 if(UB.UpsRemote.Battery.iBatteryCurrent[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.Battery.iBatteryCurrent[portIndex][UPSIndex]=intValue;   //数据写入
    	    	UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
           if(UB.Local.Battery.iBatteryCurrent[portIndex][UPSIndex]!=intValue)
           {
           UB.Local.Battery.iBatteryCurrent[portIndex][UPSIndex]=intValue;
           UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
    	}
    break;
    case  815:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
      	 if(UB.UpsRemote.Battery.iBatteryCurrentNeg[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.Battery.iBatteryCurrentNeg[portIndex][UPSIndex]=intValue;   //数据写入
    	    	UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
           if(UB.Local.Battery.iBatteryCurrentNeg[portIndex][UPSIndex]!=intValue)
           {
           UB.Local.Battery.iBatteryCurrentNeg[portIndex][UPSIndex]=intValue;
           UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
    	}
    break;
    case  816:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Battery.iBattAlarmMode[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
            UB.Local.Battery.iBattAlarmMode[portIndex][UPSIndex]=intValue;
        }
    break;
    case  817:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Battery.iBattAlarmVolt[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
            UB.Local.Battery.iBattAlarmVolt[portIndex][UPSIndex]=intValue;
        }
    break;
    case  818:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Battery.iBattAlarmCapacity[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
            UB.Local.Battery.iBattAlarmCapacity[portIndex][UPSIndex]=intValue;
        }
    break;
    case  819:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Battery.iBattAlarmTime[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
            UB.Local.Battery.iBattAlarmTime[portIndex][UPSIndex]=intValue;
        }
    break;
    case  820:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Battery.iDischangeCycle[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
            UB.Local.Battery.iDischangeCycle[portIndex][UPSIndex]=intValue;
    	}
    break;
    case  821:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
       	 if(UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex]!=intValue)
        	{
    	    	UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex]=intValue;   //数据写入
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    	else
    	{
           if(UB.Local.Battery.iBattTemp[portIndex][UPSIndex]!=intValue)
           {
           UB.Local.Battery.iBattTemp[portIndex][UPSIndex]=intValue;
           UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
    	}
    break;
    case  822:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
         	UB.UpsRemote.Battery.isDischargeCycle[portIndex][UPSIndex] = intValue;
    	}
    	else
    	{
         	UB.Local.Battery.isDischargeCycle[portIndex][UPSIndex] = intValue;
    	}
    break;
    case 847:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Battery.isShutdownACFail[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
            UB.Local.Battery.isShutdownACFail[portIndex][UPSIndex]=intValue;
        }
    break;
    case  848:
    		if(bufferIndex>=1 && bufferIndex<=2)
        	{
        	    UB.UpsRemote.Battery.iShutdownRemainingTime[portIndex][UPSIndex]=intValue;   //数据写入
        	}
        	else
        	{
           if(UB.Local.Battery.iShutdownRemainingTime[portIndex][UPSIndex]!=intValue)
           {
               UB.Local.Battery.iShutdownRemainingTime[portIndex][UPSIndex]=intValue;
           }
            }
    break;
    case  849:
    	if(bufferIndex>=1 && bufferIndex<=2)
    	{
    	    UB.UpsRemote.Battery.enableRemaingTimeShutdown[portIndex][UPSIndex]=intValue;   //数据写入
    	}
    	else
    	{
           if(UB.Local.Battery.enableRemaingTimeShutdown[portIndex][UPSIndex]!=intValue)
           {
               UB.Local.Battery.enableRemaingTimeShutdown[portIndex][UPSIndex]=intValue;
           }
    	}
    break;
    case  852:
  		if(bufferIndex>=1 && bufferIndex<=2)
      	{
      	    UB.UpsRemote.Battery.loadSegment[portIndex][UPSIndex]=intValue;   //数据写入
      	}
      	else
      	{
            if(UB.Local.Battery.loadSegment[portIndex][UPSIndex]!=intValue)
            {
                UB.Local.Battery.loadSegment[portIndex][UPSIndex]=intValue;
            }
      	}
    break;
    case  853:
  	   if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
      	{
      	    if(UB.UpsRemote.Battery.iAutoTest[portIndex][UPSIndex]!=intValue)
      		{
      	    	UB.UpsRemote.Battery.iAutoTest[portIndex][UPSIndex]=intValue;   //数据写入
      	    	UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
      		}
      	}
      	else
      	{
             if(UB.Local.Battery.iAutoTest[portIndex][UPSIndex]!=intValue)
             {
             UB.Local.Battery.iAutoTest[portIndex][UPSIndex]=intValue;
             UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
             }
      	}
    break;
    case  854:
  	   if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
      	{
      	    if(UB.UpsRemote.Battery.iBatStart[portIndex][UPSIndex]!=intValue)
      		{
      	    	UB.UpsRemote.Battery.iBatStart[portIndex][UPSIndex]=intValue;   //数据写入
      	    	UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
      		}
      	}
      	else
      	{
             if(UB.Local.Battery.iBatStart[portIndex][UPSIndex]!=intValue)
             {
                      	UB.Local.Battery.iBatStart[portIndex][UPSIndex]=intValue;
                      	UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
             }
      	}
    break;
    case 855:
  	   if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
      	{
      	    if(UB.UpsRemote.Battery.iForceReboot[portIndex][UPSIndex]!=intValue)
      		{
      	    	UB.UpsRemote.Battery.iForceReboot[portIndex][UPSIndex]=intValue;   //数据写入
      	    	UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
      		}
      	}
      	else
      	{
             if(UB.Local.Battery.iForceReboot[portIndex][UPSIndex]!=intValue)
             {
            	 UB.Local.Battery.iForceReboot[portIndex][UPSIndex]=intValue;
            	 UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
             }
      	}
    break;
    case  901:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
        if(UB.Local.Input.iInputFreq[portIndex][UPSIndex] !=intValue)
        	{
    	    UB.Local.Input.iInputFreq[portIndex][UPSIndex] =intValue;
       	if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        {
    	   UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;    //多机共有
        }
        else
    	   UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    break;
    case 902:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
        if(UB.Local.Input.iInputVolt[portIndex][UPSIndex] !=intValue)
        	{
    	       UB.Local.Input.iInputVolt[portIndex][UPSIndex]=intValue;
    	       if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	    {
        		 UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;    //多机共有
        	    }
        	    else
    	          UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
    	}
    break;
    case 904:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iMaxVolt[portIndex][UPSIndex] !=intValue)
          {
    		      UB.Local.Input.iMaxVolt[portIndex][UPSIndex]=intValue;
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
       }
    break;
    case 905:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iMinVolt[portIndex][UPSIndex] !=intValue)
           {
    		   UB.Local.Input.iMinVolt[portIndex][UPSIndex]=intValue;
     	        UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
    	}
    break;
    case 906:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex] !=intValue)
           {
    		   UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex]=intValue;
     	        UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
    	}
    break;
    case 907:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex] !=intValue)
           {
            UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex]=intValue;
    		UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
           }
    	}
    break;
    case 908:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iInputVoltR[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iInputVoltR[portIndex][UPSIndex]=intValue;
    		  if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
    		  {
    		     UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
    		  }
    		  else
    		     UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  909:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iInputVoltS[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iInputVoltS[portIndex][UPSIndex]=intValue;
    		  if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
    		  {
    		     UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
    		  }
    		  else
    		     UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case 910:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iInputVoltT[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iInputVoltT[portIndex][UPSIndex]=intValue;
    		  if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
    		  {
    		     UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
    		  }
    		  else
    		     UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  911:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	 if(UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex]!=intValue)
    	 {
       	        UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex]=intValue;  //数据写入
      	        UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
      	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	}
    	}
    	else
    	{
         if(UB.Local.Input.iPhaseType[portIndex][UPSIndex]!=intValue)
          {
         	UB.Local.Input.iPhaseType[portIndex][UPSIndex]=intValue;   //数据写入
        	if(UB.Local.UPSConfig.Protocol[portIndex][0]==6)
             {
         		UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
         		UB.Local.UPSWorking.iLayout_Low[portIndex][0]=1;
             }
             else
             {
             UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
             UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
             }
          }
    	}
    break;
    case  912:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex]=intValue;
    		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  913:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex]=intValue;
    		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  914:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex]=intValue;
    		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  915:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex]=intValue;
    		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  916:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputBpsFlag[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iInputBpsFlag[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	        UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iInputBpsFlag[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iInputBpsFlag[portIndex][UPSIndex]=intValue;
    		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    		  UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  917:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	 if(UB.UpsRemote.Input.iInputVoltFlag[portIndex][UPSIndex]!=intValue)
    	 {
       	        UB.UpsRemote.Input.iInputVoltFlag[portIndex][UPSIndex]=intValue;  //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
      	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	 }
    	}
    	else
    	{
         if(UB.Local.Input.iInputVoltFlag[portIndex][UPSIndex]!=intValue)
          {
         	UB.Local.Input.iInputVoltFlag[portIndex][UPSIndex]=intValue;   //数据写入
            UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
            UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  918:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputCurrentR[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iInputCurrentR[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iInputCurrentR[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iInputCurrentR[portIndex][UPSIndex]=intValue;
    		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  919:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputCurrentS[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iInputCurrentS[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iInputCurrentS[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iInputCurrentS[portIndex][UPSIndex]=intValue;
    		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  920:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iInputCurrentT[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iInputCurrentT[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iInputCurrentT[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iInputCurrentT[portIndex][UPSIndex]=intValue;
    		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  921:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Input.iDetectWire[portIndex][UPSIndex] !=intValue)
    	    {
    	        UB.UpsRemote.Input.iDetectWire[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Input.iDetectWire[portIndex][UPSIndex] !=intValue)
          {
    		  UB.Local.Input.iDetectWire[portIndex][UPSIndex]=intValue;
    		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1002:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputFreq[portIndex][UPSIndex] !=intValue)
          {
    	      UB.Local.Output.iOutputFreq[portIndex][UPSIndex] =intValue;
    	      if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
              {
    	          UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
              }
    	      else
    		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1003:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputVolt[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutputVolt[portIndex][UPSIndex] =intValue;
        	  if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
              {
          	        UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
              }
        	  else
    		UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1004:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputLoad[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutputLoad[portIndex][UPSIndex] =intValue;
        	  if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	  {
        		  UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	  }
        	  else
        	UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case 1005:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputCurrent[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutputCurrent[portIndex][UPSIndex] =intValue;
        	  if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	  {
        	        UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	  }
        	  else
    		UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case 1006:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputVoltR[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutputVoltR[portIndex][UPSIndex] =intValue;
        	  if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	  {
        	         UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	  }
        	  else
    		UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case 1007:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputVoltS[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutputVoltS[portIndex][UPSIndex] =intValue;
        	  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case 1008:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputVoltT[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutputVoltT[portIndex][UPSIndex] =intValue;
        	  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case 1009:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
         if(UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex] !=intValue)
          {
        	UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex] =intValue;

        	if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	{
     		  UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	}
        	else
        	{
        	if((UB.Local.UPSConfig.Protocol[portIndex][0]==8)
                    ||(UB.Local.UPSConfig.Protocol[portIndex][0]==17))
                {
      		     UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
                }
        	UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	}
          }
    	}
    break;
    case  1010:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex] !=intValue)
          {
        	UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex] =intValue;
        	if((UB.Local.UPSConfig.Protocol[portIndex][0]==8)
              ||(UB.Local.UPSConfig.Protocol[portIndex][0]==17))
            {
        		  UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
            }
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1011:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex] =intValue;
        	  if((UB.Local.UPSConfig.Protocol[portIndex][0]==8)
               ||(UB.Local.UPSConfig.Protocol[portIndex][0]==17))
              {
        		  UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
              }
        	  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1012:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputWR[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutputWR[portIndex][UPSIndex] =intValue;
        	  if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	  {
        		  UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	  }
        	  else
        	  {
        	  if((UB.Local.UPSConfig.Protocol[portIndex][0]==8)
                  ||(UB.Local.UPSConfig.Protocol[portIndex][0]==17))
              {
        		  UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
              }
        	  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	  }
          }
    	}
    break;
    case  1013:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputWS[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutputWS[portIndex][UPSIndex] =intValue;
        	  if((UB.Local.UPSConfig.Protocol[portIndex][0]==8)
                  ||(UB.Local.UPSConfig.Protocol[portIndex][0]==17))
              {
        		  UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
              }
        	  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1014:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
     	    if(UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex] !=intValue)
    	    {
     	    	UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex]=intValue;   //数据写入
     	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
           if(UB.Local.Output.iOutputWT[portIndex][UPSIndex] !=intValue)
          {
        	UB.Local.Output.iOutputWT[portIndex][UPSIndex] =intValue;
        	 if((UB.Local.UPSConfig.Protocol[portIndex][0]==8)
                ||(UB.Local.UPSConfig.Protocol[portIndex][0]==17))
             {
        		  UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
             }
        	    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
     	}
    break;
    case  1015:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
     	    if(UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex] !=intValue)
    	    {
     	    	UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex]=intValue;   //数据写入
     	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputVAR[portIndex][UPSIndex] !=intValue)
          {
        	UB.Local.Output.iOutputVAR[portIndex][UPSIndex] =intValue;
        	   if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
               {
        		   UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
               }
        	   else
        	   {
             if((UB.Local.UPSConfig.Protocol[portIndex][0]==8)
                 ||(UB.Local.UPSConfig.Protocol[portIndex][0]==17))
                  {
        		   UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
                  }
        	     UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	   }
          }
    	}
    break;
    case  1016:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
     	    if(UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex] !=intValue)
    	    {
     	    	UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex]=intValue;   //数据写入
     	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputVAS[portIndex][UPSIndex] !=intValue)
          {
        	UB.Local.Output.iOutputVAS[portIndex][UPSIndex] =intValue;
        	if((UB.Local.UPSConfig.Protocol[portIndex][0]==8)
        	   ||(UB.Local.UPSConfig.Protocol[portIndex][0]==17))
        	{
        		 UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	}
        	    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1017:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
      	    if(UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex] !=intValue)
    	    {
      	    	UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex]=intValue;   //数据写入
      	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputVAT[portIndex][UPSIndex] !=intValue)
          {
        	UB.Local.Output.iOutputVAT[portIndex][UPSIndex] =intValue;
        	 if((UB.Local.UPSConfig.Protocol[portIndex][0]==8)
        	   ||(UB.Local.UPSConfig.Protocol[portIndex][0]==17))
        	 {
        	     UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	 }
        	   UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1018:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex]=intValue;   //数据写入
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex] !=intValue)
          {
        	UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex] =intValue;
        	if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	{
        	    UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	}
        	else
        	    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1019:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex] !=intValue)
    	    {
      	    	UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex]=intValue;   //数据写入
     	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex] !=intValue)
          {
        	UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex] =intValue;
        	if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	{
        		 UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	}
        	else
                 UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1020:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex] !=intValue)
    	    {
    	    	 UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex]=intValue;   //数据写入
    	         UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	         UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputPhase[portIndex][UPSIndex] !=intValue)
          {
        	UB.Local.Output.iOutputPhase[portIndex][UPSIndex] =intValue;
        	if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	{
        		UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        		UB.Local.UPSWorking.iLayout_Low[portIndex][0]=1;
        	}
        	else
        	{
        		UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        		UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
        	}
          }
    	}
    break;
    case  1021:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutputVoltFlag[portIndex][UPSIndex] !=intValue)
    	    {
    	    	 UB.UpsRemote.Output.iOutputVoltFlag[portIndex][UPSIndex]=intValue;   //数据写入
    	         UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	         UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutputVoltFlag[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutputVoltFlag[portIndex][UPSIndex] =intValue;
        	  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
        	  UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1022:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iInstantaneousHeadroomW[portIndex][UPSIndex] !=intValue)
    	    {
    	    	 UB.UpsRemote.Output.iInstantaneousHeadroomW[portIndex][UPSIndex]=intValue;   //数据写入
    	         UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iInstantaneousHeadroomW[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iInstantaneousHeadroomW[portIndex][UPSIndex] =intValue;
        		UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1023:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iPeakHeadroomW[portIndex][UPSIndex] !=intValue)
    	    {
    	    	 UB.UpsRemote.Output.iPeakHeadroomW[portIndex][UPSIndex]=intValue;   //数据写入
    	         UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iPeakHeadroomW[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iPeakHeadroomW[portIndex][UPSIndex] =intValue;
        		UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1024:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iPeakConsumptionW[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iPeakConsumptionW[portIndex][UPSIndex]=intValue;
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iPeakConsumptionW[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iPeakConsumptionW[portIndex][UPSIndex] =intValue;
        		UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1025:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    UB.UpsRemote.Output.lPeakConsumptionWT[portIndex][UPSIndex]=longValue;
    	}
    	else
    	{
        	UB.Local.Output.lPeakConsumptionWT[portIndex][UPSIndex] =longValue;
    	}
    break;
    case  1026:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iPresentKWHConsumption[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iPresentKWHConsumption[portIndex][UPSIndex]=intValue;
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iPresentKWHConsumption[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iPresentKWHConsumption[portIndex][UPSIndex] =intValue;
        		UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1027:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iCumulativeKWH[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iCumulativeKWH[portIndex][UPSIndex]=intValue;
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iCumulativeKWH[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iCumulativeKWH[portIndex][UPSIndex] =intValue;
        		UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1028:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	     	UB.UpsRemote.Output.lCumulativeKWHT[portIndex][UPSIndex]=longValue;
    	}
    	else
    	{
        	  UB.Local.Output.lCumulativeKWHT[portIndex][UPSIndex] =longValue;
    	}
    break;
    case  1029:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutletNumber[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutletNumber[portIndex][UPSIndex]=intValue;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutletNumber[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutletNumber[portIndex][UPSIndex] =intValue;
          }
    	}
    break;
    case  1030:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iApplyAllOutlet[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iApplyAllOutlet[portIndex][UPSIndex]=intValue;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iApplyAllOutlet[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iApplyAllOutlet[portIndex][UPSIndex] =intValue;
          }
    	}
    break;
    case  1031:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	     	UB.UpsRemote.Output.iAutoOnDelay[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
        	  UB.Local.Output.iAutoOnDelay[networkIndex][portIndex][UPSIndex] =intValue;
    	}
    break;
    case  1032:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	     	UB.UpsRemote.Output.iAutoOffDelay[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
        	  UB.Local.Output.iAutoOffDelay[networkIndex][portIndex][UPSIndex] =intValue;
    	}
    break;
    case  1033:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	     	UB.UpsRemote.Output.iOffLevel[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
        	  UB.Local.Output.iOffLevel[networkIndex][portIndex][UPSIndex] =intValue;
    	}
    break;
    case  1034:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Output.iOutletStaus[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
        	  UB.Local.Output.iOutletStaus[networkIndex][portIndex][UPSIndex] =intValue;
    	}
    break;
    case  1035:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Output.lPeakHeadroomWT[portIndex][UPSIndex]=longValue;
    	}
    	else
    	{
        	  UB.Local.Output.lPeakHeadroomWT[portIndex][UPSIndex] =longValue;
    	}
    break;
    case  1036:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Output.iTimeUntilPowerOff[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
        	  UB.Local.Output.iTimeUntilPowerOff[networkIndex][portIndex][UPSIndex] =intValue;
    	}
    break;
    case  1040:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutRateVolt[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutRateVolt[portIndex][UPSIndex]=intValue;
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutRateVolt[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutRateVolt[portIndex][UPSIndex] =intValue;
        	  if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	  {
        		  UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	  }
        	  else
        		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1041:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iOutRateFreq[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iOutRateFreq[portIndex][UPSIndex]=intValue;
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iOutRateFreq[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iOutRateFreq[portIndex][UPSIndex] =intValue;
        	  if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	  {
        		  UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	  }
        	  else
        		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1042:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    if(UB.UpsRemote.Output.iSavingMode[portIndex][UPSIndex] !=intValue)
    	    {
    	    	UB.UpsRemote.Output.iSavingMode[portIndex][UPSIndex]=intValue;
    	        UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
    	    }
    	}
    	else
    	{
          if(UB.Local.Output.iSavingMode[portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Output.iSavingMode[portIndex][UPSIndex] =intValue;
        	  if((UB.Local.UPSConfig.Protocol[portIndex][0]==6))
        	  {
        		  UB.Local.UPSWorking.iLayout_High[portIndex][0]=1;
        	  }
        	  else
        		  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
          }
    	}
    break;
    case  1934:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.RemoteUPSAddress[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
          if(UB.Local.Network.RemoteUPSAddress[networkIndex][portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Network.RemoteUPSAddress[networkIndex][portIndex][UPSIndex] =intValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case  1935:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.RemoteProtocol[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
        	  UB.Local.Network.RemoteProtocol[networkIndex][portIndex][UPSIndex] =intValue;
    	}
    break;
    case  1936:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.RemoteupsStatus[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
          if(UB.Local.Network.RemoteupsStatus[networkIndex][portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Network.RemoteupsStatus[networkIndex][portIndex][UPSIndex] =intValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case  1937:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.sRemoteUPSModel[networkIndex][portIndex][UPSIndex]=strValue;
    	}
    	else
    	{
          if(UB.Local.Network.sRemoteUPSModel[networkIndex][portIndex][UPSIndex].equals(strValue) ==false)
          {
        	  UB.Local.Network.sRemoteUPSModel[networkIndex][portIndex][UPSIndex] =strValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case  1939:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.RemoteupsenableRename[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
          if(UB.Local.Network.RemoteupsenableRename[networkIndex][portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Network.RemoteupsenableRename[networkIndex][portIndex][UPSIndex] =intValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 1940:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.sRemoteUPSRename[networkIndex][portIndex][UPSIndex]=strValue;
    	}
    	else
    	{
          if(UB.Local.Network.sRemoteUPSRename[networkIndex][portIndex][UPSIndex].equals(strValue) ==false)
          {
        	  UB.Local.Network.sRemoteUPSRename[networkIndex][portIndex][UPSIndex] =strValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 1941:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.RemoteupsLoadPercent[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
          if(UB.Local.Network.RemoteupsLoadPercent[networkIndex][portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Network.RemoteupsLoadPercent[networkIndex][portIndex][UPSIndex] =intValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case  1943:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.RemoteModuleStatus[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
          if(UB.Local.Network.RemoteModuleStatus[networkIndex][portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Network.RemoteModuleStatus[networkIndex][portIndex][UPSIndex] =intValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 1947:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.sRemoteUPSusetime[networkIndex][portIndex][UPSIndex]=strValue;
    	}
    	else
    	{
          if(UB.Local.Network.sRemoteUPSusetime[networkIndex][portIndex][UPSIndex].equals(strValue) ==false)
          {
        	  UB.Local.Network.sRemoteUPSusetime[networkIndex][portIndex][UPSIndex] =strValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 1948:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.sRemoteUPSBatUsetime[networkIndex][portIndex][UPSIndex]=strValue;
    	}
    	else
    	{
          if(UB.Local.Network.sRemoteUPSBatUsetime[networkIndex][portIndex][UPSIndex].equals(strValue) ==false)
          {
        	  UB.Local.Network.sRemoteUPSBatUsetime[networkIndex][portIndex][UPSIndex] =strValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 1949:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	     	UB.UpsRemote.Network.iRemoteKeepTime[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
        	  UB.Local.Network.iRemoteKeepTime[networkIndex][portIndex][UPSIndex] =intValue;
    	}
    break;
    case 1950:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	     	UB.UpsRemote.Network.iRemoteBatKeepTime[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
        	  UB.Local.Network.iRemoteBatKeepTime[networkIndex][portIndex][UPSIndex] =intValue;
    	}
    break;
    case 1951:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.RemoteupsStatus2[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
          if(UB.Local.Network.RemoteupsStatus2[networkIndex][portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Network.RemoteupsStatus2[networkIndex][portIndex][UPSIndex] =intValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 1953:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	     	UB.UpsRemote.Network.RemoteupsWarn[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
          if(UB.Local.Network.RemoteupsWarn[networkIndex][portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Network.RemoteupsWarn[networkIndex][portIndex][UPSIndex] =intValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 1954:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.type[networkIndex][portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
          if(UB.Local.Network.type[networkIndex][portIndex][UPSIndex] !=intValue)
          {
        	  UB.Local.Network.type[networkIndex][portIndex][UPSIndex] =intValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 1955:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.version[networkIndex][portIndex][UPSIndex]=strValue;
    	}
    	else
    	{
          if(UB.Local.Network.version[networkIndex][portIndex][UPSIndex].equals(strValue) ==false)
          {
        	  UB.Local.Network.version[networkIndex][portIndex][UPSIndex] =strValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 1956:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.serialNo[networkIndex][portIndex][UPSIndex]=strValue;
    	}
    	else
    	{
          if(UB.Local.Network.serialNo[networkIndex][portIndex][UPSIndex].equals(strValue) ==false)
          {
        	  UB.Local.Network.serialNo[networkIndex][portIndex][UPSIndex] =strValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 1957:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.vendor[networkIndex][portIndex][UPSIndex]=strValue;
    	}
    	else
    	{
          if(UB.Local.Network.vendor[networkIndex][portIndex][UPSIndex].equals(strValue) ==false)
          {
        	  UB.Local.Network.vendor[networkIndex][portIndex][UPSIndex] =strValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 1958:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.Network.extendStatus[networkIndex][portIndex][UPSIndex]=longValue;
    	}
    	else
    	{
          if(UB.Local.Network.extendStatus[networkIndex][portIndex][UPSIndex] !=longValue)
          {
        	  UB.Local.Network.extendStatus[networkIndex][portIndex][UPSIndex] =longValue;
        	  UB.Local.Working.iLayout_Tree=1;
          }
    	}
    break;
    case 2210:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	   		UB.UpsRemote.UPSConfig.sUPSusetime[portIndex][UPSIndex]=strValue;
        }
    	else
    	{
          if(UB.Local.UPSConfig.sUPSusetime[portIndex][UPSIndex]!=strValue)
          {
        	  UB.Local.UPSConfig.sUPSusetime[portIndex][UPSIndex]=strValue;
          }
    	}
    break;
    case 2211:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.UPSConfig.sUPSBatUsetime[portIndex][UPSIndex]=strValue;
    	}
    	else
    	{
          if(UB.Local.UPSConfig.sUPSBatUsetime[portIndex][UPSIndex]!=strValue)
          {
        	  UB.Local.UPSConfig.sUPSBatUsetime[portIndex][UPSIndex]=strValue;
          }
    	}
    break;
    case 2212:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.UPSConfig.iKeepTime[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
          if(UB.Local.UPSConfig.iKeepTime[portIndex][UPSIndex]!=intValue)
          {
        	  UB.Local.UPSConfig.iKeepTime[portIndex][UPSIndex]=intValue;
          }
    	}
    break;
    case 2220:
    	if(bufferIndex>=1 && bufferIndex<=20)  //网络1-20
    	{
    	    	UB.UpsRemote.UPSConfig.iBatKeepTime[portIndex][UPSIndex]=intValue;
    	}
    	else
    	{
          if(UB.Local.UPSConfig.iBatKeepTime[portIndex][UPSIndex]!=intValue)
          {
        	  UB.Local.UPSConfig.iBatKeepTime[portIndex][UPSIndex]=intValue;
          }
    	}
    break;
    default:
    break;
  }

		return Ret;
}
}
