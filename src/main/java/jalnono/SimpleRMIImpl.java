package jalnono;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import brasanex.snmpm.rmi.SearchUpsImp;

import pelrenex.UB;
import sclass.Products;
import pelrenex.bean.ShutdownParameter;
import pelrenex.UpsTools;
import privozo.sutil;
import java.util.Map;

/**
 * 远端 RMI 实现类
 */

public class SimpleRMIImpl  extends UnicastRemoteObject  implements SimpleRMIInterface
{
  private  SearchUpsImp searchUps = null;

  public SimpleRMIImpl(String name) throws RemoteException
  {
      try
      {
          Naming.rebind(name,this);

          //searchUps
          int pos=name.lastIndexOf('/');
          String path=name.substring(0,pos);
          path=path+"/"+SearchUpsImp.getRmiName();
          this.searchUps =  new SearchUpsImp();
          Naming.rebind(path,this.searchUps);

      }
      catch(Exception e)
      {
          if(e instanceof RemoteException)
              throw (RemoteException) e;
          throw new RemoteException(e.getMessage());
      }
  }

   public long getDataLong(int platform,int index,int bIndex)
   {
    
          long Ret=1;
          switch(index)
          {
            case 4187://upsRTC
            {
              Ret=  UB.SNMP.SNMPData.upsRTC[bIndex];
              break;
            }
            case 4194://peakConsumptionWattsTimestamp
            {
              Ret=   UB.SNMP.SNMPData.peakConsumptionWattsTimestamp[bIndex];
              break;
  
            }
  
            case 4197://cumulativeKWHTimestamp
            {
              Ret=  UB.SNMP.SNMPData.cumulativeKWHTimestamp[bIndex];
              break;
            }
  
            case 4198://UPSStatusLong
            {
              Ret=  UB.SNMP.SNMPData.lUPSStatusLong[bIndex];
              break;
            }
  
            case 4199://peakHeadroomWattsTimestamp
            {
              Ret=  UB.SNMP.SNMPData.peakHeadroomWattsTimestamp[bIndex];   
              break;
  
            }
  
            case 4302://lastEventTime1
            {
              Ret=  UB.SNMP.SNMPData.lastEventTime1[bIndex];
              break;
            }
  
            case 4303://lastEventTime2
            {
              Ret=  UB.SNMP.SNMPData.lastEventTime2[bIndex];
              break;
            }

            default:
            {
              String tmpString=String.valueOf(index);
              tmpString="getDataLong index error "+tmpString;
              Ret=-1;
				break;
            }
          }
          return Ret;
   }

   public long getUPSLong(int platform,int index,int portIndex,int UPSIndex,int arrayIndex,int bufferIndex)
   {    

	   
          long Ret=1;
          switch(index)
          {
          			case 1958://extend_Status
                    {
                        if(bufferIndex >=1 && bufferIndex <=20)
                        {
                           Ret=UB.UpsRemote.Network.extendStatus[arrayIndex][portIndex][UPSIndex];
                        }
                        else
                        {
                            Ret=UB.Local.Network.extendStatus[arrayIndex][portIndex][UPSIndex];
                        }
                        break;
                    }
                    default:
                    {
                    	break;
                    }

          }

          return Ret;
   }

   public long getUPSInfoLong(int platform,int index,int portIndex,int UPSIndex,int bufferIndex)
   {

          long Ret=1;
          switch(index)
          {
                  case 518://upsCurrentTimeLine
                  {
                      if(bufferIndex >=1 && bufferIndex <=20)
      	              {
      	                 Ret=UB.UpsRemote.Ident.lCurrentTime[portIndex][UPSIndex];
      	              }
      	              else
                      {
                          Ret=UB.Local.Ident.lCurrentTime[portIndex][UPSIndex];
                      }
      	              break;

                  }

          			case 744://UPSStatusLong
          			{
          				if(bufferIndex >=1 && bufferIndex <=20)
                      	{
                         Ret=UB.UpsRemote.UPSWorking.lUPSStatusLong[portIndex][UPSIndex];
                      	}
                      	else
                      	{
                          Ret=UB.Local.UPSWorking.lUPSStatusLong[portIndex][UPSIndex];
                      	}
      	              break;
		          	}

		          	case 709://lastEventTime1
			        {
				    	if(bufferIndex >=1 && bufferIndex <=20)
                      	{
                         Ret=UB.UpsRemote.UPSWorking.lLastEventTime1[portIndex][UPSIndex];
                     	}
                      	else
                      	{
                        	Ret=UB.Local.UPSWorking.lLastEventTime1[portIndex][UPSIndex];
                      	}
      	              break;

			        }

		          	case 710://lastEventTime2
			        {
				    	if(bufferIndex >=1 && bufferIndex <=20)
                      	{
                         Ret=UB.UpsRemote.UPSWorking.lLastEventTime2[portIndex][UPSIndex];
                      	}
                      	else
                      	{
                          Ret=UB.Local.UPSWorking.lLastEventTime2[portIndex][UPSIndex];
                      	}
      	          		break;

			        }
			        case 1025://peakConsumptionWattsTimeStamp
				    {
				    	if(bufferIndex >=1 && bufferIndex <=20)
                      	{
                         Ret=UB.UpsRemote.Output.lPeakConsumptionWT[portIndex][UPSIndex];
                      	}
                      	else
                      	{
                          Ret=UB.Local.Output.lPeakConsumptionWT[portIndex][UPSIndex];
                      	}
      	              break;
				    }
				    case 1028://cumulativeKWHTimeStamp
				    {
				    	if(bufferIndex >=1 && bufferIndex <=20)
                      	{
                         Ret=UB.UpsRemote.Output.lCumulativeKWHT[portIndex][UPSIndex];
                      	}
                      	else
                      	{
                          Ret=UB.Local.Output.lCumulativeKWHT[portIndex][UPSIndex];
                      	}
      	              break;
				    }
				    case 1035://peakHeadroomTimeStamp
				    {
				    	if(bufferIndex >=1 && bufferIndex <=20)
                      	{
                         Ret=UB.UpsRemote.Output.lPeakHeadroomWT[portIndex][UPSIndex];
                      	}
                      	else
                      	{
                          Ret=UB.Local.Output.lPeakHeadroomWT[portIndex][UPSIndex];
                      	}
      	              break;
				    }

                    default:
                    {
                    	break;
                    }
          }
          return Ret;
   }//end getUPSInfoLong

