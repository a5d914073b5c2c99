package jalnono;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import brasanex.snmpm.rmi.SearchUpsImp;

import pelrenex.UB;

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



}
