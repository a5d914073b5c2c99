package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;
import pelrenex.UpsTools;

/**
 * RMI server object; each call runs on an RMI thread and touches the shared UB.Local state, with
 * no locking in this class.
 */
public class SimpleRMIImpl extends UnicastRemoteObject
        implements SimpleRMIInterface
{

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

}