   public int getDataInt(int platform,int index,int arrayIndex,int bIndex)
   {
      int Ret=1;
      switch(index)
      {
          case 112://ImmediateMessage: read the next entry of the ring buffer, -1 if empty
          {
            if(bIndex >=1 && bIndex <=20)
            {
              if(UB.UpsRemote.Working.iImmediateRead[arrayIndex] !=   UB.UpsRemote.Working.iImmediateWrite[arrayIndex])
              {
                   UB.UpsRemote.Working.iImmediateRead[arrayIndex]++;
                    if(UB.UpsRemote.Working.iImmediateRead[arrayIndex] >= 128)
                       UB.UpsRemote.Working.iImmediateRead[arrayIndex] =0;

                    Ret=UB.UpsRemote.Working.iImmediateBuffer[arrayIndex][UB.UpsRemote.Working.iImmediateRead[arrayIndex] ];
              }
              else
                  Ret=-1;

             }
             else
             {
               if(UB.Local.Working.iImmediateRead[arrayIndex] !=   UB.Local.Working.iImmediateWrite[arrayIndex])
               {
                    UB.Local.Working.iImmediateRead[arrayIndex]++;
                     if(UB.Local.Working.iImmediateRead[arrayIndex] >= 128)
                        UB.Local.Working.iImmediateRead[arrayIndex] =0;
                     Ret=UB.Local.Working.iImmediateBuffer[arrayIndex][UB.Local.Working.iImmediateRead[arrayIndex] ];
               }//end if
               else
                   Ret=-1;

             }//end else

             break;

          }

          case 122://iMonitorIniting
          {
              if(bIndex   >=1 && bIndex <=20)
              {
                Ret=  UB.UpsRemote.Working.iMonitorIniting;
              }
              else
              {
                Ret= UB.Local.Working.iMonitorIniting;
              }
              break;
          }
          case 201://iUPSNumbers
          {
              Ret=1;
              break;
          }
          case 151://iRefreshManager
          {
              Ret=UB.Local.Working.iRefreshManager;
              break;
          }

          case 101://iMonitorRunning
          {
             if(bIndex   >=1 && bIndex <=20)
              {
                Ret=UB.UpsRemote.Working.iMonitorRunning;
              }
              else
              {
                Ret=UB.Local.Working.iMonitorRunning;
              }
              break;

          }

          case 131://iManagerRunning
          {
             if(bIndex  >=1 && bIndex <=20)
              {
                Ret=UB.UpsRemote.Working.iManagerRunning;
              }
              else
              {
                Ret=UB.Local.Working.iManagerRunning;
              }
              break;
          }

          case 132://iMonitorRunTest
          {
               if(bIndex  >=1 && bIndex <=20 )
                Ret=UB.UpsRemote.Working.iMonitorRunTest;
              else
                Ret=UB.Local.Working.iMonitorRunTest;

              break;
          }

          case 133://iManagerRunTest
          {
			   if(bIndex  >=1 && bIndex <=20 )
                Ret=UB.UpsRemote.Working.iManagerRunTest;
              else
                Ret=UB.Local.Working.iManagerRunTest;

              break;

          }

          case 150://iTrayIconRunning
          {
              Ret=UB.Local.Working.trayIconRunning;

              break;

          }


          case 115://iStopMonitor
          {
              if(bIndex  >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Working.iStopMonitor;
              else
                  Ret=UB.Local.Working.iStopMonitor;
              break;

          }


          case 118://iSettingLanguage
          {
              if(bIndex  >=1  && bIndex <=20)
                  Ret=UB.UpsRemote.Working.iSettingLanguage;

               else
                  Ret=UB.Local.Working.iSettingLanguage;
              break;

          }


          case 134://iGeneralMessageTime
          {
               if(bIndex  >=1 && bIndex <=20)
                  Ret=UB.UpsRemote.Working.iGeneralMessageTime;
              else
                  Ret=UB.Local.Working.iGeneralMessageTime;
              break;
          }

          case 107://iOSName
          {
               if(bIndex  >=1 && bIndex <=20)
                  Ret=UB.UpsRemote.Working.iOSName;
              else
                  Ret=UB.Local.Working.iOSName;

              break;

          }
          case 135://iLayout_Tree
          {
              if(bIndex  >=1 && bIndex <=20)
                  Ret=UB.UpsRemote.Working.iLayout_Tree;
              else
                  Ret=UB.Local.Working.iLayout_Tree;
              break;
          }
          case 146://iUpdate_TreeSNMP
          {
               if(bIndex  >=1 && bIndex <=20)
                  Ret=UB.UpsRemote.Working.iUpdate_TreeSNMP;
              else
                  Ret=UB.Local.Working.iUpdate_TreeSNMP;
              break;
          }
          case 116://iMonitorAction: read the next entry of the ring buffer, -1 if empty
          {
              if(bIndex   >=1 && bIndex <=20)
              {
                if(UB.UpsRemote.Working.iMonitorActionRead  !=   UB.UpsRemote.Working.iMonitorActionWrite)
                  {
                          UB.UpsRemote.Working.iMonitorActionRead++;
                          if(UB.UpsRemote.Working.iMonitorActionRead >= 32)
                          UB.UpsRemote.Working.iMonitorActionRead =0;
                          Ret=UB.UpsRemote.Working.iMonitorActionBuffer[UB.UpsRemote.Working.iMonitorActionRead];
                  }//end if
                  else
                  {
                     Ret=-1;
                  }

              }
              else
              {
                if(UB.Local.Working.iMonitorActionRead  !=   UB.Local.Working.iMonitorActionWrite)
                {
                   UB.Local.Working.iMonitorActionRead++;
                    if(UB.Local.Working.iMonitorActionRead >= 32)
                       UB.Local.Working.iMonitorActionRead =0;
                    Ret=UB.Local.Working.iMonitorActionBuffer[UB.Local.Working.iMonitorActionRead];
                }//end if
                else
                  Ret=-1;

              }//end else
              break;

          }
          case 121://iInitedCFGFile
          {
               if(bIndex  >=1 && bIndex <=20)
               {
                  Ret=UB.UpsRemote.Working.iInitedCFGFile;
               }
              else
              {
                     Ret=UB.Local.Working.iInitedCFGFile;
              }
              break;
          }
          case 120://iRunningInitCFGFile
          {
               if(bIndex  >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Working.iRunningInitCFGFile;
              else
                  Ret=UB.Local.Working.iRunningInitCFGFile;
              break;
          }

          case 113://iSearchComPort
          {
              if(bIndex  >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Working.iSearchComPort;
              else
                  Ret=UB.Local.Working.iSearchComPort;
              break;
          }
          case 114://iSearchingComPort
          {
               if(bIndex  >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Working.iSearchingComPort;
              else
                  Ret=UB.Local.Working.iSearchingComPort;
              break;
          }

          case 148://redundantCountdown
          {
               if(bIndex >=1 && bIndex <=2)
               {
                 Ret=UB.UpsRemote.Working.redundantCountdown;
               }
               else
               {
                  Ret=UB.Local.Working.redundantCountdown;
               }
              break;
          }

          case 149://isExitAll
          {
              Ret=UB.Local.Working.isExitAll;
              break;
          }

         // Settings
          case 217://iEnableEMailAuth
          {
              if(bIndex  >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Settings.iEnableEMailAuth;
              else
                  Ret=UB.Local.Settings.iEnableEMailAuth;
              break;
          }
          case 204://iSystemDownType
          {
               if(bIndex  >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Settings.iSystemDownType;
              else
                  Ret=UB.Local.Settings.iSystemDownType;
              break;
          }

          case 219://iRemoteDownTaskCount
          {
				if(bIndex  >=1 && bIndex <=20)
					Ret=UB.UpsRemote.Settings.iRemoteDownTaskCount;
				else
                	Ret=UB.Local.Settings.iRemoteDownTaskCount;

                break;
          }

          case 210://iRemoteDownDelay
          {
               if(bIndex  >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Settings.iRemoteDownDelay;
              else
                  Ret=UB.Local.Settings.iRemoteDownDelay;
              break;
          }

          case 212://iAlarmDelay
          {
              if(bIndex >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Settings.iAlarmDelay;
              else
                  Ret=UB.Local.Settings.iAlarmDelay;
              break;
          }


          case 211://iAlarmInterval
          {
               if(bIndex  >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Settings.iAlarmInterval;
              else
                  Ret=UB.Local.Settings.iAlarmInterval;
              break;
          }


          case 221://RemoteDownBatteryTime
          {
              if(bIndex  >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Settings.iRemoteDownBatteryTime[arrayIndex];
              else
                  Ret=UB.Local.Settings.iRemoteDownBatteryTime[arrayIndex];
              break;
          }

		  case 220://RemoteDownConditionType
          {
              if(bIndex  >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Settings.iRemoteDownConditionType[arrayIndex];
              else
                  Ret=UB.Local.Settings.iRemoteDownConditionType[arrayIndex];
              break;
          }


          case 229://LostCheckNumbers
          {
              if(bIndex  >=1 && bIndex <=20)
                Ret=UB.UpsRemote.Settings.iLostCheckNumbers;
              else
                  Ret=UB.Local.Settings.iLostCheckNumbers;
              break;
          }


          default:
          {
        	  Ret = getDataInt2(platform, index, arrayIndex, bIndex);
        	  break;
          }


      }

      return Ret;
   }

    /*
     * Remote lookup of integer values by numeric code. Each code maps to one field, read from the
     * UB.UpsRemote copy when bIndex is in 1..20 and from the UB.Local copy for any other bIndex,
     * including 0 and negatives. Codes are split across getDataInt2, getDataInt3 and getDataInt4, each
     * handing unknown codes to the next.
     */

    /**
     * Returns the value for codes 234 to 404, and passes every other code to getDataInt3. The
     * platform argument is not read here, only forwarded. arrayIndex is used only by the codes
     * that read array fields. For example, index 242 with bIndex 5 returns
     * UB.UpsRemote.Settings.ProxyPort, and with bIndex 0 or 21 it returns
     * UB.Local.Settings.ProxyPort.
     */
    public int getDataInt2(int platform, int index, int arrayIndex, int bIndex)
    {
     // A matched case always overwrites this 1, and the default replaces it with the next method's
     // result. So 1 is returned only if the chain of methods itself returns 1.
     int Ret = 1;
        // Codes are not contiguous; gaps such as 235, 237 or 241 are not matched here and fall
        // through to the default, so they are looked up by getDataInt3 and then getDataInt4.
        switch(index)
        {

            case 234:
                // bIndex from 1 to 20 inclusive selects the UpsRemote copy; every other value
                // selects Local. The same bounds are repeated in every case, so a change to the
                // range must be made in each one.
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iSendCommandTime;
                else Ret = UB.Local.Settings.iSendCommandTime;
                break;

            case 236:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iAppOffDelay;
                else Ret = UB.Local.Settings.iAppOffDelay;
                break;
            case 238:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iSendCheckAlarm;
                else Ret = UB.Local.Settings.iSendCheckAlarm;
                break;
            case 239:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iRecordErrorLog;
                else Ret = UB.Local.Settings.iRecordErrorLog;
                break;
            case 240:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iUseProxy;
                else Ret = UB.Local.Settings.iUseProxy;
                break;

            case 242:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.ProxyPort;
                else Ret = UB.Local.Settings.ProxyPort;
                break;
            case 243:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iNeedProxyAuth;
                else Ret = UB.Local.Settings.iNeedProxyAuth;
                break;
            case 249:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iOneByteOnce;
                else Ret = UB.Local.Settings.iOneByteOnce;
                break;
            case 250:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iDTR;
                else Ret = UB.Local.Settings.iDTR;
                break;
            case 251:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iRTS;
                else Ret = UB.Local.Settings.iRTS;
                break;
            case 252:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iMonitorProvideSNMPPort;
                else Ret = UB.Local.Settings.iMonitorProvideSNMPPort;
                break;
            case 253:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iMonitorSNMPAlwaysUseProvide;
                else Ret = UB.Local.Settings.iMonitorSNMPAlwaysUseProvide;
                break;
            case 254:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iManagerProvideSNMPPort;
                else Ret = UB.Local.Settings.iManagerProvideSNMPPort;
                break;
            case 255:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iManagerSNMPAlwaysUseProvide;
                else Ret = UB.Local.Settings.iManagerSNMPAlwaysUseProvide;
                break;
            case 257:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iFontSize;
                else Ret = UB.Local.Settings.iFontSize;
                break;
            case 258:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iFontUse;
                else Ret = UB.Local.Settings.iFontUse;
                break;
            case 261:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iEnableRemoteCtl;
                else Ret = UB.Local.Settings.iEnableRemoteCtl;
                break;
            case 262:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iEnableShutdownFile;
                else Ret = UB.Local.Settings.iEnableShutdownFile;
                break;
            case 263:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iAcceptRemoteDown;
                else Ret = UB.Local.Settings.iAcceptRemoteDown;
                break;
            case 265:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsSendWay;
                else Ret = UB.Local.Settings.smsSendWay;
                break;
            case 266:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsURL;
                else Ret = UB.Local.Settings.smsURL;
                break;
            case 271:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsBaudrate;
                else Ret = UB.Local.Settings.smsBaudrate;
                break;
            case 272:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsTestSendWay;
                else Ret = UB.Local.Settings.smsTestSendWay;
                break;
            case 273:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsTestURL;
                else Ret = UB.Local.Settings.smsTestURL;
                break;
            case 278:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.smsTestBaudrate;
                else Ret = UB.Local.Settings.smsTestBaudrate;
                break;
            case 281:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerDialDirectly;
                else Ret = UB.Local.Settings.iPagerDialDirectly;
                break;
            case 282:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerExteriorWait;
                else Ret = UB.Local.Settings.iPagerExteriorWait;
                break;
            case 283:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerAccessWait;
                else Ret = UB.Local.Settings.iPagerAccessWait;
                break;
            case 284:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerNumberWait;
                else Ret = UB.Local.Settings.iPagerNumberWait;
                break;
            case 285:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerMsgWait;
                else Ret = UB.Local.Settings.iPagerMsgWait;
                break;
            case 286:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerBeforeMsg;
                else Ret = UB.Local.Settings.iPagerBeforeMsg;
                break;
            case 291:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Settings.iPagerAfterMsg;
                else Ret = UB.Local.Settings.iPagerAfterMsg;
                break;
            // Codes 301 to 310 read from the History group rather than Settings, using the same
            // bIndex rule.
            case 301:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iMaxErrorFileLength;
                else Ret = UB.Local.History.iMaxErrorFileLength;
                break;
            case 302:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iDataRecordInterval;
                else Ret = UB.Local.History.iDataRecordInterval;
                break;
            case 303:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iMaxDataFileLength;
                else Ret = UB.Local.History.iMaxDataFileLength;
                break;
            case 304:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iMaxEventFileLength;
                else Ret = UB.Local.History.iMaxEventFileLength;
                break;
            case 309:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEventFileNumbers;
                else Ret = UB.Local.History.iEventFileNumbers;
                break;
            case 310:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iDataFileNumbers;
                else Ret = UB.Local.History.iDataFileNumbers;
                break;
            // From here to code 324, arrayIndex indexes an array field. An arrayIndex outside that
            // array's bounds throws ArrayIndexOutOfBoundsException rather than returning a default
            // value.
            case 312:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_Record[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_Record[arrayIndex];
                break;
            case 315:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_Broadcast[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_Broadcast[arrayIndex];
                break;
            case 316:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_EMail[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_EMail[arrayIndex];
                break;
            case 319:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_SMS[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_SMS[arrayIndex];
                break;
            case 320:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_Pager[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_Pager[arrayIndex];
                break;
            case 321:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_Beep[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_Beep[arrayIndex];
                break;
            case 323:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_Popup[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_Popup[arrayIndex];
                break;
            case 324:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.History.iEP_RC_SystemLog[arrayIndex];
                else Ret = UB.Local.History.iEP_RC_SystemLog[arrayIndex];
                break;

            // Code 404 is the only Run field handled in this method; the other Run codes, from 417
            // upward, are handled in getDataInt3.
            case 404:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImage;
                else Ret = UB.Local.Run.iBottomImage;
                break;

            // Any code not listed above, including codes below 234, goes to getDataInt3. The same
            // arguments are passed through unchanged.
            default:
                Ret = getDataInt3(platform, index, arrayIndex, bIndex);
        }


        return Ret;


    }

    /**
     * Returns the value for codes 417 to 447, which read the Run group, and for codes 726 to 743,
     * which read UPSWorking arrays. Every other code goes to getDataInt4. It uses the same bIndex
     * rule as getDataInt2, where 1..20 means UpsRemote and anything else means Local.
     */
    public int getDataInt3(int platform, int index, int arrayIndex, int bIndex)

    {
     // A matched case or the default always overwrites this 1.
     int Ret = 1;
        switch(index)
        {

            // Codes 417 to 422 and 424 to 426 each select one colour channel, R, G or B, as a
            // separate code. The code for a given channel is fixed by its position, so renumbering
            // cases changes what callers receive.
            case 417:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageColorR;
                else Ret = UB.Local.Run.iBottomImageColorR;
                break;
            case 418:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageColorG;
                else Ret = UB.Local.Run.iBottomImageColorG;
                break;
            case 419:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageColorB;
                else Ret = UB.Local.Run.iBottomImageColorB;
                break;
            case 420:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGradientR;
                else Ret = UB.Local.Run.iBottomImageGradientR;
                break;
            case 421:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGradientG;
                else Ret = UB.Local.Run.iBottomImageGradientG;
                break;
            case 422:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGradientB;
                else Ret = UB.Local.Run.iBottomImageGradientB;
                break;
            // Code 423 sits between the colour codes but reads a single scalar, not one element of
            // an array. arrayIndex is ignored here.
            case 423:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGradientArray;
                else Ret = UB.Local.Run.iBottomImageGradientArray;
                break;
            case 424:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextR;
                else Ret = UB.Local.Run.iBottomImageTextR;
                break;
            case 425:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextG;
                else Ret = UB.Local.Run.iBottomImageTextG;
                break;
            case 426:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextB;
                else Ret = UB.Local.Run.iBottomImageTextB;
                break;

             // Code 427 and code 438 are not matched and are passed to getDataInt4.
             case 428:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextSize;
                else Ret = UB.Local.Run.iBottomImageTextSize;
                break;
            case 429:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextBackground;
                else Ret = UB.Local.Run.iBottomImageTextBackground;
                break;
            case 430:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridR;
                else Ret = UB.Local.Run.iBottomImageGridR;
                break;
            case 431:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridG;
                else Ret = UB.Local.Run.iBottomImageGridG;
                break;
            case 432:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridB;
                else Ret = UB.Local.Run.iBottomImageGridB;
                break;


            case 433:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridOffset;
                else Ret = UB.Local.Run.iBottomImageGridOffset;
                break;
            case 434:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridSize;
                else Ret = UB.Local.Run.iBottomImageGridSize;
                break;
            case 435:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridBackground;
                else Ret = UB.Local.Run.iBottomImageGridBackground;
                break;
            case 436:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageTextGlassy;
                else Ret = UB.Local.Run.iBottomImageTextGlassy;
                break;
            case 437:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iBottomImageGridGlassy;
                else Ret = UB.Local.Run.iBottomImageGridGlassy;
                break;

            case 439:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iGeneralTextR;
                else Ret = UB.Local.Run.iGeneralTextR;
                break;
             case 440:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iGeneralTextG;
                else Ret = UB.Local.Run.iGeneralTextG;
                break;
            case 441:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iGeneralTextB;
                else Ret = UB.Local.Run.iGeneralTextB;
                break;
            case 442:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iDataTextR;
                else Ret = UB.Local.Run.iDataTextR;
                break;
            case 443:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iDataTextG;
                else Ret = UB.Local.Run.iDataTextG;
                break;
            case 444:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iDataTextB;
                else Ret = UB.Local.Run.iDataTextB;
                break;
             case 445:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iWarnTextR;
                else Ret = UB.Local.Run.iWarnTextR;
                break;
            case 446:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iWarnTextG;
                else Ret = UB.Local.Run.iWarnTextG;
                break;
            case 447:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.Run.iWarnTextB;
                else Ret = UB.Local.Run.iWarnTextB;
                break;

            // From here to code 743, the fields are arrays indexed by arrayIndex. An arrayIndex
            // outside an array's bounds throws ArrayIndexOutOfBoundsException. Code 726 reads
            // bModuleStatus, so the value of each element is widened into the int result.
            case 726:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.bModuleStatus[arrayIndex];
                else Ret = UB.Local.UPSWorking.bModuleStatus[arrayIndex];
                break;

            case 728:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.iCabinetShow[arrayIndex];
                else Ret = UB.Local.UPSWorking.iCabinetShow[arrayIndex];
                break;
            case 740:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.iMaxUPSNumber[arrayIndex];
                else Ret = UB.Local.UPSWorking.iMaxUPSNumber[arrayIndex];
                break;
            case 741:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.iRedundantNum[arrayIndex];
                else Ret = UB.Local.UPSWorking.iRedundantNum[arrayIndex];
                break;
            case 742:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.iMaxModuleNum[arrayIndex];
                else Ret = UB.Local.UPSWorking.iMaxModuleNum[arrayIndex];
                break;
            case 743:
                if (bIndex > 0 && bIndex <= 20) Ret = UB.UpsRemote.UPSWorking.iEnableQueryModule[arrayIndex];
                else Ret = UB.Local.UPSWorking.iEnableQueryModule[arrayIndex];
                break;

            // Any code this method does not match goes to getDataInt4 with the same arguments.
            default:
                Ret = getDataInt4(platform, index, arrayIndex, bIndex);
        }
        return Ret;
    }

	/*
	 * Index-based lookup methods that return an integer setting for a given
	 * index. A bIndex from 1 to 20 selects the remote UPS data set, any other
	 * value the local one. Unknown indexes are passed on to the next lookup.
	 */

	/**
	 * First stage of the lookup chain. The platform argument is not read here; it is only passed
	 * on so that later stages receive the arguments unchanged.
	 */
	public int getDataInt4(int platform, int index, int arrayIndex, int bIndex) {
		// Every case and the default branch assign Ret before returning, so this starting value of
		// 1 is never the one returned.
		int	Ret = 1;

		switch (index)
		{
			case 1101:
			{
				// The test is inclusive at both ends: a bIndex of 1 or 20 reads UpsRemote, while
				// 0, 21 or a negative value reads Local. Every case in both methods repeats this
				// same range, so a change to it has to be made everywhere.
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Preference.iLanguageIndex : UB.Local.Preference.iLanguageIndex);
				break;
			}
			case 1102:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Preference.iDateFormat : UB.Local.Preference.iDateFormat);
				break;
			}
			case 1103:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Preference.iTempCF : UB.Local.Preference.iTempCF);
				break;
			}
			case 1501:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iNumber : UB.Local.SchOnOff.iNumber);
				break;
			}
			case 1502:
			{
				// Here arrayIndex picks the schedule slot. It is not range-checked, so a value
				// outside the array length ends in an ArrayIndexOutOfBoundsException instead of a
				// return value. Cases that read a single field, such as 1501, ignore arrayIndex.
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iAction[arrayIndex] : UB.Local.SchOnOff.iAction[arrayIndex]);
				break;
			}
			case 1503:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iYear[arrayIndex] : UB.Local.SchOnOff.iYear[arrayIndex]);
				break;
			}
			case 1504:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iMonth[arrayIndex] : UB.Local.SchOnOff.iMonth[arrayIndex]);
				break;
			}
			case 1505:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iDay[arrayIndex] : UB.Local.SchOnOff.iDay[arrayIndex]);
				break;
			}
			case 1506:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iHour[arrayIndex] : UB.Local.SchOnOff.iHour[arrayIndex]);
				break;
			}
			case 1507:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iMin[arrayIndex] : UB.Local.SchOnOff.iMin[arrayIndex]);
				break;
			}
			case 1508:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iSec[arrayIndex] : UB.Local.SchOnOff.iSec[arrayIndex]);
				break;
			}
			case 1509:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iWeek[arrayIndex] : UB.Local.SchOnOff.iWeek[arrayIndex]);
				break;
			}
			case 1510:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iFrequency[arrayIndex] : UB.Local.SchOnOff.iFrequency[arrayIndex]);
				break;
			}
			case 1511:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchOnOff.iDelay[arrayIndex] : UB.Local.SchOnOff.iDelay[arrayIndex]);
				break;
			}
			// Indexes 1101-1103 and 1501-1511 are served here; any other value, including gaps
			// such as 1104, falls through to getDataInt5.
			default:
			{
				Ret = getDataInt5(platform, index, arrayIndex, bIndex);
				break;
			}
		}
		return Ret;
	}

	/**
	 * Second stage of the lookup chain, reached from getDataInt4's default branch; an index it
	 * does not know goes on to getDataInt6 with the same four arguments, so each index should be
	 * handled in only one stage of the chain.
	 */
	public int getDataInt5(int platform, int index, int arrayIndex, int bIndex) {
		int	Ret = 1;

		switch (index)
		{
			case 1601:
			{
				// Cases 1601-1612 follow the SchOnOff layout of 1501-1511 with SchTest fields,
				// plus 1612 for iDays, which has no SchOnOff counterpart here.
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iNumber : UB.Local.SchTest.iNumber);
				break;
			}
			case 1602:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iAction[arrayIndex] : UB.Local.SchTest.iAction[arrayIndex]);
				break;
			}
			case 1603:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iYear[arrayIndex] : UB.Local.SchTest.iYear[arrayIndex]);
				break;
			}
			case 1604:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iMonth[arrayIndex] : UB.Local.SchTest.iMonth[arrayIndex]);
				break;
			}
			case 1605:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iDay[arrayIndex] : UB.Local.SchTest.iDay[arrayIndex]);
				break;
			}
			case 1606:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iHour[arrayIndex] : UB.Local.SchTest.iHour[arrayIndex]);
				break;
			}
			case 1607:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iMin[arrayIndex] : UB.Local.SchTest.iMin[arrayIndex]);
				break;
			}
			case 1608:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iSec[arrayIndex] : UB.Local.SchTest.iSec[arrayIndex]);
				break;
			}
			case 1609:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iWeek[arrayIndex] : UB.Local.SchTest.iWeek[arrayIndex]);
				break;
			}
			case 1610:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iFrequency[arrayIndex] : UB.Local.SchTest.iFrequency[arrayIndex]);
				break;
			}
			case 1611:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iDelay[arrayIndex] : UB.Local.SchTest.iDelay[arrayIndex]);
				break;
			}
			case 1612:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.SchTest.iDays[arrayIndex] : UB.Local.SchTest.iDays[arrayIndex]);
				break;
			}
			// Network and Customer indexes skip numbers (1927, 1929, 2104, 2107 and so on); a
			// skipped number is not an error, it reaches getDataInt6.
			case 1926:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Network.iBcastNo : UB.Local.Network.iBcastNo);

				break;
			}
			case 1928:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Network.iInternetEntry : UB.Local.Network.iInternetEntry);
				break;
			}
			case 1931:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Network.iRemotePortNo[arrayIndex] : UB.Local.Network.iRemotePortNo[arrayIndex]);
				break;
			}
			case 1952:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Network.iRemoteAgentNetworkLost[arrayIndex] : UB.Local.Network.iRemoteAgentNetworkLost[arrayIndex]);

				break;
			}
			case 1959:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Network.iLocalIPType : UB.Local.Network.iLocalIPType);
				break;
			}
			case 2101:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iBroadcastAllUser : UB.Local.Customer.iBroadcastAllUser);

				break;
			}
			case 2102:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iBroadcastDomainUser : UB.Local.Customer.iBroadcastDomainUser);
				break;
			}
			case 2103:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iBroadcastUserNo : UB.Local.Customer.iBroadcastUserNo);
				break;
			}
			case 2105:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iBroadcastEnable[arrayIndex] : UB.Local.Customer.iBroadcastEnable[arrayIndex]);
				break;
			}
			case 2106:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iEmailToNumber : UB.Local.Customer.iEmailToNumber);
				break;
			}
			case 2108:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iEMailToEnable[arrayIndex] : UB.Local.Customer.iEMailToEnable[arrayIndex]);
				break;
			}
			case 2109:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWakeUpOnLANEnable[arrayIndex] : UB.Local.Customer.iWakeUpOnLANEnable[arrayIndex]);
				break;
			}
			case 2111:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWakeUpNumber : UB.Local.Customer.iWakeUpNumber);
				break;
			}
			case 2112:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWakeAllEnable : UB.Local.Customer.iWakeAllEnable);
				break;
			}
			case 2113:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iAcfailShutDown : UB.Local.Customer.iAcfailShutDown);
				break;
			}
			case 2116:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWANWakable[arrayIndex] : UB.Local.Customer.iWANWakable[arrayIndex]);
				break;
			}
			case 2117:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWANWakeAllEnable : UB.Local.Customer.iWANWakeAllEnable);
				break;
			}
			case 2118:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iWANWakeNum : UB.Local.Customer.iWANWakeNum);
				break;
			}
			case 2124:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iSMSLocale : UB.Local.Customer.iSMSLocale);
				break;
			}
			case 2126:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.iTestLocale : UB.Local.Customer.iTestLocale);
				break;
			}
			case 2127:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.isTimerEmail : UB.Local.Customer.isTimerEmail);
				break;
			}
			case 2128:
			{
				// dataSendTime and lastSendTime are assigned straight to an int, so whatever time
				// value they hold must already fit in the int range.
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.dataSendTime : UB.Local.Customer.dataSendTime);
				break;
			}
			case 2129:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.Customer.lastSendTime : UB.Local.Customer.lastSendTime);
				break;
			}
			case 2201:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iPortNo : UB.Local.UPSConfig.iPortNo);
				break;
			}
			case 2203:
			{
				// UPSConfig mixes whole-set values (2201, 2207, 2214-2219) with per-entry arrays
				// read at arrayIndex (2203, 2206, 2209). A caller must pass a valid arrayIndex
				// only for the array cases.
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.UPSNumber[arrayIndex] : UB.Local.UPSConfig.UPSNumber[arrayIndex]);
				break;
			}
			case 2206:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iBaudRate[arrayIndex] : UB.Local.UPSConfig.iBaudRate[arrayIndex]);
				break;
			}
			case 2207:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iPCPortNo : UB.Local.UPSConfig.iPCPortNo);
				break;
			}
			case 2209:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iPortIndex[arrayIndex] : UB.Local.UPSConfig.iPortIndex[arrayIndex]);
				break;
			}
			case 2214:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iCheckKeepTimeOutRemind : UB.Local.UPSConfig.iCheckKeepTimeOutRemind);
				break;
			}
			case 2215:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iKeepTimeOutDays : UB.Local.UPSConfig.iKeepTimeOutDays);
				break;
			}
			case 2216:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iKeepTimeOutHour : UB.Local.UPSConfig.iKeepTimeOutHour);
				break;
			}
			case 2217:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iKeepTimeOutMin : UB.Local.UPSConfig.iKeepTimeOutMin);
				break;
			}
			case 2218:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iKeepTimeOutSec : UB.Local.UPSConfig.iKeepTimeOutSec);
				break;
			}
			case 2219:
			{
				Ret = (bIndex >= 1 && bIndex <= 20 ? UB.UpsRemote.UPSConfig.iEnableKeepTime : UB.Local.UPSConfig.iEnableKeepTime);
				break;
			}
			default:
			{
				// Indexes not matched in either stage are left to getDataInt6; what it returns for
				// an index it does not know cannot be told from these two methods.
				Ret = getDataInt6(platform, index, arrayIndex, bIndex);
				break;
			}
		}
		return Ret;
	}

    // This file is one section of the SimpleRMIImpl class. It holds the remote getters that
    // read integer and string values by index, plus the helpers that compute shutdown and
    // countdown times from the UPS, segment and SNMP data.

    public int getDataInt6(int lPlatform, int lItem, int lSubItem, int bIndex )
    {
        // lSubItem indexes straight into the per-device arrays with no bounds check. An
        // out-of-range index throws ArrayIndexOutOfBoundsException instead of returning -1.
        int Ret = 1;

        switch (lItem)
        {
            case 4001:
                Ret = UB.SNMP.SNMPConfig.iAreaNo;
                break;
            case 4004:
                Ret = UB.SNMP.SNMPConfig.iDeviceNo;
                break;
            case 4007:
                Ret = UB.SNMP.SNMPConfig.iDeviceInAreaIndex[lSubItem];
                break;
            case 4008:
                Ret = UB.SNMP.SNMPConfig.iDeviceType[lSubItem];
                break;
            case 4056:
                Ret = UB.SNMP.SNMPConfig.freeBufNum;
                break;
            case 4057:
                Ret = UB.SNMP.SNMPConfig.iEventLogLength;
                break;
            case 4101:
                Ret = UB.SNMP.SNMPData.iDeviceIndex[lSubItem];
                break;
            case 4103:
                Ret = UB.SNMP.SNMPData.iInputVolt[lSubItem];
                break;
            case 4104:
                Ret = UB.SNMP.SNMPData.iInputFreq[lSubItem];
                break;
            case 4105:
                Ret = UB.SNMP.SNMPData.iOutputFreq[lSubItem];
                break;
            case 4106:
                Ret = UB.SNMP.SNMPData.iOutputVolt[lSubItem];
                break;
            case 4107:
                Ret = UB.SNMP.SNMPData.iOutputLoad[lSubItem];
                break;
            case 4108:
                Ret = UB.SNMP.SNMPData.iOutputSource[lSubItem];
                break;
            case 4109:
                Ret = UB.SNMP.SNMPData.iBatteryVolt[lSubItem];
                break;
            case 4110:
                Ret = UB.SNMP.SNMPData.iBatteryTemperature[lSubItem];
                break;
            case 4111:
                // seconds on battery
                Ret = UB.SNMP.SNMPData.iSecsOnBattery[lSubItem];
                break;
            case 4112:
                // minutes remaining on battery
                Ret = UB.SNMP.SNMPData.iEstMinsRemaining[lSubItem];
                break;
            case 4113:
                // % charge remaining on battery
                Ret = UB.SNMP.SNMPData.iEstChargeRemaining[lSubItem];
                break;
             case 4114:
                Ret = UB.SNMP.SNMPData.upsBatteryStatus[lSubItem];
                break;
             case 4115:
                Ret = UB.SNMP.SNMPData.iTestResultsSummary[lSubItem];
                break;
           case 4116:
                Ret = UB.SNMP.SNMPData.iUPSStatus[lSubItem];
                break;
            case 4120:
                Ret = UB.SNMP.SNMPData.iLayout_Low[lSubItem];
                break;
            case 4121:
                Ret = UB.SNMP.SNMPData.iLayout_High[lSubItem];
                break;
            case 4122:
                Ret = UB.SNMP.SNMPData.iInputLines[lSubItem];
                break;
            case 4123:
                Ret = UB.SNMP.SNMPData.iOutputLines[lSubItem];
                break;
            case 4124:
                Ret = UB.SNMP.SNMPData.iInputVoltS[lSubItem];
                break;
            case 4125:
                Ret = UB.SNMP.SNMPData.iInputVoltT[lSubItem];
                break;
            case 4126:
                Ret = UB.SNMP.SNMPData.iOutputVoltS[lSubItem];
                break;
            case 4127:
                Ret = UB.SNMP.SNMPData.iOutputVoltT[lSubItem];
                break;
            case 4128:
                Ret = UB.SNMP.SNMPData.iOutputCurrentR[lSubItem];
                break;
            case 4129:
                Ret = UB.SNMP.SNMPData.iOutputCurrentS[lSubItem];
                break;
            case 4130:
                Ret = UB.SNMP.SNMPData.iOutputCurrentT[lSubItem];
                break;
            case 4131:
                Ret = UB.SNMP.SNMPData.iOutputPowerR[lSubItem];
                break;
            case 4132:
                Ret = UB.SNMP.SNMPData.iOutputPowerS[lSubItem];
                break;
            case 4133:
                Ret = UB.SNMP.SNMPData.iOutputPowerT[lSubItem];
                break;
            case 4136:
                Ret = UB.SNMP.SNMPData.iInputCurrentR[lSubItem];
                break;
            case 4137:
                Ret = UB.SNMP.SNMPData.iInputCurrentS[lSubItem];
                break;
            case 4138:
                Ret = UB.SNMP.SNMPData.iInputCurrentT[lSubItem];
                break;
            case 4139:
                Ret = UB.SNMP.SNMPData.iOutputLoadS[lSubItem];
                break;
            case 4140:
                Ret = UB.SNMP.SNMPData.iOutputLoadT[lSubItem];
                break;
            case 4141:
                Ret = UB.SNMP.SNMPData.iInputVoltBpsR[lSubItem];
                break;
            case 4142:
                Ret = UB.SNMP.SNMPData.iInputVoltBpsS[lSubItem];
                break;
            case 4143:
                Ret = UB.SNMP.SNMPData.iInputVoltBpsT[lSubItem];
                break;
            case 4144:
                Ret = UB.SNMP.SNMPData.iInputBpsFreq[lSubItem];
                break;
            case 4179:
                Ret = UB.SNMP.SNMPData.freeBuf[lSubItem];
                break;
            case 4182:
                Ret = UB.SNMP.SNMPData.type[lSubItem];
                break;
            case 4185:
                Ret = UB.SNMP.SNMPData.pBusVolt[lSubItem];
                break;

            case 4186:
                Ret = UB.SNMP.SNMPData.nBusVolt[lSubItem];
                break;
            case 4188:
                Ret = UB.SNMP.SNMPData.iOutputVAR[lSubItem];
                break;
            case 4189:
                Ret = UB.SNMP.SNMPData.iOutputVAS[lSubItem];
                break;
            case 4190:
                Ret = UB.SNMP.SNMPData.iOutputVAT[lSubItem];
                break;
            case 4191:
                Ret = UB.SNMP.SNMPData.presentHeadroomWatts[lSubItem];
                break;
            case 4192:
                Ret = UB.SNMP.SNMPData.peakHeadroomWatts[lSubItem];
                break;
            case 4193:
                Ret = UB.SNMP.SNMPData.peakConsumptionWatts[lSubItem];
                break;
            case 4195:
                Ret = UB.SNMP.SNMPData.presentConsumptionKWH[lSubItem];
                break;
            case 4196:
                Ret = UB.SNMP.SNMPData.cumulativeKWH[lSubItem];
                break;
            // The minimum of the whole-UPS time and segment 1's own time, both -1 meaning unset.
            // MAX_VALUE means neither is set.
            case 4209: {
                // shutdown time of segment 1
                Ret = getSegmentShutdownTime(UB.SNMP.SNMPData.shutdownRemainSecT[lSubItem],
                        UB.SNMP.SNMPData.shutdownRemainSec1[lSubItem]);
                // The UPS off delay, less the local shutdown need time, can pull the segment time
                // earlier still. Here all arrays are indexed by lSubItem, while
                // getSnmpSegmentCountdown goes through iDeviceIndex.
                Ret = getSnmpSegmentShutdownTime(UB.SNMP.SNMPData.upsOffDelay[lSubItem],
                        UB.Local.SNMPShutdown.systemShutdownNeedTime[lSubItem], Ret);
            }
                break;
            case 4210: {
                // shutdown time of segment 2
                Ret = getSegmentShutdownTime(UB.SNMP.SNMPData.shutdownRemainSecT[lSubItem],
                        UB.SNMP.SNMPData.shutdownRemainSec2[lSubItem]);
                Ret = getSnmpSegmentShutdownTime(UB.SNMP.SNMPData.upsOffDelay[lSubItem],
                        UB.Local.SNMPShutdown.systemShutdownNeedTime[lSubItem], Ret);
            }
                break;
            case 4211: {
                // Countdown for the segment chosen in the device's stored shutdown parameters.
                // MAX_VALUE means no countdown applies.
                Ret = getSnmpSegmentCountdown(lSubItem);
            }
                break;
            case 4300:
                Ret = UB.SNMP.SNMPData.lastEventId1[lSubItem];
                break;
            case 4301:
                Ret = UB.SNMP.SNMPData.lastEventId2[lSubItem];
                break;
            case 4304:
                Ret = UB.SNMP.SNMPData.shutdownRemainSecT[lSubItem];
                break;
            case 4305:
                Ret = UB.SNMP.SNMPData.shutdownRemainSec1[lSubItem];
                break;
            case 4306:
                Ret = UB.SNMP.SNMPData.shutdownRemainSec2[lSubItem];
                break;
            case 4307:
                Ret = UB.SNMP.SNMPData.upsOffDelay[lSubItem];
                break;
            default:
                // Unknown item codes return -1. That value can also be a real reading or an
                // "unset" time, so callers cannot tell the two apart by value.
                Ret = -1;
                break;
        }
        return Ret;
    }

    private int getSegmentShutdownTime(int upsRuntimeToShutdown, int segmentRuntimeToShutdown) {
        // -1 means no value; when both are set the earlier time wins.
        if (upsRuntimeToShutdown == -1) {
            if (segmentRuntimeToShutdown == -1) {
                // MAX_VALUE stands for "no shutdown pending", so callers taking a minimum with it
                // keep the other value.
                return Integer.MAX_VALUE;
            } else {
                return segmentRuntimeToShutdown;
            }
        } else if (segmentRuntimeToShutdown == -1) {
            return upsRuntimeToShutdown;
        } else {
            // Both times are set, so the shutdown that comes first decides the segment's time.
            return Math.min(upsRuntimeToShutdown, segmentRuntimeToShutdown);
        }
    }

    private int getSnmpSegmentShutdownTime(int upsOffDelay, int systemShutdownNeedTime, int segmentShutdownTime) {
        // -1 means no UPS off delay is set.
        if (upsOffDelay == -1) {
            return segmentShutdownTime;
        } else {
            // Delay the UPS off point by the time the OS shutdown needs, clamped at 0. Example:
            // upsOffDelay 120 and need time 180 give 0, and 300 and 180 give 120. Either way the
            // result never goes above segmentShutdownTime.
            int offTime = Math.max(0, upsOffDelay - systemShutdownNeedTime);
            return Math.min(offTime, segmentShutdownTime);
        }
    }

    public int getSegmentCountdown(int lPortIndex, int upsIndex) {
        int lRet = Integer.MAX_VALUE;
        // Like the SNMP version, this returns MAX_VALUE unless the Dell ID product setting is on.
        if(!Products.useDellId()){
            return lRet;
        }
        // Only a UPS that is set to shut down by UPS gets a countdown.
        if(UB.Local.Battery.iShutdownByUPS[lPortIndex][upsIndex] == 1) {
            int segment = UB.Local.Battery.loadSegment[lPortIndex][upsIndex];
            // any segment other than 2 counts as segment 1
            if (segment != 2){
                segment = 1;
            }
            lRet = getAgentSegmentRemainTime(lPortIndex, upsIndex, segment);
        }
        return lRet;
    }

    private int getAgentSegmentRemainTime(int portIndex, int upsIndex, int segment) {
        int iStatus = UB.Local.Output.iOutletStaus[portIndex][upsIndex][segment];
        // The segment countdown is computed only for outlet status codes other than 2, 4 and 8.
        if (iStatus != 2 && iStatus != 4 && iStatus != 8) {
            // Index 0 of iTimeUntilPowerOff holds the whole-UPS time, and the segment index picks
            // that segment's own time.
            int segmentRemainTime = getSegmentShutdownTime(UB.Local.Output.iTimeUntilPowerOff[portIndex][upsIndex][0],
                    UB.Local.Output.iTimeUntilPowerOff[portIndex][upsIndex][segment]);
            int systemShutdownNeedTime = UB.Local.Battery.iUPSOffDelayTime[portIndex][upsIndex];
            // MAX_VALUE means neither time is set. Keep it unchanged so the need-time subtraction
            // cannot turn "no countdown" into a finite value.
            if (segmentRemainTime == Integer.MAX_VALUE) {
                systemShutdownNeedTime = 0;
            }
            // Example: remain 300 and off delay 60 give 60 - the difference is 240. A negative
            // difference is clamped to 0 below.
            int dValue = segmentRemainTime - systemShutdownNeedTime;
            return Math.max(dValue, 0);
        }
        // MIN_VALUE is returned when the outlet status is 2, 4 or 8. It is distinct from MAX_VALUE
        // ("no countdown") and from 0 (due now).
        return Integer.MIN_VALUE ;
    }

    public int getSnmpSegmentCountdown(int lSubItem) {
        int lRet = Integer.MAX_VALUE;
        // Without the Dell ID product setting, segment countdowns are never computed and MAX_VALUE
        // is returned.
        if(!Products.useDellId()){
            return lRet;
        }
        String sIPAddress = UB.SNMP.SNMPConfig.sDeviceIP[lSubItem];
        ShutdownParameter sdPara = UB.SNMP.SNMPSetting.getShutdownParameter(sIPAddress);
        // No shutdown parameters are stored for this device IP, so report no countdown.
        if (sdPara==null) {
            return lRet;
        }
        // Only devices set to shut the system down get a countdown. All others report MAX_VALUE.
        if (sdPara.getShutdownSystem() == 1) {
            // The SNMP data arrays are read at the device's buffer index, not at lSubItem. The
            // remote getter cases instead index by lSubItem directly.
            int bufferIndex = UB.SNMP.SNMPData.iDeviceIndex[lSubItem];
            int segment = sdPara.getLoadSegment();
            int segmentRemainTime;
            // Any load segment other than 2 falls back to segment 1's remaining time, the same as
            // the local path.
            if (segment == 2) {
                segmentRemainTime = getSegmentShutdownTime(UB.SNMP.SNMPData.shutdownRemainSecT[bufferIndex],
                        UB.SNMP.SNMPData.shutdownRemainSec2[bufferIndex]);
            } else {
                segmentRemainTime = getSegmentShutdownTime(UB.SNMP.SNMPData.shutdownRemainSecT[bufferIndex],
                        UB.SNMP.SNMPData.shutdownRemainSec1[bufferIndex]);
            }
            // Negative times other than -1 have already passed through the min. Clamp them to 0 so
            // the SNMP helper's min never yields a negative countdown.
            segmentRemainTime = Math.max(segmentRemainTime, 0);
            return getSnmpSegmentShutdownTime(UB.SNMP.SNMPData.upsOffDelay[bufferIndex],
                    UB.Local.SNMPShutdown.systemShutdownNeedTime[bufferIndex], segmentRemainTime);
        }
        return lRet;
    }

    public int getDataIntExt(int platform,int index, int extra, int extra1, int extra2)
    {
        int Ret = -1;

        switch (index)
        {
            case 1933:
                // An extra1 value from 1 to 20 selects the remote UPS tables, and any other value
                // reads the local ones. The same rule holds for every case in this method and in
                // getDataStringExt.
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.Network.RemoteUPSNumber[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.Network.RemoteUPSNumber[extra][extra2];
                }
                break;
            case 1942:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.Network.RemoteCabinetStatus[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.Network.RemoteCabinetStatus[extra][extra2];
                }
                break;
            case 1944:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.Network.RemoteCabinetShow[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.Network.RemoteCabinetShow[extra][extra2];
                }
                break;
            case 1946:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.Network.RemotePortIndex[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.Network.RemotePortIndex[extra][extra2];
                }
                break;
            case 2204:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.UPSConfig.UPSAddress[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.UPSConfig.UPSAddress[extra][extra2];
                }
                break;
            case 2205:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.UPSConfig.Protocol[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.UPSConfig.Protocol[extra][extra2];
                }
                break;
            case 2213:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.UPSConfig.UPSAddressBak[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.UPSConfig.UPSAddressBak[extra][extra2];
                }
                break;
            case 2221:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.UPSConfig.UPSProtocolFlag[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.UPSConfig.UPSProtocolFlag[extra][extra2];
                }
                break;
            // An unknown index returns -1. The message string is built but never logged or
            // returned.
            default:
                String tmpString = String.valueOf(index);
                tmpString = "getDataIntExt index error " + tmpString;
                Ret = -1;
                break;
        }

        return Ret;
    }

    public String getDataStringExt(int platform,int index, int extra, int extra1, int extra2)

    {
        String Ret = "";

        switch (index)
        {
            case 1932:
                if( (extra1 >= 1) && (extra1 <= 20) )
                {
                    Ret = UB.UpsRemote.Network.sRemoteComPort[extra][extra2];
                }
                else
                {
                    Ret = UB.Local.Network.sRemoteComPort[extra][extra2];
                }
                break;
            // An unknown index returns null rather than the initial "", so callers must check for
            // null.
            default:
                String tmpString = String.valueOf(index);
                tmpString = "getDataStringExt index error " + tmpString;
                Ret = null;
                break;

        }
        return Ret;
    }

    // Returns the string value for the given data index; a bIndex of 1..20 selects the remote UPS data, otherwise the local data.
    public String getDataString(int platform, int index, int arrayIndex, int bIndex){
        String Ret = "";
        switch (index) {
            case 102 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sDataLogFile;
                else
                    Ret = UB.Local.Working.sDataLogFile;
                break;
                } 
            case 103 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sEventLogFile;
                else
                    Ret = UB.Local.Working.sEventLogFile;
                break;
                } 
            case 104 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sCfgFile;
                else
                    Ret = UB.Local.Working.sCfgFile;
                break;
                } 
            case 105 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sTempFile;
                else
                    Ret = UB.Local.Working.sTempFile;
                break;
                } 
            case 106 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sErrorFile;
                else
                    Ret = UB.Local.Working.sErrorFile;
                break;
                } 
            case 108 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sTrapFile;
                else
                    Ret = UB.Local.Working.sTrapFile;
                break;
                } 
            case 109 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sSNMPFile;
                else
                    Ret = UB.Local.Working.sSNMPFile;
                break;
                } 
            case 117 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sGeneralMessage;
                else
                    Ret = UB.Local.Working.sGeneralMessage;
                break;
                } 
            case 119 : 
                {
                // Reads the next entry from the 128-slot ring buffer; null when it is empty
                if (bIndex >= 1 && bIndex <= 20){
                    if (UB.UpsRemote.Working.iLongCommandRead[arrayIndex] != UB.UpsRemote.Working.iLongCommandWrite[arrayIndex]){
                        UB.UpsRemote.Working.iLongCommandRead[arrayIndex]++;
                        if (UB.UpsRemote.Working.iLongCommandRead[arrayIndex] >= 128)
                            UB.UpsRemote.Working.iLongCommandRead[arrayIndex] = 0;
                        Ret = UB.UpsRemote.Working.sLongCommandBuffer[arrayIndex][UB.UpsRemote.Working.iLongCommandRead[arrayIndex]];
                    } else {
                        Ret = null; 
                    }
                } else {
                    if (UB.Local.Working.iLongCommandRead[arrayIndex] != UB.Local.Working.iLongCommandWrite[arrayIndex]){
                        UB.Local.Working.iLongCommandRead[arrayIndex]++;
                        if (UB.Local.Working.iLongCommandRead[arrayIndex] >= 128)
                            UB.Local.Working.iLongCommandRead[arrayIndex] = 0;
                        Ret = UB.Local.Working.sLongCommandBuffer[arrayIndex][UB.Local.Working.iLongCommandRead[arrayIndex]];
                    } else {
                        Ret = null; 
                    }
                }
                break;
                } 
            case 124 : 
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sFilePath;
                else
                    Ret = UB.Local.Working.sFilePath;
                break;
                } 
            case 138 : 
                {
                if (bIndex >= 1 && bIndex <= 20){
                    if (UB.UpsRemote.Working.iEventActionRead != UB.UpsRemote.Working.iEventActionWrite){
                        UB.UpsRemote.Working.iEventActionRead++;
                        if (UB.UpsRemote.Working.iEventActionRead >= 128)
                            UB.UpsRemote.Working.iEventActionRead = 0;
                        Ret = UB.UpsRemote.Working.sEventActionBuffer[UB.UpsRemote.Working.iEventActionRead];
                    } else {
                        Ret = "-1"; 
                    }
                } else {
                    if (UB.Local.Working.iEventActionRead != UB.Local.Working.iEventActionWrite){
                        UB.Local.Working.iEventActionRead++;
                        if (UB.Local.Working.iEventActionRead >= 128)
                            UB.Local.Working.iEventActionRead = 0;
                        Ret = UB.Local.Working.sEventActionBuffer[UB.Local.Working.iEventActionRead];
                    } else {
                        Ret = "-1"; 
                    }
                }
                break;
                } 
            case 139 :
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.sUpsTimeFile;
                else
                    Ret = UB.Local.Working.sUpsTimeFile;
                break;
                } 
            case 141 : 
                {
                if (bIndex >= 1 && bIndex <= 20){
                    if (UB.UpsRemote.Working.iPopMessageRead != UB.UpsRemote.Working.iPopMessageWrite){
                        UB.UpsRemote.Working.iPopMessageRead++;
                        if (UB.UpsRemote.Working.iPopMessageRead >= 128)
                            UB.UpsRemote.Working.iPopMessageRead = 0;
                        Ret = UB.UpsRemote.Working.sPopMessageBuffer[UB.UpsRemote.Working.iPopMessageRead];
                    } else {
                        Ret = "-1"; 
                    }
                } else {
                    if (UB.Local.Working.iPopMessageRead != UB.Local.Working.iPopMessageWrite){
                        UB.Local.Working.iPopMessageRead++;
                        if (UB.Local.Working.iPopMessageRead >= 128)
                            UB.Local.Working.iPopMessageRead = 0;
                        Ret = UB.Local.Working.sPopMessageBuffer[UB.Local.Working.iPopMessageRead];
                    } else {
                        Ret = "-1"; 
                    }
                }
                break;
                } 
            case 145 :
                {
                    Ret = ReadTreeUpdateInfo();
                    break;
                } 
            case 147 :
                {
                if (bIndex >= 1 && bIndex <= 20)
                    Ret = UB.UpsRemote.Working.SNMPEventLog;
                else
                    Ret = UB.Local.Working.SNMPEventLog;
                break;
                } 
            case 201 :
                {
                    Ret = UB.Local.Settings.exportFilePath;
                    break;
                }
            case 205 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEmailConfig;
                    else
                        Ret = UB.Local.Settings.sEmailConfig;
                    break;
                } 
            case 208 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEmailSenderName;
                    else
                        Ret = UB.Local.Settings.sEmailSenderName;
                    break;
                } 
            case 209 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEmailSenderPhone;
                    else
                        Ret = UB.Local.Settings.sEmailSenderPhone;
                    break;
                } 
            case 213 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sRemoteDownAgents;
                    else
                        Ret = UB.Local.Settings.sRemoteDownAgents;
                    break;
                } 
            case 214 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEMailFrom;
                    else
                        Ret = UB.Local.Settings.sEMailFrom;
                    break;
                } 
            case 215 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEMailTo;
                    else
                        Ret = UB.Local.Settings.sEMailTo;
                    break;
                } 
            case 216 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEMailSMTPServer;
                    else
                        Ret = UB.Local.Settings.sEMailSMTPServer;
                    break;
                } 
            case 218 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sEMAILPassword;
                    else
                        Ret = UB.Local.Settings.sEMAILPassword;
                    break;    
                } 
            case 222 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sRemoteDownByUPS[arrayIndex];
                    else
                        Ret = UB.Local.Settings.sRemoteDownByUPS[arrayIndex];
                    break;
                } 
            case 223 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sRemoteDownAgentIPs[arrayIndex];
                    else
                        Ret = UB.Local.Settings.sRemoteDownAgentIPs[arrayIndex];
                    break;
                } 
            case 224 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sSoundPowerRestore;
                    else
                        Ret = UB.Local.Settings.sSoundPowerRestore;
                    break;
                } 
            case 225 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sSoundBatteryLow;
                    else
                        Ret = UB.Local.Settings.sSoundBatteryLow;
                    break;
                } 
            case 226 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sSoundAlarm;
                    else
                        Ret = UB.Local.Settings.sSoundAlarm;
                    break;
                } 
            case 227 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sSoundShutdown;
                    else
                        Ret = UB.Local.Settings.sSoundShutdown;
                    break;
                } 
            case 235 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sShutdownFile;
                    else
                        Ret = UB.Local.Settings.sShutdownFile;
                    break;
                } 
            case 241 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.ProxyIP;
                    else
                        Ret = UB.Local.Settings.ProxyIP;
                    break;
                } 
            case 244 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.ProxyUser;
                    else
                        Ret = UB.Local.Settings.ProxyUser;
                    break;
                } 
            case 245 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.ProxyPassword;
                    else
                        Ret = UB.Local.Settings.ProxyPassword;
                    break;
                } 
            case 246 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.ProxyRealm;
                    else
                        Ret = UB.Local.Settings.ProxyRealm;
                    break;
                } 
            case 256 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sFontName;
                    else
                        Ret = UB.Local.Settings.sFontName;
                    break;
                } 
            case 264 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sRemoteDownAgentIP;
                    else
                        Ret = UB.Local.Settings.sRemoteDownAgentIP;
                    break;
                } 
            case 267 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sendPhone;
                    else
                        Ret = UB.Local.Settings.sendPhone;
                    break;
                } 
            case 268 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.receivePhone;
                    else
                        Ret = UB.Local.Settings.receivePhone;
                    break;
                } 
            case 269 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsPassword;
                    else
                        Ret = UB.Local.Settings.smsPassword;
                    break;
                } 
            case 270 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsPort;
                    else
                        Ret = UB.Local.Settings.smsPort;
                    break;
                } 
            case 274 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsTestSendPhone;
                    else
                        Ret = UB.Local.Settings.smsTestSendPhone;
                    break;
                } 
            case 275 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsTestReceivePhone;
                    else
                        Ret = UB.Local.Settings.smsTestReceivePhone;
                    break;
                } 
            case 276 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsTestPassword;
                    else
                        Ret = UB.Local.Settings.smsTestPassword;
                    break;
                } 
            case 277 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.smsTestPort;
                    else
                        Ret = UB.Local.Settings.smsTestPort;
                    break;
                } 
            case 287 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sPagerBeforeDialing;
                    else
                        Ret = UB.Local.Settings.sPagerBeforeDialing;
                    break;
                } 
            case 288 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.CallbackNumber;
                    else
                        Ret = UB.Local.Settings.CallbackNumber;
                    break;
                } 
            case 289 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.AccessNumber;
                    else
                        Ret = UB.Local.Settings.AccessNumber;
                    break;
                } 
            case 290 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.PagerNumber;
                    else
                        Ret = UB.Local.Settings.PagerNumber;
                    break;
                } 
            case 292 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sCodeACFail;
                    else
                        Ret = UB.Local.Settings.sCodeACFail;
                    break;
                } 
            case 293 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sCodeBatLow;
                    else
                        Ret = UB.Local.Settings.sCodeBatLow;
                    break;
                } 
            case 294 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sCodeUPSFail;
                    else
                        Ret = UB.Local.Settings.sCodeUPSFail;
                    break;
                } 
            case 295 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sCodeOverload;
                    else
                        Ret = UB.Local.Settings.sCodeOverload;
                    break;
                } 
            case 296 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sPagerPort;
                    else
                        Ret = UB.Local.Settings.sPagerPort;
                    break;
                } 
            case 297 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sTestPort;
                    else
                        Ret = UB.Local.Settings.sTestPort;
                    break;
                } 
            case 298 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sPagerTestCfg;
                    else
                        Ret = UB.Local.Settings.sPagerTestCfg;
                    break;
                } 
            case 299 :
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Settings.sShutdownBeAgent;
                    else
                        Ret = UB.Local.Settings.sShutdownBeAgent;
                    break;
                }
            case 427:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Run.sBottomImageTextString;
                    else
                        Ret = UB.Local.Run.sBottomImageTextString;
                    break;
                }
            case 438:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Run.sBottomImagePictureName;
                    else
                        Ret = UB.Local.Run.sBottomImagePictureName;
                    break;
                }
            default :
                Ret = getDataString2(platform, index, arrayIndex, bIndex);
        }
        return Ret;
    }
    
    public String getDataString2(int platform, int index, int arrayIndex, int bIndex){
        String Ret = "";
        switch (index) {
            case 1304:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Control.sAdministratorPassword;
                    else
                        Ret = UB.Local.Control.sAdministratorPassword;
                    break;
                }    
            case 1512:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.SchOnOff.sUPSList[arrayIndex];
                    else
                        Ret = UB.Local.SchOnOff.sUPSList[arrayIndex];
                    break;
                }    
            case 1613:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.SchTest.sUPSList[arrayIndex];
                    else
                        Ret = UB.Local.SchTest.sUPSList[arrayIndex];
                    break;
                }                    
            case 1925:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sLocalIP[arrayIndex];
                    else
                        Ret = UB.Local.Network.sLocalIP[arrayIndex];
                    break;
                }    
            case 1927:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sBcastIP[arrayIndex];
                    else
                        Ret = UB.Local.Network.sBcastIP[arrayIndex];
                    break;
                }
            case 1929:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sRemoteHostName[arrayIndex];
                    else
                        Ret = UB.Local.Network.sRemoteHostName[arrayIndex];
                    break;
                }    
            case 1930:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sRemoteIpAddress[arrayIndex];
                    else
                        Ret = UB.Local.Network.sRemoteIpAddress[arrayIndex];
                    break;
                }    
            case 1938:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sRemoteSrcIpAddress[arrayIndex];
                    else
                        Ret = UB.Local.Network.sRemoteSrcIpAddress[arrayIndex];
                    break;
                }    
            case 1960:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sLocalScopeID[arrayIndex];
                    else
                        Ret = UB.Local.Network.sLocalScopeID[arrayIndex];
                    break;
                }    
            case 1961:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Network.sAllRemoteIpAddress[arrayIndex];
                    else
                        Ret = UB.Local.Network.sAllRemoteIpAddress[arrayIndex];
                    break;
                }    
            case 2104:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Customer.sBroadcastUserName[arrayIndex];
                    else
                        Ret = UB.Local.Customer.sBroadcastUserName[arrayIndex];
                    break;
                }    
            case 2107:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Customer.sEMailTo[arrayIndex];
                    else
                        Ret = UB.Local.Customer.sEMailTo[arrayIndex];
                    break;
                }    
            case 2110:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Customer.sWakeUpMAC[arrayIndex];
                    else
                        Ret = UB.Local.Customer.sWakeUpMAC[arrayIndex];
                    break;
                }    
            case 2114:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Customer.sWANIP[arrayIndex];
                    else
                        Ret = UB.Local.Customer.sWANIP[arrayIndex];
                    break;
                }    
            case 2115:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.Customer.sWANMAC[arrayIndex];
                    else
                        Ret = UB.Local.Customer.sWANMAC[arrayIndex];
                    break;
                }    
            case 2202:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.UPSConfig.sComPort[arrayIndex];
                    else
                        Ret = UB.Local.UPSConfig.sComPort[arrayIndex];
                    break;
                }                  
            case 2208:
                {
                    if (bIndex >= 1 && bIndex <= 20)
                        Ret = UB.UpsRemote.UPSConfig.sPCPortList[arrayIndex];
                    else
                        Ret = UB.Local.UPSConfig.sPCPortList[arrayIndex];
                    break;
                }                    
            default :
                Ret = getDataString3(platform, index, arrayIndex, bIndex);
        }
        return Ret;    
    }    
        
    public String getDataString3(int platform, int index, int arrayIndex, int bIndex){
        String Ret = "";
        switch (index) {
            case 4002:
                {
                    Ret = UB.SNMP.SNMPConfig.sAreaName[arrayIndex];
                    break;
                }                
            case 4005:
                {
                    Ret = UB.SNMP.SNMPConfig.sDeviceName[arrayIndex];
                    break;
                }    
            case 4006:
                {
                    Ret = UB.SNMP.SNMPConfig.sDeviceIP[arrayIndex];
                    break;
                }
            case 4055:
                {
                   Ret = UB.SNMP.SNMPConfig.sCommunity[arrayIndex];
                   break;
                }      
            case 4058:
                {
                   Ret = UB.SNMP.SNMPConfig.sEvent;
                   break;
                }     
            case 4102:
                {
                    Ret = UB.SNMP.SNMPData.upsModel[arrayIndex];
                    break;
                }    
            case 4180:
                {
                    Ret = UB.SNMP.SNMPData.vendor[arrayIndex];
                    break;
                }    
            case 4181:
                {
                    Ret = UB.SNMP.SNMPData.version[arrayIndex];
                    break;
                }    
            case 4183:
                {
                    Ret = UB.SNMP.SNMPData.serialNo[arrayIndex];
                    break;
                }       
           default:
               Ret = null;
        }
        return Ret;    
    }

    /*
     * Remote-callable reader over the shared UB buffers. Each call only reads static state, so results
     * reflect whatever the buffers hold at that moment. There is no locking here, so two fields read
     * in separate calls may come from different updates.
     */

    
    /**
     * Returns one integer reading, selected by Command, from either the local or the remote UPS
     * buffer. Index is the first array subscript and device is the second; arrayIndex is only used
     * by the three-dimensional tables. The method does no bounds checking, so an Index, device or
     * arrayIndex outside an array's size raises ArrayIndexOutOfBoundsException to the caller. Each
     * field is read through an (int) cast, so a field of a wider or floating type is narrowed or
     * truncated by the usual Java conversion rules.
     */
    public int getUPSInfoInt(int platform, int Command, int Index, int device, int arrayIndex, int useLcd) {
        // -1 is the result for an unmatched Command and for the remote cases 1037/1038. Every
        // other path overwrites it with the stored value, even when that value is itself -1.
        int Ret=-1;
        // useLcd in 1..20 (1..2 for a few entries) reads the remote UPS buffer, anything else the local one
        switch(Command)  
        {   
		
		 // Commands are grouped by number range. 5xx read Ident, 6xx Test, 7xx UPSWorking, 8xx
		 // Battery, 9xx Input, 10xx Output, 19xx Network and 22xx UPSConfig. Keep a new case in
		 // the range of the group it reads.
		 case 501:
			// The remote test is written as "not in 1..20". So useLcd = 0 or any negative value
			// reads the local buffer, and 21 reads local again. Adding a case means copying both
			// the condition and the two field paths, with Local and UpsRemote naming the same
			// field.
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.iAutoDetectModel[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.iAutoDetectModel[Index][device]; 

			 break;
		 case 504:
			 if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.iConfigVolt[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.iConfigVolt[Index][device]; 

			 break;
		 case 505:
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.iModelDetected[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.iModelDetected[Index][device]; 

			 break;
		 case 506:
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.iConfigPowerW[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.iConfigPowerW[Index][device]; 

			 break;
		 case 507:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.iConfigPowerVA[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.iConfigPowerVA[Index][device]; 

			 break;
		 case 508:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.enableRename[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.enableRename[Index][device]; 

			 break;
		 case 510:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.iBypVoltType[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.iBypVoltType[Index][device]; 

			 break; 
		 case 511:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.enableUPSCtlPara[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.enableUPSCtlPara[Index][device]; 

			 break;   
		 case 512:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.iConfigFreqHz[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.iConfigFreqHz[Index][device]; 

			 break;     	
		 case 513:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.iConfigVoltV[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.iConfigVoltV[Index][device]; 

			 break;   
		 case 514:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.iConfigPowerVAperUPS[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.iConfigPowerVAperUPS[Index][device]; 

			 break;  
		 case 519:
	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Ident.enableSetting[Index][device];   
			else
				Ret=  UB.UpsRemote.Ident.enableSetting[Index][device]; 

			 break; 		   		 		 
		 // Test fields share the same Local/UpsRemote split and the same 1..20 window as the
		 // identity fields.
		 case 601:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Test.iTestResultsSummary[Index][device];   
			else
				Ret=  UB.UpsRemote.Test.iTestResultsSummary[Index][device]; 

			 break; 
		 case 604:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Test.iTestType[Index][device];   
			else
				Ret=  UB.UpsRemote.Test.iTestType[Index][device]; 

			 break; 		 
		 // Numbers in the 7xx range are not contiguous. Gaps such as 703, 704 and 707..710 have no
		 // case and return -1.
		 case 701:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iUPSStatus[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iUPSStatus[Index][device]; 

			 break; 
		 case 702:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iCountdownTimer[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iCountdownTimer[Index][device]; 

			 break; 

		 case 705:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iLastEvent1[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iLastEvent1[Index][device]; 

			 break; 
		 case 706:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iLastEvent2[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iLastEvent2[Index][device]; 

			 break; 
		 case 711:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iLostCount[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iLostCount[Index][device]; 

			 break; 
		 case 712:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iLineType[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iLineType[Index][device]; 

			 break; 

		 case 713:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iInputFreqLow[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iInputFreqLow[Index][device]; 

			 break; 
		 case 714:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iInputFreqHigh[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iInputFreqHigh[Index][device]; 

			 break; 	
		 case 715:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iInputVoltLow[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iInputVoltLow[Index][device]; 

			 break; 	
		 case 716:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iInputVoltHigh[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iInputVoltHigh[Index][device]; 

			 break; 	
		 case 717:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iEnableOffKey[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iEnableOffKey[Index][device]; 

			 break; 	 
		 case 718:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iEnableOnKey[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iEnableOnKey[Index][device]; 

			 break;   
		 case 719:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iAudibleBypAlarm[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iAudibleBypAlarm[Index][device]; 

			 break;   
		 case 720:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iAudibleBatAlarm[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iAudibleBatAlarm[Index][device]; 

			 break;   

		 case 721:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iEnableBypass[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iEnableBypass[Index][device]; 

			 break;    	
		 case 722:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iEnableReboot[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iEnableReboot[Index][device]; 

			 break;   
		 case 723:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iLayout_Low[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iLayout_Low[Index][device]; 

			 break;
		 case 724:
	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iLayout_High[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iLayout_High[Index][device]; 

			 break;   
		 case 727:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.bModuleStatus2[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.bModuleStatus2[Index][device]; 

			 break; 
		 case 729:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iLostAbnormalCount[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iLostAbnormalCount[Index][device]; 

			 break; 
		 case 730:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iModuleType[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iModuleType[Index][device]; 

			 break; 
		 case 731:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iWorkingMode[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iWorkingMode[Index][device]; 

			 break;
		 case 732:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iRebootDelay[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iRebootDelay[Index][device]; 

			 break; 
		 case 733:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iOutputFreqLow[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iOutputFreqLow[Index][device]; 

			 break;		  		 
		 case 734:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iOutputFreqHigh[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iOutputFreqHigh[Index][device]; 

			 break;		  		 
		 case 735:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iEnableSITEAlarm[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iEnableSITEAlarm[Index][device]; 

			 break;		  		 
		 case 736:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iEnableOPBreak[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iEnableOPBreak[Index][device]; 

			 break;		  		 

		 case 738:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iEnableBypass2[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iEnableBypass2[Index][device]; 

			 break;	
		 case 745:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iEnableNoLoadSd[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iEnableNoLoadSd[Index][device]; 

			 break;		  		 
		 case 771:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSWorking.iUPSStatus2[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSWorking.iUPSStatus2[Index][device]; 

			 break;		  		 
		 // Battery commands run from 801 to 855 with gaps. Only 848, 849 and 852 use the 1..2
		 // remote window.
		 case 801:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBatteryVoltNeg[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBatteryVoltNeg[Index][device]; 

			 break;		  		 
		 case 802:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBatteryVolt[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBatteryVolt[Index][device]; 

			 break;		  		 
  		 case 803:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBatteryTemperature[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBatteryTemperature[Index][device]; 

			 break;		  		 
 		 case 804:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iSecsOnBattery[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iSecsOnBattery[Index][device]; 

			 break;  
		 case 805:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iEstMinsRemaining[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iEstMinsRemaining[Index][device]; 

			 break;    	
		 case 806:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iEstChargeRemaining[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iEstChargeRemaining[Index][device]; 

			 break;   	
		 case 807:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iCellNo[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iCellNo[Index][device]; 

			 break;
		 case 808:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iConfigBattVoltage[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iConfigBattVoltage[Index][device]; 

			 break;
		 case 809:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBatteryBackupTime[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBatteryBackupTime[Index][device]; 

			 break;
		 case 810:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iUPSOffDelayTime[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iUPSOffDelayTime[Index][device]; 

			 break;
		 case 811:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iShutdownBatteryLow[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iShutdownBatteryLow[Index][device]; 

			 break; 
	
		 case 812:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iShutdownByUPS[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iShutdownByUPS[Index][device]; 

			 break; 			
		 case 813:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBatteryGroup[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBatteryGroup[Index][device]; 

			 break; 			

		 case 814:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBatteryCurrent[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBatteryCurrent[Index][device]; 

			 break; 			
		 case 815:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBatteryCurrentNeg[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBatteryCurrentNeg[Index][device]; 

			 break; 			
		 case 816:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBattAlarmMode[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBattAlarmMode[Index][device]; 

			 break; 

		 case 817:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBattAlarmVolt[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBattAlarmVolt[Index][device]; 

			 break; 			
		 case 818:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBattAlarmCapacity[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBattAlarmCapacity[Index][device]; 

			 break; 	
		 case 819:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBattAlarmTime[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBattAlarmTime[Index][device]; 

			 break; 	

		 case 820:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iDischangeCycle[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iDischangeCycle[Index][device]; 

			 break; 	
		 case 821:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBattTemp[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBattTemp[Index][device]; 

			 break; 			
	
		 case 822:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.isDischargeCycle[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.isDischargeCycle[Index][device]; 

			 break; 				
		 // Gap between 822 and 847. Commands in that span return -1.
		 case 847:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.isShutdownACFail[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.isShutdownACFail[Index][device]; 

			 break; 				
		 // The remote window here is only 1..2, not 1..20. A useLcd of 3..20 reads the local
		 // buffer for this command, while most other commands would read the remote one.
		 case 848:	

			if(useLcd<1||useLcd>2)
				Ret=  UB.Local.Battery.iShutdownRemainingTime[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iShutdownRemainingTime[Index][device]; 

			 break; 							
		 // Uses the narrow 1..2 remote window, like 848. Keep these three cases consistent with
		 // each other if the window changes.
		 case 849:	

			if(useLcd<1||useLcd>2)
				Ret=  UB.Local.Battery.enableRemaingTimeShutdown[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.enableRemaingTimeShutdown[Index][device]; 

			 break; 				
		 // Also limited to useLcd 1..2 for the remote buffer. For example, useLcd = 5 reads
		 // UB.Local here, but UB.UpsRemote for command 853.
		 case 852:	

			if(useLcd<1||useLcd>2)
				Ret=  UB.Local.Battery.loadSegment[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.loadSegment[Index][device]; 

			 break; 				
  		 // After the narrow-window cases the usual 1..20 window applies again.
  		 case 853:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iAutoTest[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iAutoTest[Index][device]; 

			 break;		  		 			 
		 case 854:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iBatStart[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iBatStart[Index][device]; 

			 break;		  		 	
		 case 855:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Battery.iForceReboot[Index][device];   
			else
				Ret=  UB.UpsRemote.Battery.iForceReboot[Index][device]; 

			 break;		  		 				
		 // Input values 901..921. Command 903 has no case and returns -1.
		 case 901:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputFreq[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputFreq[Index][device]; 

			 break;		  		 				
		 case 902:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputVolt[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputVolt[Index][device]; 

			 break;			 
	
		 case 904:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iMaxVolt[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iMaxVolt[Index][device]; 

			 break;			 
	
		 case 905:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iMinVolt[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iMinVolt[Index][device]; 

			 break;		  		 

		 case 906:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iPositiveBUSVolt[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iPositiveBUSVolt[Index][device]; 

			 break;		  		 

		 case 907:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iNegativeBUSVolt[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iNegativeBUSVolt[Index][device]; 

			 break;		  		 
	
		 case 908:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputVoltR[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputVoltR[Index][device]; 

			 break;		  		 
	
		 case 909:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputVoltS[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputVoltS[Index][device]; 

			 break;		  		 

		 case 910:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputVoltT[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputVoltT[Index][device]; 

			 break;		  		 

		 case 911:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iPhaseType[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iPhaseType[Index][device]; 

			 break;		  		 	

		 case 912:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputVoltBpsR[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputVoltBpsR[Index][device]; 

			 break;		  		 

		 case 913:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputVoltBpsS[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputVoltBpsS[Index][device]; 

			 break;		  		 

		 case 914:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputVoltBpsT[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputVoltBpsT[Index][device]; 

			 break;		  		 

		 case 915:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputBpsFreq[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputBpsFreq[Index][device]; 

			 break;		  		 

		 case 916:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputBpsFlag[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputBpsFlag[Index][device]; 

			 break;		 
			   

		 case 917:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputVoltFlag[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputVoltFlag[Index][device]; 

			 break; 		 			   

		 case 918:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputCurrentR[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputCurrentR[Index][device]; 

			 break; 		

		 case 919:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputCurrentS[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputCurrentS[Index][device]; 

			 break; 
	
		 case 920:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iInputCurrentT[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iInputCurrentT[Index][device]; 

			 break; 
	
		 case 921:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Input.iDetectWire[Index][device];   
			else
				Ret=  UB.UpsRemote.Input.iDetectWire[Index][device]; 

			 break; 	
	
		 // Output starts at 1002. Command 1001 is not handled and returns -1.
		 case 1002:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputFreq[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputFreq[Index][device]; 

			 break; 	

		 case 1003:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputVolt[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputVolt[Index][device]; 

			 break; 	
		 case 1004:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputLoad[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputLoad[Index][device]; 

			 break; 		
		 case 1005:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputCurrent[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputCurrent[Index][device]; 

			 break; 			
		 case 1006:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputVoltR[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputVoltR[Index][device]; 

			 break; 			

		 case 1007:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputVoltS[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputVoltS[Index][device]; 

			 break; 	
		 case 1008:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputVoltT[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputVoltT[Index][device]; 

			 break; 		
		 case 1009:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputCurrentR[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputCurrentR[Index][device]; 

			 break; 		
		 case 1010:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputCurrentS[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputCurrentS[Index][device]; 

			 break; 		
		 case 1011:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputCurrentT[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputCurrentT[Index][device]; 

			 break; 
	
		 case 1012:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputWR[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputWR[Index][device]; 

			 break; 	
	
		 case 1013:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputWS[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputWS[Index][device]; 

			 break; 					
		 case 1014:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputWT[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputWT[Index][device]; 

			 break; 	
	
		 case 1015:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputVAR[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputVAR[Index][device]; 

			 break; 		
		 case 1016:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputVAS[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputVAS[Index][device]; 

			 break; 	
	
		 case 1017:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputVAT[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputVAT[Index][device]; 

			 break; 
	
		 case 1018:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputTotalKW[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputTotalKW[Index][device]; 

			 break; 	
		 case 1019:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputTotalKVA[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputTotalKVA[Index][device]; 

			 break; 	
		 case 1020:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputPhase[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputPhase[Index][device]; 

			 break; 	
		 case 1021:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutputVoltFlag[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutputVoltFlag[Index][device]; 

			 break; 		
		 // The headroom and consumption readings follow the same pattern. Commands 1025 and 1028
		 // have no case.
		 case 1022:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iInstantaneousHeadroomW[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iInstantaneousHeadroomW[Index][device]; 

			 break; 
	
		 case 1023:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iPeakHeadroomW[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iPeakHeadroomW[Index][device]; 

			 break; 	
		 case 1024:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iPeakConsumptionW[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iPeakConsumptionW[Index][device]; 

			 break; 

		 case 1026:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iPresentKWHConsumption[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iPresentKWHConsumption[Index][device]; 

			 break; 
		 case 1027:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iCumulativeKWH[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iCumulativeKWH[Index][device]; 

			 break; 

		 case 1029:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutletNumber[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutletNumber[Index][device]; 

			 break; 	
		 case 1030:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iApplyAllOutlet[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iApplyAllOutlet[Index][device]; 

			 break; 				 		
	
		 // From here through 1036 the arrays have three dimensions. arrayIndex comes first, then
		 // Index, then device. For the two-dimensional commands elsewhere, arrayIndex is ignored.
		 case 1031:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iAutoOnDelay[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iAutoOnDelay[arrayIndex][Index][device]; 

			 break; 		
 		 case 1032:	

	
			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iAutoOffDelay[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iAutoOffDelay[arrayIndex][Index][device]; 

			 break; 			

		 case 1033:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOffLevel[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOffLevel[arrayIndex][Index][device]; 

			 break; 		

		 case 1034:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutletStaus[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutletStaus[arrayIndex][Index][device]; 

			 break; 		
		 // Command 1035 is skipped. 1036 reads the three-dimensional table with arrayIndex first.
		 case 1036:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iTimeUntilPowerOff[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iTimeUntilPowerOff[arrayIndex][Index][device]; 

			 break; 		
		 // There is no remote branch here. For useLcd in 1..20 the result stays at the initial -1,
		 // so a remote caller cannot tell this from an unknown command. The trailing 1 selects
		 // which segment's remaining time getAgentSegmentRemainTime computes.
		 case 1037:	

			if(useLcd<1||useLcd>20)
				Ret=  getAgentSegmentRemainTime(Index,device, 1);   

			 break; 			

		 // Same rule as 1037, but for segment 2. A value of -1 comes back whenever useLcd is in
		 // 1..20.
		 case 1038:	

			if(useLcd<1||useLcd>20)
				Ret=  getAgentSegmentRemainTime(Index,device, 2);   

			 break; 				
		 // Only this command has no upper bound on useLcd. Any value of 1 or more, including
		 // values above 20, returns Integer.MAX_VALUE instead of reading a buffer. Callers can
		 // treat that value as "no countdown available from a remote source".
		 case 1039:	

			if(useLcd<1)
				Ret=  getSegmentCountdown(Index,device);   
			else
				Ret=  Integer.MAX_VALUE; 

			 break; 
		 // From 1040 on, the output readings return to two-dimensional arrays, and arrayIndex is
		 // ignored.
		 case 1040:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutRateVolt[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutRateVolt[Index][device]; 

			 break; 		

		 case 1041:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iOutRateFreq[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iOutRateFreq[Index][device]; 

			 break; 

		 case 1042:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Output.iSavingMode[Index][device];   
			else
				Ret=  UB.UpsRemote.Output.iSavingMode[Index][device]; 

			 break; 				

		 // The network table entries 1934..1954 are three-dimensional too, indexed
		 // [arrayIndex][Index][device]. Each row is picked by arrayIndex, so out-of-range values
		 // throw instead of returning -1.
		 case 1934:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Network.RemoteUPSAddress[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Network.RemoteUPSAddress[arrayIndex][Index][device]; 

			 break; 		
		 case 1935:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Network.RemoteProtocol[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Network.RemoteProtocol[arrayIndex][Index][device]; 

			 break; 
		 case 1936:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Network.RemoteupsStatus[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Network.RemoteupsStatus[arrayIndex][Index][device]; 

			 break; 		
	
		 case 1939:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Network.RemoteupsenableRename[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Network.RemoteupsenableRename[arrayIndex][Index][device]; 

			 break; 		
	
		 case 1941:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Network.RemoteupsLoadPercent[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Network.RemoteupsLoadPercent[arrayIndex][Index][device]; 

			 break; 		
	
		 case 1943:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Network.RemoteModuleStatus[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Network.RemoteModuleStatus[arrayIndex][Index][device]; 

			 break; 		
			 
		 case 1949:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Network.iRemoteKeepTime[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Network.iRemoteKeepTime[arrayIndex][Index][device]; 

			 break; 
			 			 
		 // Same layout as 1949. A caller switching between this and 2220 must change how it
		 // supplies arrayIndex.
		 case 1950:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Network.iRemoteBatKeepTime[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Network.iRemoteBatKeepTime[arrayIndex][Index][device]; 

			 break; 
		 case 1951:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Network.RemoteupsStatus2[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Network.RemoteupsStatus2[arrayIndex][Index][device]; 

			 break; 		

		 case 1953:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Network.RemoteupsWarn[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Network.RemoteupsWarn[arrayIndex][Index][device]; 

			 break; 				

		 case 1954:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.Network.type[arrayIndex][Index][device];   
			else
				Ret=  UB.UpsRemote.Network.type[arrayIndex][Index][device]; 

			 break; 			 		
	
		 // The config keep times are two-dimensional, unlike the network keep times at 1949/1950,
		 // which need arrayIndex.
		 case 2212:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSConfig.iKeepTime[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSConfig.iKeepTime[Index][device]; 

			 break; 		
	
		 case 2220:	

			if(useLcd<1||useLcd>20)
				Ret=  UB.Local.UPSConfig.iBatKeepTime[Index][device];   
			else
				Ret=  UB.UpsRemote.UPSConfig.iBatKeepTime[Index][device]; 

			 break; 			 			 
	
		 // Any Command not listed falls through to here and leaves Ret at -1. A stored value of -1
		 // in any buffer looks the same to the caller.
		 default:  

		        break;  
		}  

 // The value is returned as a plain int. Whether the reading came from Local or UpsRemote is not
 // encoded in it.
 return Ret; 		

    }

    //=====================================================================================
    //=====================================================================================
    //=====================================================================================
    // remoteid 1..20 selects the remote UPS buffer, anything else the local one
    public String getUPSInfoString(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, int remoteid)
    {
        String Ret = "";
        switch(index)
        {
             case 502 : //Ups_Model
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Ident.sModel[portIndex][UPSIndex];
                 else Ret = UB.Local.Ident.sModel[portIndex][UPSIndex];
                 break;
             case 503 : //Ups_Manufacturer
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Ident.sManufacturer[portIndex][UPSIndex];
                 else Ret = UB.Local.Ident.sManufacturer[portIndex][UPSIndex];
                 break;
             case 509 : //Ups_Rename
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Ident.sRename[portIndex][UPSIndex];
                 else Ret = UB.Local.Ident.sRename[portIndex][UPSIndex];
                 break;
             case 515 : // Ups_Version
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Ident.sVersion[portIndex][UPSIndex];
                 else Ret = UB.Local.Ident.sVersion[portIndex][UPSIndex];
                 break;
             case 516 : //Ups_Series_Number
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Ident.sSerialNumber[portIndex][UPSIndex];
                 else
                     Ret = UB.Local.Ident.sSerialNumber[portIndex][UPSIndex];
                 break;
             case 725  :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.UPSWorking.sFaultCode[portIndex][UPSIndex];
                 else Ret = UB.Local.UPSWorking.sFaultCode[portIndex][UPSIndex];
                 break;
             case 1937 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.sRemoteUPSModel[arrayIndex][portIndex][UPSIndex];
                 else Ret = UB.Local.Network.sRemoteUPSModel[arrayIndex][portIndex][UPSIndex];
                 break;
              case 1940 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.sRemoteUPSRename[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.sRemoteUPSRename[arrayIndex][portIndex][UPSIndex];
                 break;
               case 1947 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.sRemoteUPSusetime[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.sRemoteUPSusetime[arrayIndex][portIndex][UPSIndex];
                 break;
                case 1948 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.sRemoteUPSBatUsetime[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.sRemoteUPSBatUsetime[arrayIndex][portIndex][UPSIndex];
                 break;
                case 1955 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.version[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.version[arrayIndex][portIndex][UPSIndex];
                 break;
                case 1956 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.serialNo[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.serialNo[arrayIndex][portIndex][UPSIndex];
                 break;
                case 1957 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.Network.vendor[arrayIndex][portIndex][UPSIndex];
                   else Ret = UB.Local.Network.vendor[arrayIndex][portIndex][UPSIndex];
                 break;
               case 2210 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.UPSConfig.sUPSusetime[portIndex][UPSIndex];
                   else Ret = UB.Local.UPSConfig.sUPSusetime[portIndex][UPSIndex];
                 break;
               case 2211 :
                 if(remoteid>=1 && remoteid<=20)
                     Ret = UB.UpsRemote.UPSConfig.sUPSBatUsetime[portIndex][UPSIndex];
                   else Ret = UB.Local.UPSConfig.sUPSBatUsetime[portIndex][UPSIndex];
                 break;
        }
        return Ret;
    }
    //=====================================================================================
    public int setData(int platform ,int index, int i1, String s, long L1, int remoteid)
    {
        int Ret = 1;
        switch(index)
        {
            case 101 : // Monitor running state
                 if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iMonitorRunning = i1;
                else
                {
                    if(UB.Local.Working.iMonitorRunning != i1)
                    {
                        UB.Local.Working.iMonitorRunning = i1;
                        String treeActInfo = "";
                        if(i1==0 || i1==2)
                        {
                            treeActInfo = treeActInfo + String.valueOf(2) + ",";
                        }
                        else if(i1==1)
                        {
                            treeActInfo = treeActInfo + String.valueOf(1) + ",";
                        }
                        treeActInfo = treeActInfo + String.valueOf(0);
                        treeActInfo = treeActInfo +  ",127.0.0.1";
                        WriteTreeUpdateInfo(treeActInfo);
                    }
                }
                break;
            case 102 : // Data log file
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sDataLogFile = s;
                else
                    UB.Local.Working.sDataLogFile = s;
                break;
            case 103 : // Ups_Event_Log
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sEventLogFile = s;
                else
                    UB.Local.Working.sEventLogFile = s;
                break;
            case 104 :  // Ups_config
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sCfgFile = s;
                else
                    UB.Local.Working.sCfgFile = s;
                break;
            case 105 : // Temp File Name
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sTempFile = s;
                else
                    UB.Local.Working.sTempFile = s;
                break;
            case 106 : // Error File Name
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sErrorFile = s;
                else
                    UB.Local.Working.sErrorFile = s;
                break;
            case 107 :  // iOSName
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iOSName = i1;
                else
                    UB.Local.Working.iOSName = i1;
                break;
            case 108 : // Trap  File
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sTrapFile = s;
                else
                    UB.Local.Working.sTrapFile = s;
                break;
            case 109 : // SNMP File
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sSNMPFile = s;
                else
                    UB.Local.Working.sSNMPFile = s;
                break;

            case 112:      // Immediate action ring buffer (L1 = UPS, i1 = action)
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iImmediateWrite[(int)L1] ++;
                    if(UB.UpsRemote.Working.iImmediateWrite[(int)L1] >= 128) UB.UpsRemote.Working.iImmediateWrite[(int)L1] = 0;
                    UB.UpsRemote.Working.iImmediateBuffer[(int)L1][UB.UpsRemote.Working.iImmediateWrite[(int)L1]] = i1;
                }
                else
                {
                    UB.Local.Working.iImmediateWrite[(int)L1] ++;
                    if(UB.Local.Working.iImmediateWrite[(int)L1] >= 128) UB.Local.Working.iImmediateWrite[(int)L1] = 0;
                    UB.Local.Working.iImmediateBuffer[(int)L1][UB.Local.Working.iImmediateWrite[(int)L1]] = i1;
                }
                break;
            case 113 :
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iSearchComPort = i1;
                else
                    UB.Local.Working.iSearchComPort = i1;
                break;

            case 114 :
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iSearchingComPort = i1;
                else
                    UB.Local.Working.iSearchingComPort = i1;
                break;
            case 115 :
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iStopMonitor = i1;
                else
                    UB.Local.Working.iStopMonitor = i1;
                break;
            case 116 :
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iMonitorActionWrite ++;
                    if(UB.UpsRemote.Working.iMonitorActionWrite >=32 )
                        UB.UpsRemote.Working.iMonitorActionWrite = 0;
                    UB.UpsRemote.Working.iMonitorActionBuffer[UB.UpsRemote.Working.iMonitorActionWrite] = i1;
                }
                else
                {
                    UB.Local.Working.iMonitorActionWrite ++;
                    if(UB.Local.Working.iMonitorActionWrite >=32)
                        UB.Local.Working.iMonitorActionWrite = 0;
                    UB.Local.Working.iMonitorActionBuffer[UB.Local.Working.iMonitorActionWrite] = i1;
                }
                break;
                case 117:
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sGeneralMessage = s;
                else
                    UB.Local.Working.sGeneralMessage = s;
                break;
                case 118 :
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iSettingLanguage = i1;
                }
                else
                {
                    UB.Local.Working.iSettingLanguage = i1;
                }
                break;
                case 119:     // Long command ring buffer (L1 = UPS, s = command)
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iLongCommandWrite[(int)L1]++;
                    if(UB.UpsRemote.Working.iLongCommandWrite[(int)L1]>=128)
                        UB.UpsRemote.Working.iLongCommandWrite[(int)L1] = 0;
                    UB.UpsRemote.Working.sLongCommandBuffer[(int)L1][UB.UpsRemote.Working.iLongCommandWrite[(int)L1]] = s;
                }
                else
                {
                    UB.Local.Working.iLongCommandWrite[(int)L1]++;
                    if(UB.Local.Working.iLongCommandWrite[(int)L1]>=128)
                        UB.Local.Working.iLongCommandWrite[(int)L1] = 0;
                    UB.Local.Working.sLongCommandBuffer[(int)L1][UB.Local.Working.iLongCommandWrite[(int)L1]] = s;
                }
                break;
                case 120:
                    if(remoteid>=1 && remoteid<=20)
                    {
                        UB.UpsRemote.Working.iRunningInitCFGFile = i1;
                    }
                    else
                    {
                        UB.Local.Working.iRunningInitCFGFile = i1;
                    }
                    break;
                case 121:
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iInitedCFGFile = i1;
                else
                    UB.Local.Working.iInitedCFGFile = i1;
                break;
                case 122:
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.iMonitorIniting = i1;
                else
                    UB.Local.Working.iMonitorIniting = i1;
                break;
                case 124:
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.sFilePath = s;
                }
                else
                {
                    UB.Local.Working.sFilePath = s;
                }
                break;
                case 129: //uBufferCopy
                new UpsTools().uBufferCopy(platform,i1,(int)L1);
                break;
                case 130 :  //uInitRemoteBuffer
                new UpsTools().uInitRemoteBuffer(platform,i1);
                break;
                case 131 : //Manager Running
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iManagerRunning = i1;
                }
                else
                {
                    UB.Local.Working.iManagerRunning = i1;
                }
                break;
                case 132 :
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iMonitorRunTest = i1;
                }
                else
                {
                    UB.Local.Working.iMonitorRunTest = i1;
                }
                break;
                case 133 :
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iManagerRunTest = i1;
                }
                else UB.Local.Working.iManagerRunTest = i1;
                break;
                case 134 :
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iGeneralMessageTime = i1;
                }
                else
                {
                    UB.Local.Working.iGeneralMessageTime = i1;
                }
                break;
                case 135:
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iLayout_Tree = i1;
                }
                else
                {
                    UB.Local.Working.iLayout_Tree = i1;
                }
                break;
                case 139 : //setUpsTimeFile
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.sUpsTimeFile = s;
                else
                    UB.Local.Working.sUpsTimeFile = s;
                break;
                case 145: // WriteTreeUpdateInfo
                WriteTreeUpdateInfo(s);
                break;
                case 146:
                if(remoteid>=1 && remoteid<=20)
                {
                    UB.UpsRemote.Working.iUpdate_TreeSNMP = i1;
                }
                else
                {
                    UB.Local.Working.iUpdate_TreeSNMP = i1;
                }
                break;
                case 147:
                if(remoteid>=1 && remoteid<=20)
                    UB.UpsRemote.Working.SNMPEventLog = s;
                else
                    UB.Local.Working.SNMPEventLog = s;
                break;
                case 148:  //setRedundantCountdown
                if(remoteid>=1 && remoteid<=2)
                    UB.UpsRemote.Working.redundantCountdown = i1;
                else
                    UB.Local.Working.redundantCountdown = i1;
                break;
                case 149:  //setisExitAll
                    UB.Local.Working.isExitAll = i1;
                    break;
                case 150:  //setIsTrayIconRunning
                    UB.Local.Working.trayIconRunning = i1;
                    break;
                case 151:  //setRefreshManager
                    UB.Local.Working.iRefreshManager = i1;
                    break;
                default:
                    Ret =  setData2(platform, index, i1, s, L1, remoteid);
        }
        return Ret;
    }
    //=====================================================================================
    //=====================================================================================
    //=====================================================================================

    /**
     * 服务端函数
     * bIndex 在 1~20 时设置远程UPS的设置，否则设置本地设置；未处理的 index 交给 setData3
     */
    public  int setData2(int platform, int index, int intValue, String strValue, long longValue, int bIndex) {
        int Ret = 1;
        switch(index){
            case 201:
            {
                UB.Local.Settings.exportFilePath =strValue;
            }
            break;
            case 204:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iSystemDownType = intValue;
                }
                else{
                    UB.Local.Settings.iSystemDownType = intValue;
                }
            }
            break;
            case 205:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEmailConfig = strValue;
                }
                else{
                    UB.Local.Settings.sEmailConfig = strValue;
                }
            }
            break;
            case 208:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEmailSenderName = strValue;
                }
                else{
                    UB.Local.Settings.sEmailSenderName = strValue;
                }
            }
            break;
            case 209:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEmailSenderPhone = strValue;
                }
                else{
                    UB.Local.Settings.sEmailSenderPhone = strValue;
                }
            }
            break;

            case 210:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iRemoteDownDelay= intValue;
                }
                else{
                    UB.Local.Settings.iRemoteDownDelay = intValue;
                }
            }
            break;

            case 211:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iAlarmInterval = intValue;
                }
                else{
                    UB.Local.Settings.iAlarmInterval = intValue;
                }
            }
            break;

            case 212:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iAlarmDelay= intValue;
                }
                else{
                    UB.Local.Settings.iAlarmDelay = intValue;
                }
            }
            break;

            case 213:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sRemoteDownAgents = strValue;
                }
                else{
                    UB.Local.Settings.sRemoteDownAgents = strValue;
                }
            }
            break;

            case 214:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEMailFrom = strValue;
                }
                else{
                    UB.Local.Settings.sEMailFrom = strValue;
                }
            }
            break;

            case 215:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEMailTo = strValue;
                }
                else{
                    UB.Local.Settings.sEMailTo = strValue;
                }
            }
            break;

            case 216:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEMailSMTPServer = strValue;
                }
                else{
                    UB.Local.Settings.sEMailSMTPServer = strValue;
                }
            }
            break;

            case 217:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iEnableEMailAuth = intValue;
                }
                else{
                    UB.Local.Settings.iEnableEMailAuth = intValue;
                }
            }
            break;

            case 218:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sEMAILPassword = strValue;
                }
                else{
                    UB.Local.Settings.sEMAILPassword = strValue;
                }
            }
            break;

            case 219:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iRemoteDownTaskCount= intValue;
                }
                else{
                    UB.Local.Settings.iRemoteDownTaskCount = intValue;
                }
            }
            break;

            case 220:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iRemoteDownConditionType[(int)longValue] = intValue;
                }
                else{
                    UB.Local.Settings.iRemoteDownConditionType[(int)longValue] = intValue;
                }
            }
            break;

            case 221:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iRemoteDownBatteryTime[(int)longValue] = intValue;
                }
                else{
                    UB.Local.Settings.iRemoteDownBatteryTime[(int)longValue] = intValue;
                }
            }
            break;

            case 222:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sRemoteDownByUPS[(int)longValue] = strValue;
                }
                else{
                    UB.Local.Settings.sRemoteDownByUPS[(int)longValue] = strValue;
                }
            }
            break;

            case 223:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sRemoteDownAgentIPs[(int)longValue] = strValue;
                }
                else{
                    UB.Local.Settings.sRemoteDownAgentIPs[(int)longValue] = strValue;
                }
            }
            break;

            case 224:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sSoundPowerRestore = strValue;
                }
                else{
                    UB.Local.Settings.sSoundPowerRestore = strValue;
                }
            }
            break;

            case 225:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sSoundBatteryLow = strValue;
                }
                else{
                    UB.Local.Settings.sSoundBatteryLow = strValue;
                }
            }
            break;

            case 226:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sSoundAlarm= strValue;
                }
                else{
                    UB.Local.Settings.sSoundAlarm = strValue;
                }
            }
            break;

            case 227:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sSoundShutdown = strValue;
                }
                else{
                    UB.Local.Settings.sSoundShutdown = strValue;
                }
            }
            break;

            case 229:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iLostCheckNumbers= intValue;
                }
                else{
                    UB.Local.Settings.iLostCheckNumbers= intValue;
                }
            }
            break;

            case 234:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iSendCommandTime= intValue;
                }
                else{
                    UB.Local.Settings.iSendCommandTime= intValue;
                }
            }
            break;

            case 235:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.sShutdownFile= strValue;
                }
                else{
                    UB.Local.Settings.sShutdownFile= strValue;
                }
            }
            break;

            case 236:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iAppOffDelay= intValue;
                }
                else{
                    UB.Local.Settings.iAppOffDelay= intValue;
                }
            }
            break;

            case 238:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iSendCheckAlarm= intValue;
                }
                else{
                    UB.Local.Settings.iSendCheckAlarm= intValue;
                }
            }
            break;

            case 239:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iRecordErrorLog= intValue;
                }
                else{
                    UB.Local.Settings.iRecordErrorLog= intValue;
                }
            }
            break;

            case 240:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iUseProxy= intValue;
                }
                else{
                    UB.Local.Settings.iUseProxy= intValue;
                }
            }
            break;

            case 241:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.ProxyIP= strValue;
                }
                else{
                    UB.Local.Settings.ProxyIP= strValue;
                }
            }
            break;

            case 242:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.ProxyPort= intValue;
                }
                else{
                    UB.Local.Settings.ProxyPort= intValue;
                }
            }
            break;

            case 243:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.iNeedProxyAuth= intValue;
                }
                else{
                    UB.Local.Settings.iNeedProxyAuth= intValue;
                }
            }
            break;

            case 244:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.ProxyUser= strValue;
                }
                else{
                    UB.Local.Settings.ProxyUser= strValue;
                }
            }
            break;

            case 245:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.ProxyPassword= strValue;
                }
                else{
                    UB.Local.Settings.ProxyPassword= strValue;
                }
            }
            break;

            case 246:
            {
                if(bIndex>=1 && bIndex <=20)
                {
                    UB.UpsRemote.Settings.ProxyRealm= strValue;
                }
                else{
                    UB.Local.Settings.ProxyRealm= strValue;
                }
            }
            break;

            default:
                Ret =  setData3(platform,index,intValue,strValue,longValue,bIndex);
                break;

        }
        return  Ret;
    }

// bIndex 1..20 targets the remote UPS settings, anything else the local ones
public int setData3(int platform, int index,int i1,String s1,long L1, int bIndex)
{ int Ret=1; 

	switch(index)
	{ 
	 case 249 :
		if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iOneByteOnce = i1;
			break;
		}
		UB.Local.Settings.iOneByteOnce=i1;
		break; 
	 case 250 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iDTR =i1;
			break;
		 }
		 UB.Local.Settings.iDTR=i1;
		 break; 
	 case 251 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iRTS =i1;
			break;
		 }
		 UB.Local.Settings.iRTS=i1;
		 break; 
	 case 252 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iMonitorProvideSNMPPort =i1;
			break;
		 }
		 UB.Local.Settings.iMonitorProvideSNMPPort=i1;
		 break; 
	 case 253 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iMonitorSNMPAlwaysUseProvide =i1;
			break;		 
		 }
		 UB.Local.Settings.iMonitorSNMPAlwaysUseProvide=i1;
		 break; 
	 case 254 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iManagerProvideSNMPPort =i1;
			break;		 
		 }
		 UB.Local.Settings.iManagerProvideSNMPPort=i1;
		 break; 
	 case 255 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iManagerSNMPAlwaysUseProvide =i1;
			break; 			 
		 }
		 UB.Local.Settings.iManagerSNMPAlwaysUseProvide=i1;
		 break; 
	 case 256 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.sFontName =s1;
			break;				 
		 }
		 UB.Local.Settings.sFontName = s1;
		 break;	 
	 case 257 :
		 if(bIndex>=1 && bIndex<=20){
			 UB.UpsRemote.Settings.iFontSize =i1;
			 break; 
		 }
 	 	 UB.Local.Settings.iFontSize = i1;
		 break;     
	 case 258 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iFontUse =i1;
			break; 
		 }
 	 	 UB.Local.Settings.iFontUse = i1;
		 break;
	 	 
	 case 261 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iEnableRemoteCtl =i1;
			break;		 
		 }
		 UB.Local.Settings.iEnableRemoteCtl=i1;
		 break; 
	 case 262 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iEnableShutdownFile =i1;
			break;		 
		 }
		 UB.Local.Settings.iEnableShutdownFile=i1;
		 break; 
	 case 263 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iAcceptRemoteDown =i1;
			break;		 
		 }
		 UB.Local.Settings.iAcceptRemoteDown=i1;
		 break; 
	 case 264 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.sRemoteDownAgentIP = s1;
			break;
		 }
		 UB.Local.Settings.sRemoteDownAgentIP = s1;
		 break;
	 
	 case 265 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.smsSendWay =i1;
			break;
		 }
		 UB.Local.Settings.smsSendWay=i1;
		 break;
	 
	 case 266 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.smsURL= i1;
			break; 
		 }
		 UB.Local.Settings.smsURL = i1;
		 break;
	 
	 case 267 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.sendPhone = s1;
			break;
		 }
		 UB.Local.Settings.sendPhone = s1;
		 break;
	 case 268 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.receivePhone =  s1;
			break; 
		 }
		 UB.Local.Settings.receivePhone =  s1;
		 break;
	 case 269 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.smsPassword = s1;
			break; 
		 }
		 UB.Local.Settings.smsPassword = s1;
		 break;
	 case 270 :
		 if(bIndex>=1 && bIndex<=20){
			 UB.UpsRemote.Settings.smsPort = s1;
			 break; 
		 }
		 UB.Local.Settings.smsPort = s1;
		 break;
		 
	 case 271 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.smsBaudrate=i1;
			break; 
		 }
		 UB.Local.Settings.smsBaudrate=i1;
		 break;

	 case 272 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.smsTestSendWay=i1;
			break; 
		 }
		 UB.Local.Settings.smsTestSendWay=i1;
		 break;
	 case 273 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.smsTestURL=i1;
			break; 
		 }
		 UB.Local.Settings.smsTestURL=i1;
		 break;
	 case 274 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.smsTestSendPhone=s1;
			break; 
		 }
		 UB.Local.Settings.smsTestSendPhone=s1;
		 break;
	 case 275 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.smsTestReceivePhone=s1;
			break; 
		 }
		 UB.Local.Settings.smsTestReceivePhone=s1;
		 break;
	 case 276 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.smsTestPassword=s1;
			break; 
		 }
		 UB.Local.Settings.smsTestPassword=s1;
		 break;
	 case 277 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.smsTestPort=s1;
			break; 
		 }
		 UB.Local.Settings.smsTestPort=s1;
		 break;
	 case 278 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.smsTestBaudrate=i1;
			break; 
		 }
		 UB.Local.Settings.smsTestBaudrate=i1;
		 break;


		 case 281 :
				 if(bIndex>=1 && bIndex<=20){
					UB.UpsRemote.Settings.iPagerDialDirectly=i1;
					break; 
				 }
				 UB.Local.Settings.iPagerDialDirectly=i1;
				 break; 	
		
	 case 282 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iPagerExteriorWait=i1;
			break;		 
		 }
		 UB.Local.Settings.iPagerExteriorWait=i1;
		 break; 
	 case 283 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iPagerAccessWait=i1;
			break;		 
		 }
		 UB.Local.Settings.iPagerAccessWait=i1;
		 break; 
	 case 284 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iPagerNumberWait=i1;
			break;		 
		 }
		 UB.Local.Settings.iPagerNumberWait=i1;
		 break; 
	 case 285 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iPagerMsgWait=i1;
			break;		 
		 }
		 UB.Local.Settings.iPagerMsgWait=i1;
		 break; 
	 case 286 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iPagerBeforeMsg=i1;
			break;		 
		 }
		 UB.Local.Settings.iPagerBeforeMsg=i1;
		 break; 
	 case 287 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.sPagerBeforeDialing = s1;
			break;
		 }
		 UB.Local.Settings.sPagerBeforeDialing = s1;
		 break;
	 case 288 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.CallbackNumber = s1;
			break;
		 }
		 UB.Local.Settings.CallbackNumber = s1;
		 break;
	 case 289 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.AccessNumber = s1;
			break;		 
		 }
		 UB.Local.Settings.AccessNumber = s1;
		 break;
	 case 290 :
		 if(bIndex>=1 && bIndex<=20){
			 UB.UpsRemote.Settings.PagerNumber = s1 ;
			 break;
		 }
		 UB.Local.Settings.PagerNumber = s1 ;
		 break;
	 case 291 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.iPagerAfterMsg = i1;
			break; 
		 }
		 UB.Local.Settings.iPagerAfterMsg = i1;
		 break;
	 case 292 :
		 if(bIndex>=1 && bIndex<=20){
			 UB.UpsRemote.Settings.sCodeACFail = s1;
			 break;  
		 }
		 UB.Local.Settings.sCodeACFail = s1;
		 break;
	 case 293 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.sCodeBatLow= s1;
			break; 
		 }
		 UB.Local.Settings.sCodeBatLow= s1;
		 break;
	 case 294 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.sCodeUPSFail = s1;
			break;
		 }
		 UB.Local.Settings.sCodeUPSFail = s1;
		 break;
	 case 295 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.sCodeOverload = s1;
			break; 
		 }
		 UB.Local.Settings.sCodeOverload = s1;
		 break;
	 case 296 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.sPagerPort = s1;
			break; 
		 }
		 UB.Local.Settings.sPagerPort = s1;
		 break;
	 case 297 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.sTestPort = s1;
			break;
		 }
		 UB.Local.Settings.sTestPort = s1;
		 break;
		 
	 case 298 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.sPagerTestCfg = s1;
			break;
		 }
		 UB.Local.Settings.sPagerTestCfg = s1;
		 break;
		 
	 case 299 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Settings.sShutdownBeAgent = s1;
			break;
		 }
		 UB.Local.Settings.sShutdownBeAgent = s1;
		 break;
	
	 case 301 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iMaxErrorFileLength=i1;
			break;
		 }
		 UB.Local.History.iMaxErrorFileLength=i1;
		 break;
	
	 case 302 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iDataRecordInterval=i1;
			break;
		 }
		 UB.Local.History.iDataRecordInterval=i1;
		 break;
	 case 303 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iMaxDataFileLength=i1;
			break;
		 }
		 UB.Local.History.iMaxDataFileLength=i1;
		 break;
	 case 304 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iMaxEventFileLength=i1;
			break;
		 }
		 UB.Local.History.iMaxEventFileLength=i1;
		 break;
	 case 309 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iEventFileNumbers=i1;
			break;
		 }
		 UB.Local.History.iEventFileNumbers=i1;
		 break;
	 case 310 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iDataFileNumbers=i1;
			break;
		 }
		 UB.Local.History.iDataFileNumbers=i1;
		 break;

	 case 312 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iEP_RC_Record[(int)L1]=i1;
			break;
		 }
		 UB.Local.History.iEP_RC_Record[(int)L1]=i1;
		 break;
	 case 315 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iEP_RC_Broadcast[(int)L1]=i1;
			break;
		 }
		 UB.Local.History.iEP_RC_Broadcast[(int)L1]=i1;
		 break;
	 case 316 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iEP_RC_EMail[(int)L1]=i1;
			break;
		 }
		 UB.Local.History.iEP_RC_EMail[(int)L1]=i1;
		 break;
	 case 319 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iEP_RC_SMS[(int)L1]=i1;
			break;
		 }
		 UB.Local.History.iEP_RC_SMS[(int)L1]=i1;
		 break;


	 case 320 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iEP_RC_Pager[(int)L1]=i1;
			break;
		 }
		 UB.Local.History.iEP_RC_Pager[(int)L1]=i1;
		 break;

	 case 321 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iEP_RC_Beep[(int)L1]=i1;
			break;
		 }
		 UB.Local.History.iEP_RC_Beep[(int)L1]=i1;
		 break;

	 case 323 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iEP_RC_Popup[(int)L1]=i1;
			break;
		 }
		 UB.Local.History.iEP_RC_Popup[(int)L1]=i1;
		 break;
	 case 324 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.History.iEP_RC_SystemLog[(int)L1]=i1;
			break;
		 }
		 UB.Local.History.iEP_RC_SystemLog[(int)L1]=i1;
		 break;
		 
		 
	 case 404 :
		 if(bIndex>=1 && bIndex<=20){
			UB.UpsRemote.Run.iBottomImage = i1;
			break;
		 }
		 UB.Local.Run.iBottomImage = i1;
		 break;	 	 

	 case 417 :
		 if(bIndex>=1 && bIndex<=20){
			 if(UB.UpsRemote.Run.iBottomImageColorR!=i1)
				UB.UpsRemote.Run.iBottomImageColorR = i1;	 
			 break;
		 }
		 if(UB.Local.Run.iBottomImageColorR!=i1)
			 UB.Local.Run.iBottomImageColorR = i1;	 
		 break;	 
		 
	 case 418 :
		 if(bIndex>=1 && bIndex<=20){
			 if(UB.UpsRemote.Run.iBottomImageColorG!=i1)
   			     UB.UpsRemote.Run.iBottomImageColorG = i1;	 
			 break;
		 }
		 if(UB.Local.Run.iBottomImageColorG!=i1)
			 UB.Local.Run.iBottomImageColorG = i1;	 
		 break;	

	 case 419 :
		 if(bIndex>=1 && bIndex<=20){
			 if(UB.UpsRemote.Run.iBottomImageColorB!=i1)
			    UB.UpsRemote.Run.iBottomImageColorB = i1;	 
			 break;
		 }
		 if(UB.Local.Run.iBottomImageColorB!=i1)
		    UB.Local.Run.iBottomImageColorB = i1;	 
		 break;	 
		 
	 case 420 :
		 if(bIndex>=1 && bIndex<=20){
			 if(UB.UpsRemote.Run.iBottomImageGradientR!=i1)
				 UB.UpsRemote.Run.iBottomImageGradientR = i1;	 
			 break;
		 }
		 if(UB.Local.Run.iBottomImageGradientR!=i1)
			 UB.Local.Run.iBottomImageGradientR = i1;	 
		 break;		 
		 
	 case 421 :
		 if(bIndex>=1 && bIndex<=20){
			 if(UB.UpsRemote.Run.iBottomImageGradientG!=i1)
				UB.UpsRemote.Run.iBottomImageGradientG = i1;	 
			 break;
		 }
		 if(UB.Local.Run.iBottomImageGradientG!=i1)
	    	UB.Local.Run.iBottomImageGradientG = i1;	 
		 break;	 

	 case 422 :
		 if(bIndex>=1 && bIndex<=20){
			 if(UB.UpsRemote.Run.iBottomImageGradientB!=i1)
				UB.UpsRemote.Run.iBottomImageGradientB = i1;	 
			 break;
		 }
		 if(UB.Local.Run.iBottomImageGradientB!=i1)
	    	UB.Local.Run.iBottomImageGradientB = i1;	 
		 break;	 
	 
	 case 423 :
		 if(bIndex>=1 && bIndex<=20){
			 if(UB.UpsRemote.Run.iBottomImageGradientArray!=i1)
				UB.UpsRemote.Run.iBottomImageGradientArray = i1;	 
			 break;
		 }
		 if(UB.Local.Run.iBottomImageGradientArray!=i1)
	    	UB.Local.Run.iBottomImageGradientArray = i1;	 
		 break;	
      
		 
	 default :
		 Ret = setData4(platform, index, i1, s1, L1, bIndex );
	 	 break;
	}
	
return Ret;
}

    public int setData4(int platform,int index,int value ,String text,long unit,int bIndex) {
        int Ret=1;
        switch(index)
        {
            
            case 424:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iBottomImageTextR)
                    {
                        UB.UpsRemote.Run.iBottomImageTextR=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iBottomImageTextR)
                    {
                        UB.Local.Run.iBottomImageTextR=value;
                    }
                 }
                break;
            
            case 425:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iBottomImageTextG)
                    {
                        UB.UpsRemote.Run.iBottomImageTextG=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iBottomImageTextG)
                    {
                        UB.Local.Run.iBottomImageTextG=value;
                    }
                 }
                break;
            
            
            case 426:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iBottomImageTextB)
                    {
                        UB.UpsRemote.Run.iBottomImageTextB=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iBottomImageTextB)
                    {
                        UB.Local.Run.iBottomImageTextB=value;
                    }
                 }
                break;
                
            
            case 427:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(!UB.UpsRemote.Run.sBottomImageTextString.equals(text))
                    {
                        UB.UpsRemote.Run.sBottomImageTextString=text;
                    }
                 }
                 else{
                     if(!UB.Local.Run.sBottomImageTextString.equals(text))
                    {
                        UB.Local.Run.sBottomImageTextString=text;
                    }
                 }
                break;
                
            case 428:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iBottomImageTextSize)
                    {
                        UB.UpsRemote.Run.iBottomImageTextSize=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iBottomImageTextSize)
                    {
                        UB.Local.Run.iBottomImageTextSize=value;
                    }
                 }
                break;
            
            case 429:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iBottomImageTextBackground)
                    {
                        UB.UpsRemote.Run.iBottomImageTextBackground=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iBottomImageTextBackground)
                    {
                        UB.Local.Run.iBottomImageTextBackground=value;
                    }
                 }
                break;
            
            case 430:
                
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iBottomImageGridR)
                    {
                        UB.UpsRemote.Run.iBottomImageGridR=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iBottomImageGridR)
                    {
                        UB.Local.Run.iBottomImageGridR=value;
                    }
                 }
                break;
            
            case 431:
                
                if(bIndex>=1 && bIndex<=20 ){
                 if(value!=UB.UpsRemote.Run.iBottomImageGridG)
                    {
                        UB.UpsRemote.Run.iBottomImageGridG=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iBottomImageGridG)
                    {
                        UB.Local.Run.iBottomImageGridG=value;
                    }
                 }
                break;
            
            
            case 432:
                
                if(bIndex>=1 && bIndex<=20 ){
                 if(value!=UB.UpsRemote.Run.iBottomImageGridB)
                    {
                        UB.UpsRemote.Run.iBottomImageGridB=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iBottomImageGridB)
                    {
                        UB.Local.Run.iBottomImageGridB=value;
                    }
                 }
                break;
                
            
            case 433:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iBottomImageGridOffset)
                    {
                        UB.UpsRemote.Run.iBottomImageGridOffset=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iBottomImageGridOffset)
                    {
                        UB.Local.Run.iBottomImageGridOffset=value;
                    }
                 }
                break;
            
            case 434:
                
                if(bIndex>=1 && bIndex<=20 ){
                 if(value!=UB.UpsRemote.Run.iBottomImageGridSize)
                    {
                        UB.UpsRemote.Run.iBottomImageGridSize=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iBottomImageGridSize)
                    {
                        UB.Local.Run.iBottomImageGridSize=value;
                    }
                 }
                break;
             
            case 435:
                
                if(bIndex>=1 && bIndex<=20 ){
                 if(value!=UB.UpsRemote.Run.iBottomImageGridBackground)
                    {
                        UB.UpsRemote.Run.iBottomImageGridBackground=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iBottomImageGridBackground)
                    {
                        UB.Local.Run.iBottomImageGridBackground=value;
                    }
                 }
             
                break;

            case 436:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iBottomImageTextGlassy)
                    {
                        UB.UpsRemote.Run.iBottomImageTextGlassy=value;
                    }
                 }
                 else{
                     if(value!=UB.Local.Run.iBottomImageTextGlassy)
                    {
                        UB.Local.Run.iBottomImageTextGlassy=value;
                    }
                 }
                break;
            
            
            case 437:
                
                if(bIndex>=1 && bIndex<=20 ){
                 if(value!=UB.UpsRemote.Run.iBottomImageGridGlassy)
                    {
                        UB.UpsRemote.Run.iBottomImageGridGlassy=value;
                    }
                 }
                 else{
                     if(value!=UB.Local.Run.iBottomImageGridGlassy)
                    {
                        UB.Local.Run.iBottomImageGridGlassy=value;
                    }
                 }
             
                break;
                
            case 438://BottomImagePictureName
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(!UB.UpsRemote.Run.sBottomImagePictureName.equals(text))
                    {
                        UB.UpsRemote.Run.sBottomImagePictureName=text;
                    }
                 }
                 else{
                     if(!UB.Local.Run.sBottomImagePictureName.equals(text))
                    {
                        UB.Local.Run.sBottomImagePictureName=text;
                    }
                 }
                break;
                
            case 439:                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iGeneralTextR)
                    {
                        UB.UpsRemote.Run.iGeneralTextR=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iGeneralTextR)
                    {
                        UB.Local.Run.iGeneralTextR=value;
                    }
                 }
                break;
            
            case 440:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iGeneralTextG)
                    {
                        UB.UpsRemote.Run.iGeneralTextG=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iGeneralTextG)
                    {
                        UB.Local.Run.iGeneralTextG=value;
                    }
                 }
                break;
                
            case 441:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iGeneralTextB)
                    {
                        UB.UpsRemote.Run.iGeneralTextB=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iGeneralTextB)
                    {
                        UB.Local.Run.iGeneralTextB=value;
                    }
                 }
                break;
                
            case 442:              
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iDataTextR)
                    {
                        UB.UpsRemote.Run.iDataTextR=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iDataTextR)
                    {
                        UB.Local.Run.iDataTextR=value;
                    }
                 }
                break;
            
            case 443:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iDataTextG)
                    {
                        UB.UpsRemote.Run.iDataTextG=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iDataTextG)
                    {
                        UB.Local.Run.iDataTextG=value;
                    }
                 }
                break;
                
            case 444:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iDataTextB)
                    {
                        UB.UpsRemote.Run.iDataTextB=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iDataTextB)
                    {
                        UB.Local.Run.iDataTextB=value;
                    }
                 }
                break;

                
            case 445:
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iWarnTextR)
                    {
                        UB.UpsRemote.Run.iWarnTextR=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iWarnTextR)
                    {
                        UB.Local.Run.iWarnTextR=value;
                    }
                 }
                break;
                
                
            case 446:
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iWarnTextG)
                    {
                        UB.UpsRemote.Run.iWarnTextG=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iWarnTextG)
                    {
                        UB.Local.Run.iWarnTextG=value;
                    }
                 }
                break;
                    
            default:
                Ret=setData5(platform,index,value,text,unit,bIndex);
                break;
                
        }

        return Ret;
    }
    private static boolean isUnitInRange(long unit, int... lengths) {
        if(unit<0)
            return false;
        for(int length : lengths)
        {
            if(unit>=length)
                return false;
        }
        return true;
    }
    //bIndex 1~20 selects remote data, otherwise local data
     public int setData5(int platform,int index,int value ,String text,long unit,int bIndex) {
        int Ret=1;
        switch(index){
            
            case 447:
                
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Run.iWarnTextB)
                    {
                        UB.UpsRemote.Run.iWarnTextB=value;
                    }
                 }
                 else{
                     if(value!=+UB.Local.Run.iWarnTextB)
                    {
                        UB.Local.Run.iWarnTextB=value;
                    }
                 }
                break;
                
            case 726:
                if(bIndex>=1 && bIndex<=20)
                {
                    
                    if(isUnitInRange(unit,UB.UpsRemote.UPSWorking.bModuleStatus.length,UB.UpsRemote.UPSWorking.iLayout_Low.length,UB.UpsRemote.UPSWorking.iLayout_High.length)
                            && UB.UpsRemote.UPSWorking.bModuleStatus[(int)unit]!=value){
                        UB.UpsRemote.UPSWorking.bModuleStatus[(int)unit]=value;
                        
                         //when ModuleOnline changed,the tree layout need to be changed
                         UB.UpsRemote.UPSWorking.iLayout_Low[(int)unit][0]=1;
                         UB.UpsRemote.UPSWorking.iLayout_High[(int)unit][0]=1;
                         //when ModuleOnline changed,the tree layout trees need to be removed
                         String treeActInfo="";
                         treeActInfo=String.valueOf(3)+",";
                         if(bIndex==2)
                            treeActInfo=treeActInfo+String.valueOf(2);                     
                         else
                            treeActInfo=treeActInfo+String.valueOf(1);
                         treeActInfo=treeActInfo+",";
                         treeActInfo=treeActInfo+"CURRENT_VIEW_IP";
                         WriteTreeUpdateInfo(treeActInfo);
                    }
                }
                else
                {
                    if(isUnitInRange(unit,UB.Local.UPSWorking.bModuleStatus.length,UB.Local.UPSWorking.iLayout_Low.length,UB.Local.UPSWorking.iLayout_High.length)
                            && UB.Local.UPSWorking.bModuleStatus[(int)unit]!=value)
                    {
                        UB.Local.UPSWorking.bModuleStatus[(int)unit]=value;
                        //when ModuleOnline changed,the tree layout need to be changed
                         UB.Local.UPSWorking.iLayout_Low[(int)unit][0]=1;
                         UB.Local.UPSWorking.iLayout_High[(int)unit][0]=1;
                         //when ModuleOnline changed,the tree layout trees need to be removed
                         String treeActInfo="";
                         treeActInfo=String.valueOf(3)+",";
                         treeActInfo=treeActInfo+String.valueOf(0);
                         treeActInfo=treeActInfo+","+"127.0.0.1";
                         WriteTreeUpdateInfo(treeActInfo);
                    }
                }
                
                break;
                
                
            case 728:
                if(bIndex>=1 && bIndex<=20)
                {
                    if(isUnitInRange(unit,UB.UpsRemote.UPSWorking.iCabinetShow.length)
                            && UB.UpsRemote.UPSWorking.iCabinetShow[(int)unit]!=value){
                        UB.UpsRemote.UPSWorking.iCabinetShow[(int)unit]=value;
                        
                        //when CabinetShow changed,the tree layout trees need to be removed
                         String treeActInfo="";
                         treeActInfo=String.valueOf(3)+",";
                         if(bIndex==2)
                            treeActInfo=treeActInfo+String.valueOf(2);                     
                         else
                            treeActInfo=treeActInfo+String.valueOf(1);
                         treeActInfo=treeActInfo+",";
                         treeActInfo=treeActInfo+"CURRENT_VIEW_IP";
                         WriteTreeUpdateInfo(treeActInfo);
                    }
                 
                }
                else
                {
                    if(isUnitInRange(unit,UB.Local.UPSWorking.iCabinetShow.length)
                            && UB.Local.UPSWorking.iCabinetShow[(int)unit]!=value)
                    {
                        UB.Local.UPSWorking.iCabinetShow[(int)unit]=value;
                        
                        //when CabinetShow changed,the tree layout trees need to be removed
                         String treeActInfo="";
                         treeActInfo=String.valueOf(3)+",";
                         treeActInfo=treeActInfo+String.valueOf(0);
                         treeActInfo=treeActInfo+","+"127.0.0.1";
                         WriteTreeUpdateInfo(treeActInfo);
                    }
                }
                break;
                
            case 740:
                if(bIndex>=1 && bIndex<=20)
                {
                    if(isUnitInRange(unit,UB.UpsRemote.UPSWorking.iMaxUPSNumber.length,UB.UpsRemote.UPSWorking.iLayout_Low.length,UB.UpsRemote.UPSWorking.iLayout_High.length)
                            && UB.UpsRemote.UPSWorking.iMaxUPSNumber[(int)unit]!=value){
                        UB.UpsRemote.UPSWorking.iMaxUPSNumber[(int)unit]=value;
                        UB.UpsRemote.UPSWorking.iLayout_Low[(int)unit][0]=1;
                        UB.UpsRemote.UPSWorking.iLayout_High[(int)unit][0]=1;
                        UB.Local.Working.iLayout_Tree=1;        
                    }
                 
                }
                else
                {
                    if(isUnitInRange(unit,UB.Local.UPSWorking.iMaxUPSNumber.length,UB.Local.UPSWorking.iLayout_Low.length,UB.Local.UPSWorking.iLayout_High.length)
                            && UB.Local.UPSWorking.iMaxUPSNumber[(int)unit]!=value)
                    {
                        UB.Local.UPSWorking.iMaxUPSNumber[(int)unit]=value;
                        UB.Local.UPSWorking.iLayout_Low[(int)unit][0]=1;
                        UB.Local.UPSWorking.iLayout_High[(int)unit][0]=1;
                        UB.Local.Working.iLayout_Tree=1;        
                    }
                }
                break;
                
            case 741:
                if(bIndex>=1 && bIndex<=20)
                {
                    if(isUnitInRange(unit,UB.UpsRemote.UPSWorking.iRedundantNum.length,UB.UpsRemote.UPSWorking.iLayout_Low.length,UB.UpsRemote.UPSWorking.iLayout_High.length)
                            && UB.UpsRemote.UPSWorking.iRedundantNum[(int)unit]!=value){
                        UB.UpsRemote.UPSWorking.iRedundantNum[(int)unit]=value;
                        UB.UpsRemote.UPSWorking.iLayout_Low[(int)unit][0]=1;
                        UB.UpsRemote.UPSWorking.iLayout_High[(int)unit][0]=1;
                        UB.Local.Working.iLayout_Tree=1;        
                    }
                 
                }
                else
                {
                    if(isUnitInRange(unit,UB.Local.UPSWorking.iRedundantNum.length,UB.Local.UPSWorking.iLayout_Low.length,UB.Local.UPSWorking.iLayout_High.length)
                            && UB.Local.UPSWorking.iRedundantNum[(int)unit]!=value)
                    {
                        UB.Local.UPSWorking.iRedundantNum[(int)unit]=value;
                        UB.Local.UPSWorking.iLayout_Low[(int)unit][0]=1;
                        UB.Local.UPSWorking.iLayout_High[(int)unit][0]=1;
                        UB.Local.Working.iLayout_Tree=1;        
                    }
                }
                break;
                
            case 742:
                if(bIndex>=1 && bIndex<=20)
                {
                    if(isUnitInRange(unit,UB.UpsRemote.UPSWorking.iMaxModuleNum.length,UB.UpsRemote.UPSWorking.iLayout_Low.length,UB.UpsRemote.UPSWorking.iLayout_High.length)
                            && UB.UpsRemote.UPSWorking.iMaxModuleNum[(int)unit]!=value){
                        UB.UpsRemote.UPSWorking.iMaxModuleNum[(int)unit]=value;
                        UB.UpsRemote.UPSWorking.iLayout_Low[(int)unit][0]=1;
                        UB.UpsRemote.UPSWorking.iLayout_High[(int)unit][0]=1;
                        UB.Local.Working.iLayout_Tree=1;        
                   }
                 
                }
                else
                {
                    if(isUnitInRange(unit,UB.Local.UPSWorking.iMaxModuleNum.length,UB.Local.UPSWorking.iLayout_Low.length,UB.Local.UPSWorking.iLayout_High.length)
                            && UB.Local.UPSWorking.iMaxModuleNum[(int)unit]!=value)
                    {
                        UB.Local.UPSWorking.iMaxModuleNum[(int)unit]=value;
                        UB.Local.UPSWorking.iLayout_Low[(int)unit][0]=1;
                        UB.Local.UPSWorking.iLayout_High[(int)unit][0]=1;
                        UB.Local.Working.iLayout_Tree=1;        
                    }
                }
                break;
                
            case 743:
                if(bIndex>=1 && bIndex<=20)
                {                    
                    if(isUnitInRange(unit,UB.UpsRemote.UPSWorking.iEnableQueryModule.length))
                        UB.UpsRemote.UPSWorking.iEnableQueryModule[(int)unit]=value; 
                }
                else{
                    if(isUnitInRange(unit,UB.Local.UPSWorking.iEnableQueryModule.length))
                        UB.Local.UPSWorking.iEnableQueryModule[(int)unit]=value; 
                }
                break;
                
            default:
                Ret=setData6(platform,index,value,text,unit,bIndex);
                break;
                
        }
        return Ret;
    }  
        
         public int setData6(int platform,int index,int value ,String text,long unit,int bIndex) {
        int Ret=1;
        switch(index){
        
            case 1101:
                if(bIndex>=1 && bIndex<=20 ){
                    UB.UpsRemote.Preference.iLanguageIndex=value;
                }
                else{
                    UB.Local.Preference.iLanguageIndex=value;
                }
                break;
                
            case 1102:
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Preference.iDateFormat)
                    {
                        UB.UpsRemote.Preference.iDateFormat=value;
                    }
                 }
                 else{
                     if(value!=UB.Local.Preference.iDateFormat)
                    {
                        UB.Local.Preference.iDateFormat=value;
                    }
                 }
                break;
                
            case 1103:
                if(bIndex>=1 && bIndex<=20 ){
                    if(value!=UB.UpsRemote.Preference.iTempCF)
                    {
                        UB.UpsRemote.Preference.iTempCF=value;
                    }
                 }
                 else{
                     if(value!=UB.Local.Preference.iTempCF)
                    {
                        UB.Local.Preference.iTempCF=value;
                    }
                 }
                break;
          
            //Control
            case 1304 :
                if(bIndex>=1 && bIndex<=20 ){
                    UB.UpsRemote.Control.sAdministratorPassword=text;
                }
                else{
                    UB.Local.Control.sAdministratorPassword=text;
                }
                
                break;
            
            default:
                Ret=setData7(platform,index,value,text,unit,bIndex);
                break;
                
        }
        return Ret;
    }

    // Device numbers 1..20 address the remote UPS data, anything else the local data.
    public int setData7(int bSocket, int nIndex, int nValue, String sValue, long lArrIndex, int nDevNo) {
        int iRet = 1;
        switch (nIndex) {
            case 1501:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iNumber = nValue;
                } else {
                    UB.Local.SchOnOff.iNumber = nValue;
                }

                break;
            case 1502:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iAction[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iAction[(int) lArrIndex] = nValue;
                }

                break;
            case 1503:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iYear[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iYear[(int) lArrIndex] = nValue;
                }

                break;
            case 1504:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iMonth[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iMonth[(int) lArrIndex] = nValue;
                }

                break;
            case 1505:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iDay[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iDay[(int) lArrIndex] = nValue;
                }

                break;
            case 1506:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iHour[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iHour[(int) lArrIndex] = nValue;
                }

                break;
            case 1507:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iMin[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iMin[(int) lArrIndex] = nValue;
                }

                break;
            case 1508:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iSec[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iSec[(int) lArrIndex] = nValue;
                }

                break;
            case 1509:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iWeek[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iWeek[(int) lArrIndex] = nValue;
                }

                break;
            case 1510:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iFrequency[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iFrequency[(int) lArrIndex] = nValue;
                }

                break;
            case 1511:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchOnOff.iDelay[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchOnOff.iDelay[(int) lArrIndex] = nValue;
                }

                break;
            case 1512:
                if (nDevNo == 0) {
                    UB.Local.SchOnOff.sUPSList[(int) lArrIndex] = sValue;
                } else {
                    UB.UpsRemote.SchOnOff.sUPSList[(int) lArrIndex] = sValue;
                }

                break;
            case 1601:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iNumber = nValue;
                } else {
                    UB.Local.SchTest.iNumber = nValue;
                }

                break;
            case 1602:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iAction[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iAction[(int) lArrIndex] = nValue;
                }

                break;
            case 1603:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iYear[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iYear[(int) lArrIndex] = nValue;
                }

                break;
            case 1604:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iMonth[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iMonth[(int) lArrIndex] = nValue;
                }

                break;
            case 1605:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iDay[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iDay[(int) lArrIndex] = nValue;
                }

                break;
            case 1606:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iHour[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iHour[(int) lArrIndex] = nValue;
                }

                break;
            case 1607:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iMin[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iMin[(int) lArrIndex] = nValue;
                }

                break;
            case 1608:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iSec[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iSec[(int) lArrIndex] = nValue;
                }

                break;
            case 1609:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iWeek[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iWeek[(int) lArrIndex] = nValue;
                }

                break;
            case 1610:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iFrequency[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iFrequency[(int) lArrIndex] = nValue;
                }

                break;
            case 1611:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iDelay[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iDelay[(int) lArrIndex] = nValue;
                }

                break;
            case 1612:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.SchTest.iDays[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.SchTest.iDays[(int) lArrIndex] = nValue;
                }

                break;
            case 1613:
                if (nDevNo == 0) {
                    UB.Local.SchTest.sUPSList[(int) lArrIndex] = sValue;
                } else {
                    UB.UpsRemote.SchTest.sUPSList[(int) lArrIndex] = sValue;
                }

                break;
            case 1925:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sLocalIP[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sLocalIP[(int) lArrIndex] = sValue;
                }

                break;
            case 1926:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.iBcastNo = nValue;
                } else {
                    UB.Local.Network.iBcastNo = nValue;
                }

                break;
            case 1927:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sBcastIP[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sBcastIP[(int) lArrIndex] = sValue;
                }

                break;
            case 1928:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.iInternetEntry = nValue;
                } else {
                    if (UB.Local.Network.iInternetEntry != nValue) {
                        UB.Local.Network.iInternetEntry = nValue;
                        UB.Local.Working.iLayout_Tree = 1;
                    }
                }

                break;
            case 1929:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sRemoteHostName[(int) lArrIndex] = sValue;
                } else {
                    String sOldHostName = UB.Local.Network.sRemoteHostName[(int) lArrIndex];
                    if (sOldHostName == null ? sValue != null : !sOldHostName.equals(sValue)) {
                        UB.Local.Network.sRemoteHostName[(int) lArrIndex] = sValue;
                        UB.Local.Working.iLayout_Tree = 1;
                    }
                }

                break;
            case 1930:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sRemoteIpAddress[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sRemoteIpAddress[(int) lArrIndex] = sValue;
                }

                break;
            case 1931:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.iRemotePortNo[(int) lArrIndex] = nValue;
                } else {
                    if (UB.Local.Network.iRemotePortNo[(int) lArrIndex] != nValue) {
                        UB.Local.Network.iRemotePortNo[(int) lArrIndex] = nValue;
                        UB.Local.Working.iLayout_Tree = 1;
                    }
                }

                break;
            case 1932:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sRemoteComPort[nValue][(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sRemoteComPort[nValue][(int) lArrIndex] = sValue;
                }

                break;
            case 1938:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sRemoteSrcIpAddress[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sRemoteSrcIpAddress[(int) lArrIndex] = sValue;
                }

                break;
            case 1952:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.iRemoteAgentNetworkLost[(int) lArrIndex] = nValue;
                } else {
                    if (UB.Local.Network.iRemoteAgentNetworkLost[(int) lArrIndex] != nValue) {
                        UB.Local.Network.iRemoteAgentNetworkLost[(int) lArrIndex] = nValue;
                        UB.Local.Working.iLayout_Tree = 1;
                    }
                }

                break;
            case 1959:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.iLocalIPType = nValue;
                } else {
                    UB.Local.Network.iLocalIPType = nValue;
                }

                break;
            case 1960:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sLocalScopeID[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sLocalScopeID[(int) lArrIndex] = sValue;
                }

                break;
            case 1961:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Network.sAllRemoteIpAddress[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Network.sAllRemoteIpAddress[(int) lArrIndex] = sValue;
                }

                break;
            default:
                iRet = setData8(bSocket, nIndex, nValue, sValue, lArrIndex, nDevNo);
                break;
        }
        return iRet;
    }

    public int setData8(int bSocket, int nIndex, int nValue, String sValue, long lArrIndex, int nDevNo) {
        int iRet = 1;
        switch (nIndex) {
            case 2101:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iBroadcastAllUser = nValue;
                } else {
                    UB.Local.Customer.iBroadcastAllUser = nValue;
                }

                break;
            case 2102:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iBroadcastDomainUser = nValue;
                } else {
                    UB.Local.Customer.iBroadcastDomainUser = nValue;
                }

                break;
            case 2103:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iBroadcastUserNo = nValue;
                } else {
                    UB.Local.Customer.iBroadcastUserNo = nValue;
                }

                break;
            case 2104:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.sBroadcastUserName[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Customer.sBroadcastUserName[(int) lArrIndex] = sValue;
                }

                break;
            case 2105:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iBroadcastEnable[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.Customer.iBroadcastEnable[(int) lArrIndex] = nValue;
                }

                break;
            case 2106:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iEmailToNumber = nValue;
                } else {
                    UB.Local.Customer.iEmailToNumber = nValue;
                }

                break;
            case 2107:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.sEMailTo[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Customer.sEMailTo[(int) lArrIndex] = sValue;
                }

                break;
            case 2108:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iEMailToEnable[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.Customer.iEMailToEnable[(int) lArrIndex] = nValue;
                }

                break;
            case 2109:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWakeUpOnLANEnable[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.Customer.iWakeUpOnLANEnable[(int) lArrIndex] = nValue;
                }

                break;
            case 2110:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.sWakeUpMAC[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Customer.sWakeUpMAC[(int) lArrIndex] = sValue;
                }

                break;
            case 2111:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWakeUpNumber = nValue;
                } else {
                    UB.Local.Customer.iWakeUpNumber = nValue;
                }

                break;
            case 2112:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWakeAllEnable = nValue;
                } else {
                    UB.Local.Customer.iWakeAllEnable = nValue;
                }

                break;
            case 2113:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iAcfailShutDown = nValue;
                } else {
                    UB.Local.Customer.iAcfailShutDown = nValue;
                }

                break;
            case 2114:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.sWANIP[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Customer.sWANIP[(int) lArrIndex] = sValue;
                }

                break;
            case 2115:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.sWANMAC[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.Customer.sWANMAC[(int) lArrIndex] = sValue;
                }

                break;
            case 2116:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWANWakable[(int) lArrIndex] = nValue;
                } else {
                    UB.Local.Customer.iWANWakable[(int) lArrIndex] = nValue;
                }

                break;
            case 2117:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWANWakeAllEnable = nValue;
                } else {
                    UB.Local.Customer.iWANWakeAllEnable = nValue;
                }

                break;
            case 2118:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iWANWakeNum = nValue;
                } else {
                    UB.Local.Customer.iWANWakeNum = nValue;
                }

                break;
            case 2124:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iSMSLocale = nValue;
                } else {
                    UB.Local.Customer.iSMSLocale = nValue;
                }

                break;
            case 2126:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.iTestLocale = nValue;
                } else {
                    UB.Local.Customer.iTestLocale = nValue;
                }

                break;
            case 2127:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.isTimerEmail = nValue;
                } else {
                    UB.Local.Customer.isTimerEmail = nValue;
                }

                break;
            case 2128:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.dataSendTime = nValue;
                } else {
                    UB.Local.Customer.dataSendTime = nValue;
                }

                break;
            case 2129:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.Customer.lastSendTime = nValue;
                } else {
                    UB.Local.Customer.lastSendTime = nValue;
                }

                break;
            case 2201:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iPortNo = nValue;
                } else {
                    UB.Local.UPSConfig.iPortNo = nValue;
                    String sDataTree = "";
                    sDataTree = String.valueOf(3) + ",";
                    sDataTree = sDataTree + String.valueOf(0);
                    sDataTree = sDataTree + ",127.0.0.1";
                    this.WriteTreeUpdateInfo(sDataTree);
                }

                break;
            case 2202:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.sComPort[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.UPSConfig.sComPort[(int) lArrIndex] = sValue;
                    String sDataTree = "";
                    sDataTree = String.valueOf(3) + ",";
                    sDataTree = sDataTree + String.valueOf(0);
                    sDataTree = sDataTree + ",127.0.0.1";
                    this.WriteTreeUpdateInfo(sDataTree);
                }

                break;
            case 2203:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.UPSNumber[(int) lArrIndex] = nValue;
                } else {
                    if (UB.Local.UPSConfig.UPSNumber[(int) lArrIndex] != nValue) {
                        UB.Local.UPSConfig.UPSNumber[(int) lArrIndex] = nValue;
                        String sDataTree = "";
                        sDataTree = String.valueOf(3) + ",";
                        sDataTree = sDataTree + String.valueOf(0);
                        sDataTree = sDataTree + ",127.0.0.1";
                        this.WriteTreeUpdateInfo(sDataTree);
                    }
                }

                break;
            case 2206:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iBaudRate[(int) lArrIndex] = nValue;
                } else {
                    if (UB.Local.UPSConfig.iBaudRate[(int) lArrIndex] != nValue) {
                        UB.Local.UPSConfig.iBaudRate[(int) lArrIndex] = nValue;
                        UB.Local.Working.iLayout_Tree = 1;
                    }
                }

                break;
            case 2207:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iPCPortNo = nValue;
                } else {
                    UB.Local.UPSConfig.iPCPortNo = nValue;
                }

                break;
            case 2208:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.sPCPortList[(int) lArrIndex] = sValue;
                } else {
                    UB.Local.UPSConfig.sPCPortList[(int) lArrIndex] = sValue;
                }

                break;
            case 2209:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iPortIndex[(int) lArrIndex] = nValue;
                } else {
                    if (UB.Local.UPSConfig.iPortIndex[(int) lArrIndex] != nValue) {
                        UB.Local.UPSConfig.iPortIndex[(int) lArrIndex] = nValue;
                    }
                }

                break;
            case 2214:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iCheckKeepTimeOutRemind = nValue;
                } else {
                    UB.Local.UPSConfig.iCheckKeepTimeOutRemind = nValue;
                }

                break;
            case 2215:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iKeepTimeOutDays = nValue;
                } else {
                    UB.Local.UPSConfig.iKeepTimeOutDays = nValue;
                }

                break;
            case 2216:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iKeepTimeOutHour = nValue;
                } else {
                    UB.Local.UPSConfig.iKeepTimeOutHour = nValue;
                }

                break;
            case 2217:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iKeepTimeOutMin = nValue;
                } else {
                    UB.Local.UPSConfig.iKeepTimeOutMin = nValue;
                }

                break;
            case 2218:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iKeepTimeOutSec = nValue;
                } else {
                    UB.Local.UPSConfig.iKeepTimeOutSec = nValue;
                }

                break;
            case 2219:
                if (nDevNo >= 1 && nDevNo <= 20) {
                    UB.UpsRemote.UPSConfig.iEnableKeepTime = nValue;
                } else {
                    UB.Local.UPSConfig.iEnableKeepTime = nValue;
                }

                break;
            default:
                iRet = setData9(bSocket, nIndex, nValue, sValue, lArrIndex, nDevNo);
                break;
        }
        return iRet;
    }

    //可以通过 RMI 方式从外部改变 UB中 SNMP 的各项SNMP关联变量的值，主要用于显示

    public int setData9(int platform, int index, int i1, String s1, long L1, int bIndex) //写UB数据（按参数传递）
    {

        int Ret = 1;
        switch (index) {
            case 4001 -> {
                if (UB.SNMP.SNMPConfig.iAreaNo != i1) {
                    UB.SNMP.SNMPConfig.iAreaNo = i1;
                }
            }
            case 4002 -> UB.SNMP.SNMPConfig.sAreaName[(int) L1] = s1;
            case 4004 -> {
                if (UB.SNMP.SNMPConfig.iDeviceNo != i1) {
                    UB.SNMP.SNMPConfig.iDeviceNo = i1;
                }
            }
            case 4005 -> UB.SNMP.SNMPConfig.sDeviceName[(int) L1] = s1;
            case 4006 -> UB.SNMP.SNMPConfig.sDeviceIP[(int) L1] = s1;
            case 4007 -> {
                if (UB.SNMP.SNMPConfig.iDeviceInAreaIndex[(int) L1] != i1) {
                    UB.SNMP.SNMPConfig.iDeviceInAreaIndex[(int) L1] = i1;
                }
            }
            case 4008 -> UB.SNMP.SNMPConfig.iDeviceType[(int) L1] = i1;
            case 4055 -> UB.SNMP.SNMPConfig.sCommunity[(int) L1] = s1;
            case 4056 -> {
                if (UB.SNMP.SNMPConfig.freeBufNum != i1) {
                    UB.SNMP.SNMPConfig.freeBufNum = i1;
                }
            }
            case 4057 -> UB.SNMP.SNMPConfig.iEventLogLength = i1;

            case 4101 -> UB.SNMP.SNMPData.iDeviceIndex[(int) L1] = i1;
            case 4102 -> {
                if (UB.SNMP.SNMPData.upsModel[(int) L1] == null || !UB.SNMP.SNMPData.upsModel[(int) L1].equals(s1)) {
                    UB.SNMP.SNMPData.upsModel[(int) L1] = s1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4103 -> {
                if (UB.SNMP.SNMPData.iInputVolt[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVolt[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4104 -> {
                if (UB.SNMP.SNMPData.iInputFreq[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputFreq[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4105 -> {
                if (UB.SNMP.SNMPData.iOutputFreq[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputFreq[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4106 -> {
                if (UB.SNMP.SNMPData.iOutputVolt[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVolt[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4107 -> {
                if (UB.SNMP.SNMPData.iOutputLoad[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputLoad[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                    UB.Local.Working.iUpdate_TreeSNMP = 1;
                }
            }
            case 4108 -> UB.SNMP.SNMPData.iOutputSource[(int) L1] = i1;
            case 4109 -> {
                if (UB.SNMP.SNMPData.iBatteryVolt[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iBatteryVolt[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4110 -> {
                if (UB.SNMP.SNMPData.iBatteryTemperature[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iBatteryTemperature[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4111 -> {
                if (UB.SNMP.SNMPData.iSecsOnBattery[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iSecsOnBattery[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4112 -> {
                if (UB.SNMP.SNMPData.iEstMinsRemaining[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iEstMinsRemaining[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4113 -> {
                if (UB.SNMP.SNMPData.iEstChargeRemaining[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iEstChargeRemaining[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4114 -> UB.SNMP.SNMPData.upsBatteryStatus[(int) L1] = i1;
            case 4115 -> {
                if (UB.SNMP.SNMPData.iTestResultsSummary[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iTestResultsSummary[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                    UB.Local.Working.iUpdate_TreeSNMP = 1;
                }

            }
            case 4116 -> {
                if (UB.SNMP.SNMPData.iUPSStatus[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iUPSStatus[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                    UB.Local.Working.iUpdate_TreeSNMP = 1;
                }
            }
            case 4120 ->//要求刷新低速
            UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
            case 4121 ->//要求刷新高速
            UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
            case 4122 -> {
                if (UB.SNMP.SNMPData.iInputLines[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputLines[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4123 -> {
                if (UB.SNMP.SNMPData.iOutputLines[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputLines[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4124 -> {
                if (UB.SNMP.SNMPData.iInputVoltS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVoltS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4125 -> {
                if (UB.SNMP.SNMPData.iInputVoltT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVoltT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4126 -> {
                if (UB.SNMP.SNMPData.iOutputVoltS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVoltS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4127 -> {
                if (UB.SNMP.SNMPData.iOutputVoltT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVoltT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4128 -> {
                if (UB.SNMP.SNMPData.iOutputCurrentR[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputCurrentR[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }

            }
            case 4129 -> {
                if (UB.SNMP.SNMPData.iOutputCurrentS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputCurrentS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4130 -> {
                if (UB.SNMP.SNMPData.iOutputCurrentT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputCurrentT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4131 -> {
                if (UB.SNMP.SNMPData.iOutputPowerR[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputPowerR[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4132 -> {
                if (UB.SNMP.SNMPData.iOutputPowerS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputPowerS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4133 -> {
                if (UB.SNMP.SNMPData.iOutputPowerT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputPowerT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4136 -> {
                if (UB.SNMP.SNMPData.iInputCurrentR[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputCurrentR[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4137 -> {
                if (UB.SNMP.SNMPData.iInputCurrentS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputCurrentS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4138 -> {
                if (UB.SNMP.SNMPData.iInputCurrentT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputCurrentT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4139 -> {
                if (UB.SNMP.SNMPData.iOutputLoadS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputLoadS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4140 -> {
                if (UB.SNMP.SNMPData.iOutputLoadT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputLoadT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4141 -> {
                if (UB.SNMP.SNMPData.iInputVoltBpsR[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVoltBpsR[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4142 -> {
                if (UB.SNMP.SNMPData.iInputVoltBpsS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVoltBpsS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4143 -> {
                if (UB.SNMP.SNMPData.iInputVoltBpsT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputVoltBpsT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4144 -> {
                if (UB.SNMP.SNMPData.iInputBpsFreq[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iInputBpsFreq[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4179 -> UB.SNMP.SNMPData.freeBuf[(int) L1] = i1;
            case 4180 -> {
                if (UB.SNMP.SNMPData.vendor[(int) L1] == null || !UB.SNMP.SNMPData.vendor[(int) L1].equals(s1)) {
                    UB.SNMP.SNMPData.vendor[(int) L1] = s1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4181 -> {
                if (UB.SNMP.SNMPData.version[(int) L1] == null || !UB.SNMP.SNMPData.version[(int) L1].equals(s1)) {
                    UB.SNMP.SNMPData.version[(int) L1] = s1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4182 -> {
                if (UB.SNMP.SNMPData.type[(int) L1] != i1) {
                    UB.SNMP.SNMPData.type[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_Low[(int) L1] = 1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4183 -> {
                if (UB.SNMP.SNMPData.serialNo[(int) L1] == null || !UB.SNMP.SNMPData.serialNo[(int) L1].equals(s1)) {
                    UB.SNMP.SNMPData.serialNo[(int) L1] = s1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4185 -> {
                if (UB.SNMP.SNMPData.pBusVolt[(int) L1] != i1) {
                    UB.SNMP.SNMPData.pBusVolt[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4186 -> {
                if (UB.SNMP.SNMPData.nBusVolt[(int) L1] != i1) {
                    UB.SNMP.SNMPData.nBusVolt[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            // long-valued entries: i1 is the device index, L1 the value
            case 4187 -> {
                if (UB.SNMP.SNMPData.upsRTC[i1] != L1) {
                    UB.SNMP.SNMPData.upsRTC[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4188 -> {
                if (UB.SNMP.SNMPData.iOutputVAR[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVAR[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4189 -> {
                if (UB.SNMP.SNMPData.iOutputVAS[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVAS[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4190 -> {
                if (UB.SNMP.SNMPData.iOutputVAT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.iOutputVAT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }

            case 4191 -> {
                if (UB.SNMP.SNMPData.presentHeadroomWatts[(int) L1] != i1) {
                    UB.SNMP.SNMPData.presentHeadroomWatts[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4192 -> {
                if (UB.SNMP.SNMPData.peakHeadroomWatts[(int) L1] != i1) {
                    UB.SNMP.SNMPData.peakHeadroomWatts[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4193 -> {
                if (UB.SNMP.SNMPData.peakConsumptionWatts[(int) L1] != i1) {
                    UB.SNMP.SNMPData.peakConsumptionWatts[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4194 -> {
                if (UB.SNMP.SNMPData.peakConsumptionWattsTimestamp[i1] != L1) {
                    UB.SNMP.SNMPData.peakConsumptionWattsTimestamp[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4195 -> {
                if (UB.SNMP.SNMPData.presentConsumptionKWH[(int) L1] != i1) {
                    UB.SNMP.SNMPData.presentConsumptionKWH[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4196 -> {
                if (UB.SNMP.SNMPData.cumulativeKWH[(int) L1] != i1) {
                    UB.SNMP.SNMPData.cumulativeKWH[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4197 -> {
                if (UB.SNMP.SNMPData.cumulativeKWHTimestamp[i1] != L1) {
                    UB.SNMP.SNMPData.cumulativeKWHTimestamp[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4198 -> {
                if (UB.SNMP.SNMPData.lUPSStatusLong[i1] != L1) {
                    UB.SNMP.SNMPData.lUPSStatusLong[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                    UB.SNMP.SNMPData.iLayout_Low[i1] = 1;
                    UB.Local.Working.iUpdate_TreeSNMP = 1;
                }
            }
            case 4199 -> {
                if (UB.SNMP.SNMPData.peakHeadroomWattsTimestamp[i1] != L1) {
                    UB.SNMP.SNMPData.peakHeadroomWattsTimestamp[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4300 -> {
                if (UB.SNMP.SNMPData.lastEventId1[(int) L1] != i1) {
                    UB.SNMP.SNMPData.lastEventId1[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4301 -> {
                if (UB.SNMP.SNMPData.lastEventId2[(int) L1] != i1) {
                    UB.SNMP.SNMPData.lastEventId2[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4302 -> {
                if (UB.SNMP.SNMPData.lastEventTime1[i1] != L1) {
                    UB.SNMP.SNMPData.lastEventTime1[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4303 -> {
                if (UB.SNMP.SNMPData.lastEventTime2[i1] != L1) {
                    UB.SNMP.SNMPData.lastEventTime2[i1] = L1;
                    UB.SNMP.SNMPData.iLayout_High[i1] = 1;
                }
            }
            case 4304 -> {
                if (UB.SNMP.SNMPData.shutdownRemainSecT[(int) L1] != i1) {
                    UB.SNMP.SNMPData.shutdownRemainSecT[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4305 -> {
                if (UB.SNMP.SNMPData.shutdownRemainSec1[(int) L1] != i1) {
                    UB.SNMP.SNMPData.shutdownRemainSec1[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4306 -> {
                if (UB.SNMP.SNMPData.shutdownRemainSec2[(int) L1] != i1) {
                    UB.SNMP.SNMPData.shutdownRemainSec2[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }
            case 4307 -> {
                if (UB.SNMP.SNMPData.upsOffDelay[(int) L1] != i1) {
                    UB.SNMP.SNMPData.upsOffDelay[(int) L1] = i1;
                    UB.SNMP.SNMPData.iLayout_High[(int) L1] = 1;
                }
            }

            default -> Ret = 0;
        }
        return Ret;
    }

    /*	bIndex in 1..20 writes the remote UPS copy, any other value writes the local copy.
    	Returns 0, or -1 for an unknown index.
    */
    public int setDataIntExt(int platform,int index,int upsNo,int value,long slot,int bIndex)
    {
    	int Ret=0;
    	String tmpString="";
        switch(index){
        case 1933:
         		if(bIndex>=1&&bIndex<=20) {
         			UB.UpsRemote.Network.RemoteUPSNumber[upsNo][(int)slot]=value;
              	}else{
              		if(UB.Local.Network.RemoteUPSNumber[upsNo][(int)slot]!=value) {
          	    		UB.Local.Network.RemoteUPSNumber[upsNo][(int)slot]=value;
          	    		UB.Local.Working.iLayout_Tree=1;
              		}
              	};break;
        case 1942:
         		if(bIndex>=1&&bIndex<=20) {
         			UB.UpsRemote.Network.RemoteCabinetStatus[upsNo][(int)slot]=value;
              	}else{
              		if(UB.Local.Network.RemoteCabinetStatus[upsNo][(int)slot]!=value) {
          	    		UB.Local.Network.RemoteCabinetStatus[upsNo][(int)slot]=value;
          	    		UB.Local.Working.iLayout_Tree=1;
              		}
              	};break;
        case 1944:
         		if(bIndex>=1&&bIndex<=20) {
         			UB.UpsRemote.Network.RemoteCabinetShow[upsNo][(int)slot]=value;
              	}else{
              		if(UB.Local.Network.RemoteCabinetShow[upsNo][(int)slot]!=value) {
          	    		UB.Local.Network.RemoteCabinetShow[upsNo][(int)slot]=value;
          	    		UB.Local.Working.iLayout_Tree=1;
              		}
              	};break;
        case 1946:
         		if(bIndex>=1&&bIndex<=20) {
         			UB.UpsRemote.Network.RemotePortIndex[upsNo][(int)slot]=value;
              	}else{
              		if(UB.Local.Network.RemotePortIndex[upsNo][(int)slot]!=value) {
          	    		UB.Local.Network.RemotePortIndex[upsNo][(int)slot]=value;
              		}
              	};break;
        case 2204:
         		if(bIndex>=1&&bIndex<=20) {
         			UB.UpsRemote.UPSConfig.UPSAddress[upsNo][(int)slot]=value;
              	}else{
              		if(UB.Local.UPSConfig.UPSAddress[upsNo][(int)slot]!=value) {
          	    		UB.Local.UPSConfig.UPSAddress[upsNo][(int)slot]=value;
          	    		String treeActInfo="";
          	    		treeActInfo=treeActInfo+String.valueOf(3)+",";
          	    		treeActInfo=treeActInfo+String.valueOf(0);
          	    		treeActInfo=treeActInfo+","+"127.0.0.1";
          	            WriteTreeUpdateInfo(treeActInfo);
              		}
              	};break;
        case 2205:
         		if(bIndex>=1&&bIndex<=20) {
         			UB.UpsRemote.UPSConfig.Protocol[upsNo][(int)slot]=value;
              	}else{
          	    		UB.Local.UPSConfig.Protocol[upsNo][(int)slot]=value;
          	    		String treeActInfo="";
      	    		treeActInfo=treeActInfo+String.valueOf(3)+",";
      	    		treeActInfo=treeActInfo+String.valueOf(0);
      	    		treeActInfo=treeActInfo+","+"127.0.0.1";
          	            WriteTreeUpdateInfo(treeActInfo);
              	};break;
        case 2213:
         		if(bIndex>=1&&bIndex<=20) {
         			UB.UpsRemote.UPSConfig.UPSAddressBak[upsNo][(int)slot]=value;
              	}else{
              		if(UB.Local.UPSConfig.UPSAddressBak[upsNo][(int)slot]!=value) {
          	    		UB.Local.UPSConfig.UPSAddressBak[upsNo][(int)slot]=value;
          	    		String treeActInfo="";
          	    		treeActInfo=treeActInfo+String.valueOf(3)+",";
          	    		treeActInfo=treeActInfo+String.valueOf(0);
          	    		treeActInfo=treeActInfo+","+"127.0.0.1";
          	            WriteTreeUpdateInfo(treeActInfo);
              		}
              	};break;
        case 2221:
         		if(bIndex>=1&&bIndex<=20) {
         			UB.UpsRemote.UPSConfig.UPSProtocolFlag[upsNo][(int)slot]=value;
              	}else{
          	    		UB.Local.UPSConfig.UPSProtocolFlag[upsNo][(int)slot]=value;
              	};break;
        default:
        	     tmpString=String.valueOf(index);
        	     tmpString="setDataIntExt index error "+tmpString;
            	 Ret=-1;break;
        }
        return Ret;
    }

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
			    tmpString=intValue+",";
			    tmpString=tmpString+portIndex;
			    tmpString=tmpString+","+UPSIndex;
			    tmpString=tmpString+","+networkIndex;

			    // the slot is filled before the write index moves on, so the monitor's timer thread,
			    // reading 138 at the same time, never takes it empty
			    UB.Local.Working.sEventActionBuffer[(UB.Local.Working.iEventActionWrite+1)%128]=tmpString;
    			UB.Local.Working.iEventActionWrite++;
			    if(UB.Local.Working.iEventActionWrite>=128)
				    UB.Local.Working.iEventActionWrite=0;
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

    /*
     * RMI server object; each call runs on an RMI thread and touches the shared UB.Local state, with
     * no locking in this class.
     */

    @Override
    public int RMIServerExit(int iernum)
    {
        // exit request is honoured only while monitor and manager are both stopped
        if ( UB.Local.Working.iMonitorRunning==0 && UB.Local.Working.iManagerRunning==0 )
        jalnoNo.testExit = 2;
		// Returns 1 whether or not the exit was accepted, so callers cannot learn from the result
		// that the request was ignored.
		return 1;
    }
    @Override
    public int RMIServerStop(int iernum)
    {
        // stop request is honoured only while the monitor runs and the manager is stopped
        if ( UB.Local.Working.iMonitorRunning==2 && UB.Local.Working.iManagerRunning==0 )
        jalnoNo.testExit = 1;
		// Returns 1 even when the state check fails and testExit is left unchanged.
		return 1;
    }
    
    @Override
    public int WriteCFG(int iernum)
    {
        // Each call builds a fresh UpsTools and passes iernum through unchanged; the result is
        // whatever uWriteCFG returns.
        return  new UpsTools().uWriteCFG( iernum );
    }
    
     @Override
    public int ReadCFG(int iernum)
    {
        return  new UpsTools().uReadCFG( iernum );
    }
    
    @Override
    public int WriteDataLog(int iernum)
    {
        return  new UpsTools().uWriteDataLog( iernum );
    }
    
    @Override
    public int WriteEventLog(int iernum,String logEvent)
    {
        return  new UpsTools().uWriteEventLog( iernum,logEvent );
    }
    
     @Override
    public int InitMemoryWithCFG(int iernum)
    {
        return  new UpsTools().uInitMemoryWithCFG( iernum);
    }
    
        @Override
    public int InitMemoryWithoutCFG(int iernum)
    {
        return  new UpsTools().uInitMemoryWithoutCFG( iernum);
    }
    
    
	/**
	 * Zeroes the first five slots of the four command buffers; the arrays must hold at least five
	 * entries or this throws.
	 */
	public void ClearCommandBuffer ()
	{
		int i;

		
		for (i=0; i<5; i++)
		{ //清除命令缓冲记录
			UB.Local.Working.iImmediateRead[i]=0;
			UB.Local.Working.iImmediateWrite[i]=0;
			UB.Local.Working.iLongCommandRead[i]=0;
			UB.Local.Working.iLongCommandWrite[i]=0;
		}
	}
	/**
    * initPelreNex 初始化UPS数据
    */
    public void initPelreNex()
	{
      
		int iupsAddress,j;

		// Covers addresses 0 to 4 and, for each, 256 inner entries, so every per-UPS array must be
		// at least [5][256].
		for (iupsAddress=0; iupsAddress<5; iupsAddress++)
		{
			UB.Local.UPSWorking.bModuleStatus[iupsAddress]=0;
			for (j=0;j<256;j++)
			{

				UB.Local.Ident.iModelDetected[iupsAddress][j]=0;
				UB.Local.Ident.iAutoDetectModel[iupsAddress][j]=0;//We have not tried to detect the UPS model
				UB.Local.Ident.enableUPSCtlPara[iupsAddress][j]=0;

				UB.Local.Input.iInputFreq[iupsAddress][j]=0;
				UB.Local.Input.iInputVolt[iupsAddress][j]=0;
				UB.Local.Input.iMaxVolt[iupsAddress][j]=0;
				UB.Local.Input.iMinVolt[iupsAddress][j]=0;

				UB.Local.Input.iPositiveBUSVolt[iupsAddress][j]=0;
				UB.Local.Input.iNegativeBUSVolt[iupsAddress][j]=0;
				UB.Local.Input.iInputVoltR[iupsAddress][j]=0;
				UB.Local.Input.iInputVoltS[iupsAddress][j]=0;
				UB.Local.Input.iInputVoltT[iupsAddress][j]=0;
				UB.Local.Input.iPhaseType[iupsAddress][j]=0;

				UB.Local.Input.iInputVoltBpsR[iupsAddress][j]=0;
				UB.Local.Input.iInputVoltBpsS[iupsAddress][j]=0;
				UB.Local.Input.iInputVoltBpsT[iupsAddress][j]=0;
				UB.Local.Input.iInputBpsFreq[iupsAddress][j]=0;
				UB.Local.Input.iInputBpsFlag[iupsAddress][j]=0;
				UB.Local.Input.iInputVoltFlag[iupsAddress][j]=0;
	
				UB.Local.Input.iInputCurrentR[iupsAddress][j]=0;
				UB.Local.Input.iInputCurrentS[iupsAddress][j]=0;
				UB.Local.Input.iInputCurrentT[iupsAddress][j]=0;

				UB.Local.Output.iOutputFreq[iupsAddress][j]=0;
				UB.Local.Output.iOutputVolt[iupsAddress][j]=0;

				UB.Local.Output.iOutputLoad[iupsAddress][j]=0;
				UB.Local.Output.iOutputCurrent[iupsAddress][j]=0;
				
				UB.Local.Output.iOutputVoltR[iupsAddress][j]=0;
				UB.Local.Output.iOutputVoltS[iupsAddress][j]=0;
				UB.Local.Output.iOutputVoltT[iupsAddress][j]=0;
				
				UB.Local.Output.iOutputCurrentR[iupsAddress][j]=0;
				UB.Local.Output.iOutputCurrentS[iupsAddress][j]=0;
				UB.Local.Output.iOutputCurrentT[iupsAddress][j]=0;
				
				UB.Local.Output.iOutputWR[iupsAddress][j]=0;
				UB.Local.Output.iOutputWS[iupsAddress][j]=0;
				UB.Local.Output.iOutputWT[iupsAddress][j]=0;
				
				UB.Local.Output.iOutputVAR[iupsAddress][j]=0;
				UB.Local.Output.iOutputVAS[iupsAddress][j]=0;
				UB.Local.Output.iOutputVAT[iupsAddress][j]=0;
				
				for(int iout=0;iout<10;iout++)
				{
				
                    // Outlets start at status 5 rather than 0, and the power-off countdown at -1
                    // instead of a time.
                    UB.Local.Output.iOutletStaus[iupsAddress][j][iout]=5;
					UB.Local.Output.iTimeUntilPowerOff[iupsAddress][j][iout]=-1;
	
				}
					
				UB.Local.Battery.iBatteryVoltNeg[iupsAddress][j]=0;
				UB.Local.Battery.iBatteryVolt[iupsAddress][j]=0;
				UB.Local.Battery.iSecsOnBattery[iupsAddress][j]=0;
				UB.Local.Battery.iEstMinsRemaining[iupsAddress][j]=0;
				UB.Local.Battery.iEstChargeRemaining[iupsAddress][j]=0;
				UB.Local.Battery.iBatteryCurrent[iupsAddress][j]=0;
				UB.Local.Battery.iBatteryCurrentNeg[iupsAddress][j]=0;

				UB.Local.UPSWorking.iUPSStatus[iupsAddress][j]=0;
				UB.Local.UPSWorking.iUPSStatus2[iupsAddress][j]=0;
				// The countdown timer restarts at 600, not 0, unlike the other working fields.
				UB.Local.UPSWorking.iCountdownTimer[iupsAddress][j]=600;
				UB.Local.UPSWorking.iLostCount[iupsAddress][j] = 0;
				UB.Local.UPSWorking.iWorkingMode[iupsAddress][j] = 0;
				

				// The test summary is reset to 6 rather than 0.
				UB.Local.Test.iTestResultsSummary[iupsAddress][j]=6;
				UB.Local.Test.iTestType[iupsAddress][j]=0;

				}
			}
		
		
	}

    /*
     * Copies the readings of a unit from the first unit on the same port,
     * splits currents and powers over the total number of modules, updates the
     * status bits and event records, and reports a status change to the tree.
     */
    public void copy3A3ModuleData(int portNo, int RedunNo, int total_powm) {
        // copy Voltage data from first powm
        if (UB.Local.Input.iInputVoltR[portNo][RedunNo] != UB.Local.Input.iInputVoltR[portNo][0]) {
            UB.Local.Input.iInputVoltR[portNo][RedunNo] = UB.Local.Input.iInputVoltR[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
        }
        if (UB.Local.Input.iInputVoltS[portNo][RedunNo] != UB.Local.Input.iInputVoltS[portNo][0]) {
            UB.Local.Input.iInputVoltS[portNo][RedunNo] = UB.Local.Input.iInputVoltS[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
        }
        if (UB.Local.Input.iInputVoltT[portNo][RedunNo] != UB.Local.Input.iInputVoltT[portNo][0]) {
            UB.Local.Input.iInputVoltT[portNo][RedunNo] = UB.Local.Input.iInputVoltT[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
        }
        if (UB.Local.Input.iInputFreq[portNo][RedunNo] != UB.Local.Input.iInputFreq[portNo][0]) {
            UB.Local.Input.iInputFreq[portNo][RedunNo] = UB.Local.Input.iInputFreq[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
        }
        if (UB.Local.Output.iOutputVoltR[portNo][RedunNo] != UB.Local.Output.iOutputVoltR[portNo][0]) {
            UB.Local.Output.iOutputVoltR[portNo][RedunNo] = UB.Local.Output.iOutputVoltR[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
        }
        if (UB.Local.Output.iOutputVoltS[portNo][RedunNo] != UB.Local.Output.iOutputVoltS[portNo][0]) {
            UB.Local.Output.iOutputVoltS[portNo][RedunNo] = UB.Local.Output.iOutputVoltS[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
        }
        if (UB.Local.Output.iOutputVoltT[portNo][RedunNo] != UB.Local.Output.iOutputVoltT[portNo][0]) {
            UB.Local.Output.iOutputVoltT[portNo][RedunNo] = UB.Local.Output.iOutputVoltT[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
        }
        // A zero divider would throw ArithmeticException in the integer divisions. So a count of 0
        // clears this unit's currents and powers instead of dividing them.
        if (total_powm != 0) {
            // get the cuurent and divide with total module
            if (UB.Local.Output.iOutputCurrentR[portNo][RedunNo] != UB.Local.Output.iOutputCurrentR[portNo][0]
                    / total_powm) {
                UB.Local.Output.iOutputCurrentR[portNo][RedunNo] = UB.Local.Output.iOutputCurrentR[portNo][0]
                        / total_powm;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputCurrentS[portNo][RedunNo] != UB.Local.Output.iOutputCurrentS[portNo][0]
                    / total_powm) {
                UB.Local.Output.iOutputCurrentS[portNo][RedunNo] = UB.Local.Output.iOutputCurrentS[portNo][0]
                        / total_powm;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputCurrentT[portNo][RedunNo] != UB.Local.Output.iOutputCurrentT[portNo][0]
                    / total_powm) {
                UB.Local.Output.iOutputCurrentT[portNo][RedunNo] = UB.Local.Output.iOutputCurrentT[portNo][0]
                        / total_powm;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputWR[portNo][RedunNo] != UB.Local.Output.iOutputWR[portNo][0]
                    / total_powm) {
                UB.Local.Output.iOutputWR[portNo][RedunNo] = UB.Local.Output.iOutputWR[portNo][0]
                        / total_powm;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputWS[portNo][RedunNo] != UB.Local.Output.iOutputWS[portNo][0]
                    / total_powm) {
                UB.Local.Output.iOutputWS[portNo][RedunNo] = UB.Local.Output.iOutputWS[portNo][0]
                        / total_powm;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputWT[portNo][RedunNo] != UB.Local.Output.iOutputWT[portNo][0]
                    / total_powm) {
                UB.Local.Output.iOutputWT[portNo][RedunNo] = UB.Local.Output.iOutputWT[portNo][0]
                        / total_powm;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputVAR[portNo][RedunNo] != UB.Local.Output.iOutputVAR[portNo][0]
                    / total_powm) {
                UB.Local.Output.iOutputVAR[portNo][RedunNo] = UB.Local.Output.iOutputVAR[portNo][0]
                        / total_powm;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputVAS[portNo][RedunNo] != UB.Local.Output.iOutputVAS[portNo][0]
                    / total_powm) {
                UB.Local.Output.iOutputVAS[portNo][RedunNo] = UB.Local.Output.iOutputVAS[portNo][0]
                        / total_powm;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputVAT[portNo][RedunNo] != UB.Local.Output.iOutputVAT[portNo][0]
                    / total_powm) {
                UB.Local.Output.iOutputVAT[portNo][RedunNo] = UB.Local.Output.iOutputVAT[portNo][0]
                        / total_powm;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
        }
        // if Divider is '0' no need to calulate all the readings
        else {
            // reset the current and power readings
            if (UB.Local.Output.iOutputCurrentR[portNo][RedunNo] != 0) {
                UB.Local.Output.iOutputCurrentR[portNo][RedunNo] = 0;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputCurrentS[portNo][RedunNo] != 0) {
                UB.Local.Output.iOutputCurrentS[portNo][RedunNo] = 0;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputCurrentT[portNo][RedunNo] != 0) {
                UB.Local.Output.iOutputCurrentT[portNo][RedunNo] = 0;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputWR[portNo][RedunNo] != 0) {
                UB.Local.Output.iOutputWR[portNo][RedunNo] = 0;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputWS[portNo][RedunNo] != 0) {
                UB.Local.Output.iOutputWS[portNo][RedunNo] = 0;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputWT[portNo][RedunNo] != 0) {
                UB.Local.Output.iOutputWT[portNo][RedunNo] = 0;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputVAR[portNo][RedunNo] != 0) {
                UB.Local.Output.iOutputVAR[portNo][RedunNo] = 0;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputVAS[portNo][RedunNo] != 0) {
                UB.Local.Output.iOutputVAS[portNo][RedunNo] = 0;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
            if (UB.Local.Output.iOutputVAT[portNo][RedunNo] != 0) {
                UB.Local.Output.iOutputVAT[portNo][RedunNo] = 0;
                UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            }
        }
        // Load is copied unchanged, not divided by total_powm like currents and powers.
        if (UB.Local.Output.iOutputLoad[portNo][RedunNo] != UB.Local.Output.iOutputLoad[portNo][0]) {
            UB.Local.Output.iOutputLoad[portNo][RedunNo] = UB.Local.Output.iOutputLoad[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
        }
        if (UB.Local.Battery.iBatteryVolt[portNo][RedunNo] != UB.Local.Battery.iBatteryVolt[portNo][0]) {
            UB.Local.Battery.iBatteryVolt[portNo][RedunNo] = UB.Local.Battery.iBatteryVolt[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
        }
        if (UB.Local.Battery.iBatteryVoltNeg[portNo][RedunNo] != UB.Local.Battery.iBatteryVoltNeg[portNo][0]) {
            UB.Local.Battery.iBatteryVoltNeg[portNo][RedunNo] = UB.Local.Battery.iBatteryVoltNeg[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
        }
        if (UB.Local.Battery.iEstChargeRemaining[portNo][RedunNo] != UB.Local.Battery.iEstChargeRemaining[portNo][0]) {
            UB.Local.Battery.iEstChargeRemaining[portNo][RedunNo] = UB.Local.Battery.iEstChargeRemaining[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
        }
        // This calls equals on this unit's entry, so that entry must not be null. A fault code
        // change raises both layout flags, while a reading change raises only the high flag.
        if (!UB.Local.UPSWorking.sFaultCode[portNo][RedunNo]
                .equals(UB.Local.UPSWorking.sFaultCode[portNo][0])) {
            UB.Local.UPSWorking.sFaultCode[portNo][RedunNo] = UB.Local.UPSWorking.sFaultCode[portNo][0];
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            UB.Local.UPSWorking.iLayout_Low[portNo][RedunNo] = 1;
        }
        // Status bits are gathered in this local copy and written back once at the end. The stored
        // status and the tree update change only when at least one bit actually differs.
        int tCESTATUS = UB.Local.UPSWorking.iUPSStatus[portNo][RedunNo]; // receiving
        // module
        // status
        // in
        // the
        // variable
        // tCESTATUS
        // for
        // processing
        int tEventReadingummy = UB.Local.UPSWorking.iUPSStatus[portNo][0];

        // Bits are synced one by one, from the first unit's status into the local copy. A bit is
        // set here only when it is set on the first unit and still clear on this unit. Event
        // records are written only on that transition, so repeated calls with the same status add
        // no new events.
        if (sutil.sCheckUPSStatus(tEventReadingummy, 32) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 32) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 32);
                // The event history holds two slots. The newer entry (slot 2) is moved into slot 1
                // before the new event goes into slot 2. Swapping these two lines would lose the
                // previous event.
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 6; // BypassSyncTimerExpired
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(tCESTATUS, 32) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 32);
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 2; // BypassSyncTimer
                // Pass
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        }

        if (sutil.sCheckUPSStatus(tEventReadingummy, 2) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 2) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 2);// batt
                // breaker
                // open
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 13; // batt
                // breaker
                // open
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        } else {
            // When bit 2 clears, no event is recorded. Only the set transition is logged. Bits 1,
            // 4, 1024, 2048, 4096, 8192, 16384, 65536 and 1048576 follow the same pattern below.
            if (sutil.sCheckUPSStatus(tCESTATUS, 2) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 2);// Batt
                // Breaker
                // close
            }
        }

        if (sutil.sCheckUPSStatus(tEventReadingummy, 64) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 64) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 64);
                // This test reads the local status, not the first unit's status. Bit 32768 is
                // never copied from the first unit in this method, so its value on this unit
                // decides whether a bit 64 change is logged. Either way, bit 64 is still set.
                if (sutil.sCheckUPSStatus(tCESTATUS, 32768) == 0) {
                    UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                    UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                    UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 20; // Bypass
                    // abnormal
                    UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
                }
            }
        } else {
            if (sutil.sCheckUPSStatus(tCESTATUS, 64) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 64);// bypass
                // breaker
                // close
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 5; // bypass
                // breaker
                // close
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        }

        // SPS Run Time Test status
        int revSPSstatus = UB.Local.Test.iTestResultsSummary[portNo][RedunNo];
        if (sutil.sCheckUPSStatus(tEventReadingummy, 512) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 512) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 512);
                if (revSPSstatus != 5) {
                    UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                    UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                    UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 19;// Ups
                    // Test
                    // InProgress
                    UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
                    // Setting the summary to 5 marks the test as in progress on this unit. If the
                    // first unit raises bit 512 again later, the `revSPSstatus != 5` check stops a
                    // second "in progress" event.
                    UB.Local.Test.iTestResultsSummary[portNo][RedunNo] = 5;
                }
            }
        } else {

            if (sutil.sCheckUPSStatus(tCESTATUS, 512) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 512);
                // A result event (15) is logged and the summary moves back to 1 only if this unit
                // had recorded the test as in progress. A cleared bit 512 without that state
                // changes only the status bit.
                if (revSPSstatus == 5) {
                    UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                    UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                    UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 15;
                    UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
                    UB.Local.Test.iTestResultsSummary[portNo][RedunNo] = 1;
                }
            }

        }
        // The summary is read again because the 512 block above may have changed it to 5 or 1. The
        // scheduled-test check must see the updated value.
        revSPSstatus = UB.Local.Test.iTestResultsSummary[portNo][RedunNo];
        // A scheduled test (3) on the first unit is copied only if this unit is not running a test
        // (5) and is not already marked 3. This logs event 17 once per scheduling, not on every
        // call.
        if ((UB.Local.Test.iTestResultsSummary[portNo][0] == 3)
                && (revSPSstatus != 5)
                && (revSPSstatus != 3)) {
            UB.Local.Test.iTestResultsSummary[portNo][RedunNo] = 3;
            UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
            UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
            UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 17;// Ups Test
            // Scheduled
            UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
        }

        // Setting bit 1 logs event 15, the same code the 512 block logs when a test ends.
        if (sutil.sCheckUPSStatus(tEventReadingummy, 1) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 1) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 1);
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 15;
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(tCESTATUS, 1) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 1);
            }
        }

        if (sutil.sCheckUPSStatus(tEventReadingummy, 4096) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 4096) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 4096);
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 30;// H/W
                // Capabilty
                // Diff
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(tCESTATUS, 4096) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 4096);
            }
        }

        if (sutil.sCheckUPSStatus(tEventReadingummy, 4) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 4) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 4);
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 7;// Bypss
                // problem
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(tCESTATUS, 4) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 4);
            }
        }

        if (sutil.sCheckUPSStatus(tEventReadingummy, 1024) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 1024) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 1024);
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 29;
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(tCESTATUS, 1024) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 1024);
            }
        }

        new sutil();
        if (sutil.sCheckUPSStatus(tEventReadingummy, 1048576) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 1048576) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 1048576);
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 45;
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();

            }
        } else {
            if (sutil.sCheckUPSStatus(tCESTATUS, 1048576) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 1048576);
            }
        }

        if (sutil.sCheckUPSStatus(tEventReadingummy, 2048) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 2048) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 2048);
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 31;
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(tCESTATUS, 2048) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 2048);
            }
        }

        if (sutil.sCheckUPSStatus(tEventReadingummy, 8192) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 8192) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 8192);
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 33;
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(tCESTATUS, 8192) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 8192);
            }
        }

        if (sutil.sCheckUPSStatus(tEventReadingummy, 16384) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 16384) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 16384);
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 32;
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(tCESTATUS, 16384) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 16384);
            }
        }

        if (sutil.sCheckUPSStatus(tEventReadingummy, 65536) == 1) {
            if (sutil.sCheckUPSStatus(tCESTATUS, 65536) == 0) {
                tCESTATUS = sutil.sSetUPSStatus(tCESTATUS, 65536);
                UB.Local.UPSWorking.iLastEvent1[portNo][RedunNo] = UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo];
                UB.Local.UPSWorking.lLastEventTime1[portNo][RedunNo] = UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo];
                UB.Local.UPSWorking.iLastEvent2[portNo][RedunNo] = 44;
                UB.Local.UPSWorking.lLastEventTime2[portNo][RedunNo] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(tCESTATUS, 65536) == 1) {
                tCESTATUS = sutil.sClearUPSStatus(tCESTATUS, 65536);
            }
        }
        // The write-back happens at most once per call. Both layout flags are raised, and one tree
        // update is sent only when the combined status has changed.
        if (UB.Local.UPSWorking.iUPSStatus[portNo][RedunNo] != tCESTATUS) {
            UB.Local.UPSWorking.iUPSStatus[portNo][RedunNo] = tCESTATUS;
            UB.Local.UPSWorking.iLayout_High[portNo][RedunNo] = 1;
            UB.Local.UPSWorking.iLayout_Low[portNo][RedunNo] = 1;
            String treeActInfo = "";
            treeActInfo = treeActInfo + String.valueOf(3) + ",";
            treeActInfo = treeActInfo + String.valueOf(0);
            // Tree update information
            treeActInfo = treeActInfo + ",127.0.0.1";// LoopBackIp
            WriteTreeUpdateInfo(treeActInfo);
        }
    }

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
