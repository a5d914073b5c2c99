package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

/**
 * Remote-callable reader over the shared UB buffers. Each call only reads static state, so results
 * reflect whatever the buffers hold at that moment. There is no locking here, so two fields read
 * in separate calls may come from different updates.
 */
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

    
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
				Ret=  (int) UB.Local.Ident.iAutoDetectModel[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.iAutoDetectModel[Index][device]; 

			 break;
		 case 504:
			 if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Ident.iConfigVolt[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.iConfigVolt[Index][device]; 

			 break;
		 case 505:
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Ident.iModelDetected[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.iModelDetected[Index][device]; 

			 break;
		 case 506:
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Ident.iConfigPowerW[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.iConfigPowerW[Index][device]; 

			 break;
		 case 507:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Ident.iConfigPowerVA[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.iConfigPowerVA[Index][device]; 

			 break;
		 case 508:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Ident.enableRename[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.enableRename[Index][device]; 

			 break;
		 case 510:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Ident.iBypVoltType[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.iBypVoltType[Index][device]; 

			 break; 
		 case 511:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Ident.enableUPSCtlPara[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.enableUPSCtlPara[Index][device]; 

			 break;   
		 case 512:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Ident.iConfigFreqHz[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.iConfigFreqHz[Index][device]; 

			 break;     	
		 case 513:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Ident.iConfigVoltV[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.iConfigVoltV[Index][device]; 

			 break;   
		 case 514:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Ident.iConfigPowerVAperUPS[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.iConfigPowerVAperUPS[Index][device]; 

			 break;  
		 case 519:
	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Ident.enableSetting[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Ident.enableSetting[Index][device]; 

			 break; 		   		 		 
		 // Test fields share the same Local/UpsRemote split and the same 1..20 window as the
		 // identity fields.
		 case 601:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Test.iTestResultsSummary[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Test.iTestResultsSummary[Index][device]; 

			 break; 
		 case 604:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Test.iTestType[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Test.iTestType[Index][device]; 

			 break; 		 
		 // Numbers in the 7xx range are not contiguous. Gaps such as 703, 704 and 707..710 have no
		 // case and return -1.
		 case 701:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iUPSStatus[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iUPSStatus[Index][device]; 

			 break; 
		 case 702:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iCountdownTimer[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iCountdownTimer[Index][device]; 

			 break; 

		 case 705:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iLastEvent1[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iLastEvent1[Index][device]; 

			 break; 
		 case 706:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iLastEvent2[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iLastEvent2[Index][device]; 

			 break; 
		 case 711:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iLostCount[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iLostCount[Index][device]; 

			 break; 
		 case 712:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iLineType[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iLineType[Index][device]; 

			 break; 

		 case 713:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iInputFreqLow[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iInputFreqLow[Index][device]; 

			 break; 
		 case 714:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iInputFreqHigh[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iInputFreqHigh[Index][device]; 

			 break; 	
		 case 715:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iInputVoltLow[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iInputVoltLow[Index][device]; 

			 break; 	
		 case 716:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iInputVoltHigh[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iInputVoltHigh[Index][device]; 

			 break; 	
		 case 717:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iEnableOffKey[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iEnableOffKey[Index][device]; 

			 break; 	 
		 case 718:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iEnableOnKey[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iEnableOnKey[Index][device]; 

			 break;   
		 case 719:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iAudibleBypAlarm[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iAudibleBypAlarm[Index][device]; 

			 break;   
		 case 720:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iAudibleBatAlarm[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iAudibleBatAlarm[Index][device]; 

			 break;   

		 case 721:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iEnableBypass[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iEnableBypass[Index][device]; 

			 break;    	
		 case 722:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iEnableReboot[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iEnableReboot[Index][device]; 

			 break;   
		 case 723:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iLayout_Low[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iLayout_Low[Index][device]; 

			 break;
		 case 724:
	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iLayout_High[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iLayout_High[Index][device]; 

			 break;   
		 case 727:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.bModuleStatus2[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.bModuleStatus2[Index][device]; 

			 break; 
		 case 729:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iLostAbnormalCount[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iLostAbnormalCount[Index][device]; 

			 break; 
		 case 730:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iModuleType[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iModuleType[Index][device]; 

			 break; 
		 case 731:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iWorkingMode[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iWorkingMode[Index][device]; 

			 break;
		 case 732:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iRebootDelay[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iRebootDelay[Index][device]; 

			 break; 
		 case 733:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iOutputFreqLow[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iOutputFreqLow[Index][device]; 

			 break;		  		 
		 case 734:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iOutputFreqHigh[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iOutputFreqHigh[Index][device]; 

			 break;		  		 
		 case 735:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iEnableSITEAlarm[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iEnableSITEAlarm[Index][device]; 

			 break;		  		 
		 case 736:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iEnableOPBreak[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iEnableOPBreak[Index][device]; 

			 break;		  		 

		 case 738:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iEnableBypass2[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iEnableBypass2[Index][device]; 

			 break;	
		 case 745:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iEnableNoLoadSd[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iEnableNoLoadSd[Index][device]; 

			 break;		  		 
		 case 771:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSWorking.iUPSStatus2[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSWorking.iUPSStatus2[Index][device]; 

			 break;		  		 
		 // Battery commands run from 801 to 855 with gaps. Only 848, 849 and 852 use the 1..2
		 // remote window.
		 case 801:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBatteryVoltNeg[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBatteryVoltNeg[Index][device]; 

			 break;		  		 
		 case 802:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBatteryVolt[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBatteryVolt[Index][device]; 

			 break;		  		 
  		 case 803:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBatteryTemperature[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBatteryTemperature[Index][device]; 

			 break;		  		 
 		 case 804:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iSecsOnBattery[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iSecsOnBattery[Index][device]; 

			 break;  
		 case 805:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iEstMinsRemaining[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iEstMinsRemaining[Index][device]; 

			 break;    	
		 case 806:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iEstChargeRemaining[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iEstChargeRemaining[Index][device]; 

			 break;   	
		 case 807:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iCellNo[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iCellNo[Index][device]; 

			 break;
		 case 808:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iConfigBattVoltage[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iConfigBattVoltage[Index][device]; 

			 break;
		 case 809:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBatteryBackupTime[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBatteryBackupTime[Index][device]; 

			 break;
		 case 810:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iUPSOffDelayTime[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iUPSOffDelayTime[Index][device]; 

			 break;
		 case 811:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iShutdownBatteryLow[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iShutdownBatteryLow[Index][device]; 

			 break; 
	
		 case 812:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iShutdownByUPS[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iShutdownByUPS[Index][device]; 

			 break; 			
		 case 813:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBatteryGroup[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBatteryGroup[Index][device]; 

			 break; 			

		 case 814:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBatteryCurrent[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBatteryCurrent[Index][device]; 

			 break; 			
		 case 815:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBatteryCurrentNeg[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBatteryCurrentNeg[Index][device]; 

			 break; 			
		 case 816:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBattAlarmMode[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBattAlarmMode[Index][device]; 

			 break; 

		 case 817:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBattAlarmVolt[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBattAlarmVolt[Index][device]; 

			 break; 			
		 case 818:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBattAlarmCapacity[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBattAlarmCapacity[Index][device]; 

			 break; 	
		 case 819:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBattAlarmTime[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBattAlarmTime[Index][device]; 

			 break; 	

		 case 820:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iDischangeCycle[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iDischangeCycle[Index][device]; 

			 break; 	
		 case 821:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBattTemp[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBattTemp[Index][device]; 

			 break; 			
	
		 case 822:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.isDischargeCycle[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.isDischargeCycle[Index][device]; 

			 break; 				
		 // Gap between 822 and 847. Commands in that span return -1.
		 case 847:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.isShutdownACFail[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.isShutdownACFail[Index][device]; 

			 break; 				
		 // The remote window here is only 1..2, not 1..20. A useLcd of 3..20 reads the local
		 // buffer for this command, while most other commands would read the remote one.
		 case 848:	

			if(useLcd<1||useLcd>2)
				Ret=  (int) UB.Local.Battery.iShutdownRemainingTime[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iShutdownRemainingTime[Index][device]; 

			 break; 							
		 // Uses the narrow 1..2 remote window, like 848. Keep these three cases consistent with
		 // each other if the window changes.
		 case 849:	

			if(useLcd<1||useLcd>2)
				Ret=  (int) UB.Local.Battery.enableRemaingTimeShutdown[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.enableRemaingTimeShutdown[Index][device]; 

			 break; 				
		 // Also limited to useLcd 1..2 for the remote buffer. For example, useLcd = 5 reads
		 // UB.Local here, but UB.UpsRemote for command 853.
		 case 852:	

			if(useLcd<1||useLcd>2)
				Ret=  (int) UB.Local.Battery.loadSegment[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.loadSegment[Index][device]; 

			 break; 				
  		 // After the narrow-window cases the usual 1..20 window applies again.
  		 case 853:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iAutoTest[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iAutoTest[Index][device]; 

			 break;		  		 			 
		 case 854:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iBatStart[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iBatStart[Index][device]; 

			 break;		  		 	
		 case 855:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Battery.iForceReboot[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Battery.iForceReboot[Index][device]; 

			 break;		  		 				
		 // Input values 901..921. Command 903 has no case and returns -1.
		 case 901:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputFreq[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputFreq[Index][device]; 

			 break;		  		 				
		 case 902:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputVolt[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputVolt[Index][device]; 

			 break;			 
	
		 case 904:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iMaxVolt[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iMaxVolt[Index][device]; 

			 break;			 
	
		 case 905:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iMinVolt[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iMinVolt[Index][device]; 

			 break;		  		 

		 case 906:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iPositiveBUSVolt[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iPositiveBUSVolt[Index][device]; 

			 break;		  		 

		 case 907:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iNegativeBUSVolt[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iNegativeBUSVolt[Index][device]; 

			 break;		  		 
	
		 case 908:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputVoltR[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputVoltR[Index][device]; 

			 break;		  		 
	
		 case 909:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputVoltS[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputVoltS[Index][device]; 

			 break;		  		 

		 case 910:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputVoltT[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputVoltT[Index][device]; 

			 break;		  		 

		 case 911:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iPhaseType[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iPhaseType[Index][device]; 

			 break;		  		 	

		 case 912:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputVoltBpsR[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputVoltBpsR[Index][device]; 

			 break;		  		 

		 case 913:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputVoltBpsS[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputVoltBpsS[Index][device]; 

			 break;		  		 

		 case 914:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputVoltBpsT[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputVoltBpsT[Index][device]; 

			 break;		  		 

		 case 915:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputBpsFreq[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputBpsFreq[Index][device]; 

			 break;		  		 

		 case 916:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputBpsFlag[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputBpsFlag[Index][device]; 

			 break;		 
			   

		 case 917:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputVoltFlag[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputVoltFlag[Index][device]; 

			 break; 		 			   

		 case 918:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputCurrentR[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputCurrentR[Index][device]; 

			 break; 		

		 case 919:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputCurrentS[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputCurrentS[Index][device]; 

			 break; 
	
		 case 920:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iInputCurrentT[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iInputCurrentT[Index][device]; 

			 break; 
	
		 case 921:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Input.iDetectWire[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Input.iDetectWire[Index][device]; 

			 break; 	
	
		 // Output starts at 1002. Command 1001 is not handled and returns -1.
		 case 1002:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputFreq[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputFreq[Index][device]; 

			 break; 	

		 case 1003:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputVolt[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputVolt[Index][device]; 

			 break; 	
		 case 1004:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputLoad[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputLoad[Index][device]; 

			 break; 		
		 case 1005:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputCurrent[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputCurrent[Index][device]; 

			 break; 			
		 case 1006:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputVoltR[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputVoltR[Index][device]; 

			 break; 			

		 case 1007:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputVoltS[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputVoltS[Index][device]; 

			 break; 	
		 case 1008:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputVoltT[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputVoltT[Index][device]; 

			 break; 		
		 case 1009:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputCurrentR[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputCurrentR[Index][device]; 

			 break; 		
		 case 1010:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputCurrentS[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputCurrentS[Index][device]; 

			 break; 		
		 case 1011:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputCurrentT[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputCurrentT[Index][device]; 

			 break; 
	
		 case 1012:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputWR[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputWR[Index][device]; 

			 break; 	
	
		 case 1013:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputWS[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputWS[Index][device]; 

			 break; 					
		 case 1014:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputWT[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputWT[Index][device]; 

			 break; 	
	
		 case 1015:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputVAR[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputVAR[Index][device]; 

			 break; 		
		 case 1016:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputVAS[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputVAS[Index][device]; 

			 break; 	
	
		 case 1017:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputVAT[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputVAT[Index][device]; 

			 break; 
	
		 case 1018:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputTotalKW[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputTotalKW[Index][device]; 

			 break; 	
		 case 1019:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputTotalKVA[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputTotalKVA[Index][device]; 

			 break; 	
		 case 1020:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputPhase[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputPhase[Index][device]; 

			 break; 	
		 case 1021:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutputVoltFlag[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutputVoltFlag[Index][device]; 

			 break; 		
		 // The headroom and consumption readings follow the same pattern. Commands 1025 and 1028
		 // have no case.
		 case 1022:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iInstantaneousHeadroomW[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iInstantaneousHeadroomW[Index][device]; 

			 break; 
	
		 case 1023:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iPeakHeadroomW[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iPeakHeadroomW[Index][device]; 

			 break; 	
		 case 1024:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iPeakConsumptionW[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iPeakConsumptionW[Index][device]; 

			 break; 

		 case 1026:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iPresentKWHConsumption[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iPresentKWHConsumption[Index][device]; 

			 break; 
		 case 1027:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iCumulativeKWH[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iCumulativeKWH[Index][device]; 

			 break; 

		 case 1029:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutletNumber[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutletNumber[Index][device]; 

			 break; 	
		 case 1030:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iApplyAllOutlet[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iApplyAllOutlet[Index][device]; 

			 break; 				 		
	
		 // From here through 1036 the arrays have three dimensions. arrayIndex comes first, then
		 // Index, then device. For the two-dimensional commands elsewhere, arrayIndex is ignored.
		 case 1031:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iAutoOnDelay[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iAutoOnDelay[arrayIndex][Index][device]; 

			 break; 		
 		 case 1032:	

	
			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iAutoOffDelay[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iAutoOffDelay[arrayIndex][Index][device]; 

			 break; 			

		 case 1033:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOffLevel[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOffLevel[arrayIndex][Index][device]; 

			 break; 		

		 case 1034:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutletStaus[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutletStaus[arrayIndex][Index][device]; 

			 break; 		
		 // Command 1035 is skipped. 1036 reads the three-dimensional table with arrayIndex first.
		 case 1036:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iTimeUntilPowerOff[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iTimeUntilPowerOff[arrayIndex][Index][device]; 

			 break; 		
		 // There is no remote branch here. For useLcd in 1..20 the result stays at the initial -1,
		 // so a remote caller cannot tell this from an unknown command. The trailing 1 selects
		 // which segment's remaining time getAgentSegmentRemainTime computes.
		 case 1037:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) getAgentSegmentRemainTime(Index,device, 1);   

			 break; 			

		 // Same rule as 1037, but for segment 2. A value of -1 comes back whenever useLcd is in
		 // 1..20.
		 case 1038:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) getAgentSegmentRemainTime(Index,device, 2);   

			 break; 				
		 // Only this command has no upper bound on useLcd. Any value of 1 or more, including
		 // values above 20, returns Integer.MAX_VALUE instead of reading a buffer. Callers can
		 // treat that value as "no countdown available from a remote source".
		 case 1039:	

			if(useLcd<1)
				Ret=  (int) getSegmentCountdown(Index,device);   
			else
				Ret=  Integer.MAX_VALUE; 

			 break; 
		 // From 1040 on, the output readings return to two-dimensional arrays, and arrayIndex is
		 // ignored.
		 case 1040:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutRateVolt[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutRateVolt[Index][device]; 

			 break; 		

		 case 1041:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iOutRateFreq[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iOutRateFreq[Index][device]; 

			 break; 

		 case 1042:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Output.iSavingMode[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Output.iSavingMode[Index][device]; 

			 break; 				

		 // The network table entries 1934..1954 are three-dimensional too, indexed
		 // [arrayIndex][Index][device]. Each row is picked by arrayIndex, so out-of-range values
		 // throw instead of returning -1.
		 case 1934:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Network.RemoteUPSAddress[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Network.RemoteUPSAddress[arrayIndex][Index][device]; 

			 break; 		
		 case 1935:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Network.RemoteProtocol[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Network.RemoteProtocol[arrayIndex][Index][device]; 

			 break; 
		 case 1936:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Network.RemoteupsStatus[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Network.RemoteupsStatus[arrayIndex][Index][device]; 

			 break; 		
	
		 case 1939:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Network.RemoteupsenableRename[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Network.RemoteupsenableRename[arrayIndex][Index][device]; 

			 break; 		
	
		 case 1941:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Network.RemoteupsLoadPercent[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Network.RemoteupsLoadPercent[arrayIndex][Index][device]; 

			 break; 		
	
		 case 1943:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Network.RemoteModuleStatus[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Network.RemoteModuleStatus[arrayIndex][Index][device]; 

			 break; 		
			 
		 case 1949:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Network.iRemoteKeepTime[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Network.iRemoteKeepTime[arrayIndex][Index][device]; 

			 break; 
			 			 
		 // Same layout as 1949. A caller switching between this and 2220 must change how it
		 // supplies arrayIndex.
		 case 1950:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Network.iRemoteBatKeepTime[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Network.iRemoteBatKeepTime[arrayIndex][Index][device]; 

			 break; 
		 case 1951:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Network.RemoteupsStatus2[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Network.RemoteupsStatus2[arrayIndex][Index][device]; 

			 break; 		

		 case 1953:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Network.RemoteupsWarn[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Network.RemoteupsWarn[arrayIndex][Index][device]; 

			 break; 				

		 case 1954:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.Network.type[arrayIndex][Index][device];   
			else
				Ret=  (int) UB.UpsRemote.Network.type[arrayIndex][Index][device]; 

			 break; 			 		
	
		 // The config keep times are two-dimensional, unlike the network keep times at 1949/1950,
		 // which need arrayIndex.
		 case 2212:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSConfig.iKeepTime[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSConfig.iKeepTime[Index][device]; 

			 break; 		
	
		 case 2220:	

			if(useLcd<1||useLcd>20)
				Ret=  (int) UB.Local.UPSConfig.iBatKeepTime[Index][device];   
			else
				Ret=  (int) UB.UpsRemote.UPSConfig.iBatKeepTime[Index][device]; 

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

}
