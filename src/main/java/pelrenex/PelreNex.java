/*
 * Holds the whole state of the UPS monitor in one serializable object made of named sub-objects,
 * and moves that state between instances. The areas include settings, event history, display
 * colours, per-device readings, network peers, schedules and shutdown rules. initBuffer fills
 * every area with defaults, some of which depend on a platform number. copyBuffer copies another
 * instance's values into this object's existing sub-objects field by field, and copies the
 * transient Working area only on request. Most per-device tables use a first index of 0 to 4 and a
 * second index of 0 to 255, and the remote-host tables add a host index of 0 to 31 in front. Clone
 * gives a shallow copy that shares every sub-object with the original.
 */
package pelrenex;

import java.io.Serializable;

import sclass.SRunClass;
import sclass.SSettingsClass;

/**
 *UPS 数据类
 */

public class PelreNex implements Serializable, Cloneable  {
	
	/*引入子类*/
	public transient WorkingClass Working = new WorkingClass();
	/**
	 * Every sub-object from here on is written when the instance is serialized. Working, declared
	 * just above, is transient, so it is skipped. After deserialization Working is null, because
	 * field initializers do not run when a Serializable object is read back. Code that reads a
	 * deserialized instance must not touch Working until it has been assigned again.
	 */
	public SettingsClass Settings = new SettingsClass();
	public HistoryClass History = new HistoryClass();
	public RunClass Run = new RunClass();
	public IdentClass Ident = new IdentClass();
	public TestClass Test = new TestClass();
	public UPSWorkingClass UPSWorking = new UPSWorkingClass();
	public BatteryClass Battery = new BatteryClass();
	public InputClass Input = new InputClass();
	public OutputClass Output = new OutputClass();
	public PreferenceClass Preference = new PreferenceClass();
	public ControlClass Control = new ControlClass();
	public SchOnOffClass SchOnOff = new SchOnOffClass();
	public SchTestClass SchTest = new SchTestClass();
	public NetworkClass Network = new NetworkClass();
	public UPSConfigClass UPSConfig = new UPSConfigClass();
	public CustomerClass Customer = new CustomerClass();
	public SNMPShutdownClass SNMPShutdown = new SNMPShutdownClass();

	
	public final static int NODATA  				= -1000;
	
	
	public static void main(String[] args) {
    	try {
			Thread.sleep(3000);
		} catch (InterruptedException e) { }

    } 
	
	/*
	 * 克隆此对象，失败时返回null
	 */
	public Object Clone() {
		try {
			// Object.clone copies only this object's field references. The result therefore shares
			// Settings, History, Ident and every other sub-object with this instance, and a change
			// made through either object is seen by both. copyBuffer works differently: it writes
			// values into this object's own sub-objects.
			return this.clone();
		} catch (CloneNotSupportedException cnse) {
			// PelreNex implements Cloneable, so Object.clone does not raise this exception here.
			// The branch only satisfies the checked exception, and a caller would receive null
			// only if it did.
			return null;
		}
	}

	/**
	 * 从Temp复制数据到本对象
	 * @param Temp
	 * @param index  
	 * 		1:全部复制(含Working)
	 * 		其他:不复制Working
	 */
	public void copyBuffer(PelreNex Temp, int index) {
		// Copies Temp's values into the sub-objects this object already has, and never replaces a
		// sub-object, so references other code holds to Settings, History and the rest stay valid.
		// Temp and each of its sub-objects must be non-null. Every array in both objects must be
		// at least as long as the fixed loop bounds below. Otherwise an exception stops the copy
		// part-way, and the sections already copied stay overwritten.
		int i, j, Loop;
		// Working is copied only when index is exactly 1; 0, 2 and negative values all leave this
		// object's Working untouched. A Temp that was obtained by deserialization has a null
		// Working, so calling with index 1 and such a Temp throws NullPointerException on the
		// first assignment.
		if (index == 1) {
			Working.iSearchComPort 					= Temp.Working.iSearchComPort;
			Working.iSearchingComPort 				= Temp.Working.iSearchingComPort;
			Working.iStopMonitor 					= Temp.Working.iStopMonitor;
			// iImmediateRead, iImmediateWrite, iLongCommandRead and iLongCommandWrite are arrays,
			// since initBuffer indexes them. These lines copy the array references, not their
			// contents. After an index-1 copy both objects use the same array objects, and a later
			// write through either one is visible in the other.
			Working.iImmediateRead 					= Temp.Working.iImmediateRead;
			Working.iImmediateWrite 				= Temp.Working.iImmediateWrite;
			Working.iMonitorActionRead				= Temp.Working.iMonitorActionRead;
			Working.iMonitorActionWrite				= Temp.Working.iMonitorActionWrite;
			Working.iEventActionRead				= Temp.Working.iEventActionRead;
			Working.iEventActionWrite				= Temp.Working.iEventActionWrite;
			Working.iPopMessageRead					= Temp.Working.iPopMessageRead;
			Working.iPopMessageWrite				= Temp.Working.iPopMessageWrite;
			Working.sGeneralMessage					= Temp.Working.sGeneralMessage;
			Working.iGeneralMessageTime				= Temp.Working.iGeneralMessageTime;
			Working.iSettingLanguage				= Temp.Working.iSettingLanguage;
			Working.iLongCommandRead				= Temp.Working.iLongCommandRead;	
			Working.iLongCommandWrite				= Temp.Working.iLongCommandWrite;
			// initBuffer never sets sCfgFile through sSNMPFile, so these names change only when
			// they are copied here or assigned directly.
			Working.sCfgFile						= Temp.Working.sCfgFile;
			Working.sDataLogFile					= Temp.Working.sDataLogFile;
			Working.sEventLogFile					= Temp.Working.sEventLogFile;
			Working.sErrorFile						= Temp.Working.sErrorFile;
			Working.sTempFile						= Temp.Working.sTempFile;
			Working.sTrapFile						= Temp.Working.sTrapFile;
			Working.iLayout_Tree					= Temp.Working.iLayout_Tree;
			Working.sSNMPFile						= Temp.Working.sSNMPFile;
			Working.SNMPEventLog					= Temp.Working.SNMPEventLog;
		}
	
		
		
	/**************************** History Settings *************************************/	
		History.iMaxErrorFileLength 			= Temp.History.iMaxErrorFileLength;
		History.iDataRecordInterval 			= Temp.History.iDataRecordInterval;
		History.iMaxDataFileLength 				= Temp.History.iMaxDataFileLength;
		History.iMaxEventFileLength				= Temp.History.iMaxEventFileLength;		
		History.iEventFileNumbers 				= Temp.History.iEventFileNumbers;
		History.iDataFileNumbers 				= Temp.History.iDataFileNumbers;		
		for (i=0; i<97; i++) {			
			// Each element is copied by value. This object's history arrays stay separate from
			// Temp's, so later changes to Temp do not reach them.
			History.iEP_RC_Record[i] 			= Temp.History.iEP_RC_Record[i];
			History.iEP_RC_Broadcast[i] 		= Temp.History.iEP_RC_Broadcast[i];	
			History.iEP_RC_EMail[i] 			= Temp.History.iEP_RC_EMail[i];	
			History.iEP_RC_SMS[i] 				= Temp.History.iEP_RC_SMS[i];
			History.iEP_RC_Pager[i] 			= Temp.History.iEP_RC_Pager[i];
			History.iEP_RC_Beep[i] 				= Temp.History.iEP_RC_Beep[i];
			History.iEP_RC_Popup[i] 			= Temp.History.iEP_RC_Popup[i];
			History.iEP_RC_SystemLog[i] 		= Temp.History.iEP_RC_SystemLog[i];
		}
	/**************************** Run Settings *************************************/	
					
		Run.iBottomImage						= Temp.Run.iBottomImage;
		Run.iBottomImageColorR 					= Temp.Run.iBottomImageColorR; 
		Run.iBottomImageColorG 					= Temp.Run.iBottomImageColorG;
		Run.iBottomImageColorB 					= Temp.Run.iBottomImageColorB;
		Run.iBottomImageGradientR 				= Temp.Run.iBottomImageGradientR;
		Run.iBottomImageGradientG 				= Temp.Run.iBottomImageGradientG;
		Run.iBottomImageGradientB 				= Temp.Run.iBottomImageGradientB;
		Run.iBottomImageGradientArray 			= Temp.Run.iBottomImageGradientArray;
		Run.iBottomImageTextR 					= Temp.Run.iBottomImageTextR;
		Run.iBottomImageTextG 					= Temp.Run.iBottomImageTextG;
		Run.iBottomImageTextB 					= Temp.Run.iBottomImageTextB;			
		Run.sBottomImageTextString				= Temp.Run.sBottomImageTextString;
		Run.iBottomImageTextSize				= Temp.Run.iBottomImageTextSize;
		Run.iBottomImageTextBackground			= Temp.Run.iBottomImageTextBackground;
		Run.iBottomImageTextGlassy				= Temp.Run.iBottomImageTextGlassy;
		Run.iBottomImageGridR 					= Temp.Run.iBottomImageGridR;
		Run.iBottomImageGridG 					= Temp.Run.iBottomImageGridG;
		Run.iBottomImageGridB 					= Temp.Run.iBottomImageGridB;
		Run.iBottomImageGridOffset 				= Temp.Run.iBottomImageGridOffset;
		Run.iBottomImageGridSize				= Temp.Run.iBottomImageGridSize;
		Run.iBottomImageGridBackground 			= Temp.Run.iBottomImageGridBackground;
		Run.iBottomImageGridGlassy 				= Temp.Run.iBottomImageGridGlassy;			
		Run.sBottomImagePictureName				= Temp.Run.sBottomImagePictureName;
					
		// These three colour triples are the general, data and warning text colours. Their
		// defaults in initBuffer are black, pure blue (0, 0, 255) and pure red (255, 0, 0).
		Run.iGeneralTextR 						= Temp.Run.iGeneralTextR;
		Run.iGeneralTextG 						= Temp.Run.iGeneralTextG;
		Run.iGeneralTextB 						= Temp.Run.iGeneralTextB;
		Run.iDataTextR 							= Temp.Run.iDataTextR;
		Run.iDataTextG 							= Temp.Run.iDataTextG;
		Run.iDataTextB 							= Temp.Run.iDataTextB;
		Run.iWarnTextR 							= Temp.Run.iWarnTextR;
		Run.iWarnTextG 							= Temp.Run.iWarnTextG;
		Run.iWarnTextB			 				= Temp.Run.iWarnTextB;
	/*************************** Preference Settings***********************************/	
		Preference.iLanguageIndex				= Temp.Preference.iLanguageIndex;
		Preference.iDateFormat					= Temp.Preference.iDateFormat;
		Preference.iTempCF						= Temp.Preference.iTempCF;
	/******************************* Setting Settings **********************************/	
		Settings.iSystemDownType 				= Temp.Settings.iSystemDownType;
		Settings.iRemoteDownDelay 				= Temp.Settings.iRemoteDownDelay;
		Settings.iAlarmInterval					= Temp.Settings.iAlarmInterval;
		Settings.iAlarmDelay					= Temp.Settings.iAlarmDelay;
		Settings.sEMailFrom						= Temp.Settings.sEMailFrom;
		Settings.sEMailTo						= Temp.Settings.sEMailTo;
		Settings.sEMailSMTPServer				= Temp.Settings.sEMailSMTPServer;
		Settings.iEnableEMailAuth				= Temp.Settings.iEnableEMailAuth;
		Settings.sEMAILPassword					= Temp.Settings.sEMAILPassword;		
		Settings.sSoundBatteryLow				= Temp.Settings.sSoundBatteryLow;
		Settings.sSoundPowerRestore				= Temp.Settings.sSoundPowerRestore;
		Settings.sSoundAlarm					= Temp.Settings.sSoundAlarm;
		Settings.sSoundShutdown					= Temp.Settings.sSoundShutdown;
		Settings.iLostCheckNumbers				= Temp.Settings.iLostCheckNumbers;	
		Settings.sRemoteDownAgents				= Temp.Settings.sRemoteDownAgents;
		Settings.iSendCommandTime				= Temp.Settings.iSendCommandTime;
		Settings.sShutdownFile					= Temp.Settings.sShutdownFile;
		Settings.iAppOffDelay                   = Temp.Settings.iAppOffDelay;
		Settings.iSendCheckAlarm 				= Temp.Settings.iSendCheckAlarm;
		Settings.iRecordErrorLog				= Temp.Settings.iRecordErrorLog;
		Settings.iUseProxy						= Temp.Settings.iUseProxy;
		Settings.ProxyIP						= Temp.Settings.ProxyIP;
		Settings.ProxyPort						= Temp.Settings.ProxyPort;
		Settings.iNeedProxyAuth					= Temp.Settings.iNeedProxyAuth;
		Settings.ProxyUser						= Temp.Settings.ProxyUser;
		Settings.ProxyPassword					= Temp.Settings.ProxyPassword;
		Settings.ProxyRealm						= Temp.Settings.ProxyRealm;	
		Settings.iOneByteOnce					= Temp.Settings.iOneByteOnce;
		Settings.iDTR							= Temp.Settings.iDTR;
		Settings.iRTS							= Temp.Settings.iRTS;
		Settings.iMonitorProvideSNMPPort		= Temp.Settings.iMonitorProvideSNMPPort;
		Settings.iMonitorSNMPAlwaysUseProvide	= Temp.Settings.iMonitorSNMPAlwaysUseProvide;
		Settings.iManagerProvideSNMPPort		= Temp.Settings.iManagerProvideSNMPPort;
		Settings.iManagerSNMPAlwaysUseProvide	= Temp.Settings.iManagerSNMPAlwaysUseProvide;
		Settings.sFontName						= Temp.Settings.sFontName;
		Settings.iFontSize						= Temp.Settings.iFontSize;
		Settings.iFontUse						= Temp.Settings.iFontUse;		
		Settings.iEnableRemoteCtl				= Temp.Settings.iEnableRemoteCtl;
		Settings.iEnableShutdownFile			= Temp.Settings.iEnableShutdownFile;
		Settings.iAcceptRemoteDown				= Temp.Settings.iAcceptRemoteDown;
		Settings.sRemoteDownAgentIP				= Temp.Settings.sRemoteDownAgentIP;
		Settings.sShutdownBeAgent				= Temp.Settings.sShutdownBeAgent;
		// smsURL is an int (initBuffer sets it to 0), whereas smsPort is a string, so the two are
		// not interchangeable.
		Settings.smsSendWay						= Temp.Settings.smsSendWay;
		Settings.smsURL							= Temp.Settings.smsURL;
		Settings.smsPort						= Temp.Settings.smsPort;
		Settings.smsBaudrate					= Temp.Settings.smsBaudrate;
		Settings.smsPassword					= Temp.Settings.smsPassword;		
		Settings.sendPhone				 		= Temp.Settings.sendPhone;
		Settings.receivePhone					= Temp.Settings.receivePhone;
		Settings.iPagerDialDirectly				= Temp.Settings.iPagerDialDirectly;
		Settings.iPagerExteriorWait				= Temp.Settings.iPagerExteriorWait;
		Settings.iPagerAccessWait				= Temp.Settings.iPagerAccessWait;
		Settings.iPagerNumberWait				= Temp.Settings.iPagerNumberWait;
		Settings.iPagerMsgWait					= Temp.Settings.iPagerMsgWait;
		Settings.iPagerBeforeMsg				= Temp.Settings.iPagerBeforeMsg;
		Settings.sPagerBeforeDialing			= Temp.Settings.sPagerBeforeDialing;
		Settings.CallbackNumber					= Temp.Settings.CallbackNumber;
		Settings.AccessNumber					= Temp.Settings.AccessNumber;
		Settings.PagerNumber					= Temp.Settings.PagerNumber;
		Settings.iPagerAfterMsg					= Temp.Settings.iPagerAfterMsg;
		Settings.sCodeACFail					= Temp.Settings.sCodeACFail;
		Settings.sCodeBatLow					= Temp.Settings.sCodeBatLow;
		Settings.sCodeOverload					= Temp.Settings.sCodeOverload;
		Settings.sCodeUPSFail					= Temp.Settings.sCodeUPSFail;
		Settings.sPagerPort						= Temp.Settings.sPagerPort;
		Settings.sTestPort						= Temp.Settings.sTestPort;
		Settings.sPagerTestCfg					= Temp.Settings.sPagerTestCfg;
		Settings.sEmailSenderName				= Temp.Settings.sEmailSenderName;
		Settings.sEmailSenderPhone				= Temp.Settings.sEmailSenderPhone;
		// The task count is copied as a plain number and does not limit the loop below.
		Settings.iRemoteDownTaskCount			= Temp.Settings.iRemoteDownTaskCount;
		Settings.exportFilePath					= Temp.Settings.exportFilePath;
		Settings.sEmailConfig					= Temp.Settings.sEmailConfig;
		// All 200 remote-shutdown slots are copied no matter what iRemoteDownTaskCount says, so
		// slots beyond the count carry over as well.
		for(i=0; i<200; i++){
			Settings.iRemoteDownConditionType[i]= Temp.Settings.iRemoteDownConditionType[i];
			Settings.iRemoteDownBatteryTime[i]  = Temp.Settings.iRemoteDownBatteryTime[i];			
			Settings.sRemoteDownByUPS[i]    	= Temp.Settings.sRemoteDownByUPS[i];
			Settings.sRemoteDownAgentIPs[i]		= Temp.Settings.sRemoteDownAgentIPs[i];
			
		}
	/******************************* Ident Settings **********************************/
	//UPS Ident	
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) {
				Ident.iAutoDetectModel[i][j] 				= Temp.Ident.iAutoDetectModel[i][j];
				Ident.sModel[i][j] 							= Temp.Ident.sModel[i][j];
				Ident.sManufacturer[i][j] 					= Temp.Ident.sManufacturer[i][j];			
				Ident.iConfigVolt[i][j] 					= Temp.Ident.iConfigVolt[i][j];
				Ident.iModelDetected[i][j] 					= Temp.Ident.iModelDetected[i][j];
				Ident.iConfigPowerW[i][j] 					= Temp.Ident.iConfigPowerW[i][j]; 
				Ident.iConfigPowerVA[i][j] 					= Temp.Ident.iConfigPowerVA[i][j];
				Ident.enableRename[i][j] 					= Temp.Ident.enableRename[i][j];
				Ident.sRename[i][j] 						= Temp.Ident.sRename[i][j];
				Ident.iBypVoltType[i][j] 					= Temp.Ident.iBypVoltType[i][j];
				Ident.enableUPSCtlPara[i][j] 				= Temp.Ident.enableUPSCtlPara[i][j];
				Ident.iConfigFreqHz[i][j] 					= Temp.Ident.iConfigFreqHz[i][j]; 			
				Ident.iConfigVoltV[i][j] 					= Temp.Ident.iConfigVoltV[i][j]; 
				Ident.iConfigPowerVAperUPS[i][j] 			= Temp.Ident.iConfigPowerVAperUPS[i][j];			
				Ident.sVersion[i][j] 						= Temp.Ident.sVersion[i][j];
				Ident.sSerialNumber[i][j] 					= Temp.Ident.sSerialNumber[i][j];
				// The timestamps are taken from Temp unchanged, so this object keeps Temp's times
				// and not the time of the copy.
				Ident.lCurrentTime[i][j] 					= Temp.Ident.lCurrentTime[i][j];				
				UPSWorking.lUPSStatusLong[i][j] 			= Temp.UPSWorking.lUPSStatusLong[i][j];				
				Ident.enableSetting[i][j]					= Temp.Ident.enableSetting[i][j];	
			}
		}
	/******************************* Input Settings **********************************/					
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) {
				Input.iInputFreq[i][j] 					= Temp.Input.iInputFreq[i][j];
				Input.iInputVolt[i][j] 					= Temp.Input.iInputVolt[i][j]; 
				Input.iMaxVolt[i][j] 					= Temp.Input.iMaxVolt[i][j];
				Input.iMinVolt[i][j] 					= Temp.Input.iMinVolt[i][j];
				Input.iPositiveBUSVolt[i][j] 			= Temp.Input.iPositiveBUSVolt[i][j]; 
				Input.iNegativeBUSVolt[i][j] 			= Temp.Input.iNegativeBUSVolt[i][j];
				Input.iInputVoltR[i][j] 				= Temp.Input.iInputVoltR[i][j]; 
				Input.iInputVoltS[i][j] 				= Temp.Input.iInputVoltS[i][j];
				Input.iInputVoltT[i][j] 				= Temp.Input.iInputVoltT[i][j];
				Input.iPhaseType[i][j] 					= Temp.Input.iPhaseType[i][j];
				Input.iInputVoltBpsR[i][j] 				= Temp.Input.iInputVoltBpsR[i][j];
				Input.iInputCurrentR[i][j] 				= Temp.Input.iInputCurrentR[i][j];
				Input.iInputCurrentS[i][j] 				= Temp.Input.iInputCurrentS[i][j];
				Input.iInputCurrentT[i][j] 				= Temp.Input.iInputCurrentT[i][j];				
				Input.iInputVoltBpsS[i][j] 				= Temp.Input.iInputVoltBpsS[i][j];
				Input.iInputVoltBpsT[i][j] 				= Temp.Input.iInputVoltBpsT[i][j];
				Input.iInputBpsFreq[i][j] 				= Temp.Input.iInputBpsFreq[i][j];
				Input.iInputBpsFlag[i][j] 				= Temp.Input.iInputBpsFlag[i][j];
				Input.iInputVoltFlag[i][j] 				= Temp.Input.iInputVoltFlag[i][j];
			}
		}
	/******************************* Output Settings ********************************/						
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) {
				Output.iOutputFreq[i][j] 				= Temp.Output.iOutputFreq[i][j]; 
				Output.iOutputVolt[i][j] 				= Temp.Output.iOutputVolt[i][j];
				Output.iOutputLoad[i][j] 				= Temp.Output.iOutputLoad[i][j]; 
				Output.iOutputCurrent[i][j] 			= Temp.Output.iOutputCurrent[i][j];
				Output.iOutputCurrentR[i][j] 			= Temp.Output.iOutputCurrentR[i][j]; 
				Output.iOutputCurrentS[i][j] 			= Temp.Output.iOutputCurrentS[i][j];
				Output.iOutputCurrentT[i][j] 			= Temp.Output.iOutputCurrentT[i][j];
				Output.iOutputVoltR[i][j] 				= Temp.Output.iOutputVoltR[i][j]; 
				Output.iOutputVoltS[i][j] 				= Temp.Output.iOutputVoltS[i][j];
				Output.iOutputVoltT[i][j] 				= Temp.Output.iOutputVoltT[i][j];
				Output.iOutputWR[i][j] 					= Temp.Output.iOutputWR[i][j];
				Output.iOutputWS[i][j] 					= Temp.Output.iOutputWS[i][j];
				Output.iOutputWT[i][j] 					= Temp.Output.iOutputWT[i][j]; 
				Output.iOutputVAR[i][j] 				= Temp.Output.iOutputVAR[i][j];
				Output.iOutputVAS[i][j] 				= Temp.Output.iOutputVAS[i][j];
				Output.iOutputVAT[i][j] 				= Temp.Output.iOutputVAT[i][j]; 
				Output.iOutputTotalKW[i][j] 			= Temp.Output.iOutputTotalKW[i][j];
				Output.iOutputTotalKVA[i][j] 			= Temp.Output.iOutputTotalKVA[i][j];
				Output.iOutputPhase[i][j] 				= Temp.Output.iOutputPhase[i][j];
				Output.iOutputVoltFlag[i][j] 			= Temp.Output.iOutputVoltFlag[i][j];
				Output.iInstantaneousHeadroomW[i][j] 	= Temp.Output.iInstantaneousHeadroomW[i][j];
				Output.iPeakHeadroomW[i][j] 			= Temp.Output.iPeakHeadroomW[i][j];
				Output.iPeakConsumptionW[i][j] 			= Temp.Output.iPeakConsumptionW[i][j];
				Output.iPresentKWHConsumption[i][j] 	= Temp.Output.iPresentKWHConsumption[i][j]; 
				Output.iCumulativeKWH[i][j] 			= Temp.Output.iCumulativeKWH[i][j]; 
				Output.lPeakConsumptionWT[i][j] 		= Temp.Output.lPeakConsumptionWT[i][j];
				Output.lCumulativeKWHT[i][j] 			= Temp.Output.lCumulativeKWHT[i][j];
				Output.lPeakHeadroomWT[i][j] 			= Temp.Output.lPeakHeadroomWT[i][j];
				Output.iApplyAllOutlet[i][j] 			= Temp.Output.iApplyAllOutlet[i][j];						
				Output.iOutletNumber[i][j] 				= Temp.Output.iOutletNumber[i][j];
				// Loop runs over the ten outlet positions of one slot. The third dimension of the
				// five outlet arrays must have at least 10 entries.
				for (Loop = 0; Loop < 10; Loop++) {
					Output.iAutoOffDelay[i][j][Loop] 	= Temp.Output.iAutoOffDelay[i][j][Loop]; 
					Output.iAutoOnDelay[i][j][Loop] 	= Temp.Output.iAutoOnDelay[i][j][Loop]; 
					Output.iOffLevel[i][j][Loop] 		= Temp.Output.iOffLevel[i][j][Loop]; 
					Output.iOutletStaus[i][j][Loop] 	= Temp.Output.iOutletStaus[i][j][Loop];
					Output.iTimeUntilPowerOff[i][j][Loop] = Temp.Output.iTimeUntilPowerOff[i][j][Loop];
				}
			}
		}
	/******************************* Battery Settings ********************************/				
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) {
				Battery.iBatteryVoltNeg[i][j] 			= Temp.Battery.iBatteryVoltNeg[i][j];
				Battery.iBatteryVolt[i][j] 				= Temp.Battery.iBatteryVolt[i][j];
				Battery.iBatteryTemperature[i][j]		= Temp.Battery.iBatteryTemperature[i][j];			
				Battery.iSecsOnBattery[i][j] 			= Temp.Battery.iSecsOnBattery[i][j];
				Battery.iEstMinsRemaining[i][j] 		= Temp.Battery.iEstMinsRemaining[i][j];
				Battery.iEstChargeRemaining[i][j] 		= Temp.Battery.iEstChargeRemaining[i][j];
				Battery.iCellNo[i][j] 					= Temp.Battery.iCellNo[i][j]; 
				Battery.iConfigBattVoltage[i][j] 		= Temp.Battery.iConfigBattVoltage[i][j];
			    Battery.iBatteryBackupTime[i][j] 		= Temp.Battery.iBatteryBackupTime[i][j]; 
				Battery.iUPSOffDelayTime[i][j] 			= Temp.Battery.iUPSOffDelayTime[i][j];
				Battery.iShutdownBatteryLow[i][j] 		= Temp.Battery.iShutdownBatteryLow[i][j];	
				Battery.iBattAlarmMode[i][j] 			= Temp.Battery.iBattAlarmMode[i][j];
				Battery.iBattAlarmCapacity[i][j] 		= Temp.Battery.iBattAlarmCapacity[i][j];
				Battery.iBattAlarmTime[i][j] 			= Temp.Battery.iBattAlarmTime[i][j];	
				Battery.iShutdownByUPS[i][j] 			= Temp.Battery.iShutdownByUPS[i][j];
				Battery.iBatteryGroup[i][j] 			= Temp.Battery.iBatteryGroup[i][j];
				Battery.iBattAlarmVolt[i][j]			= Temp.Battery.iBattAlarmVolt[i][j]; 
				Battery.iDischangeCycle[i][j]			= Temp.Battery.iDischangeCycle[i][j]; 
				Battery.isDischargeCycle[i][j]			= Temp.Battery.isDischargeCycle[i][j]; 
				Battery.iBatteryCurrent[i][j]			= Temp.Battery.iBatteryCurrent[i][j];
			    Battery.iBatteryCurrentNeg[i][j]		= Temp.Battery.iBatteryCurrentNeg[i][j]; 
				Battery.iBattTemp[i][j]					= Temp.Battery.iBattTemp[i][j];
				Battery.iShutdownRemainingTime[i][j] 	= Temp.Battery.iShutdownRemainingTime[i][j];
				Battery.enableRemaingTimeShutdown[i][j] = Temp.Battery.enableRemaingTimeShutdown[i][j];
				Battery.isShutdownACFail[i][j]			= Temp.Battery.isShutdownACFail[i][j];
				Battery.isRedundant[i][j]				= Temp.Battery.isRedundant[i][j];
				Battery.loadSegment[i][j]				= Temp.Battery.loadSegment[i][j];
			}
		}
	/*******************************UPSWorking Settings ********************************/	
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) {
				UPSWorking.iUPSStatus[i][j] 				= Temp.UPSWorking.iUPSStatus[i][j];	
				UPSWorking.iUPSStatus2[i][j] 				= Temp.UPSWorking.iUPSStatus2[i][j];	
		        UPSWorking.iCountdownTimer[i][j] 			= Temp.UPSWorking.iCountdownTimer[i][j];	        
		        UPSWorking.iLastEvent1[i][j] 				= Temp.UPSWorking.iLastEvent1[i][j];
		        UPSWorking.iLastEvent2[i][j] 				= Temp.UPSWorking.iLastEvent2[i][j];        
		        UPSWorking.iLostCount[i][j] 				= Temp.UPSWorking.iLostCount[i][j];
		        UPSWorking.iLostAbnormalCount[i][j] 		= Temp.UPSWorking.iLostAbnormalCount[i][j];		
				UPSWorking.iLineType[i][j] 					= Temp.UPSWorking.iLineType[i][j];
				UPSWorking.iInputFreqHigh[i][j] 			= Temp.UPSWorking.iInputFreqHigh[i][j];
				UPSWorking.iInputFreqLow[i][j] 				= Temp.UPSWorking.iInputFreqLow[i][j];		
				UPSWorking.iInputVoltHigh[i][j] 			= Temp.UPSWorking.iInputVoltHigh[i][j];
				UPSWorking.iInputVoltLow[i][j] 				= Temp.UPSWorking.iInputVoltLow[i][j];
				UPSWorking.iEnableOffKey[i][j] 				= Temp.UPSWorking.iEnableOffKey[i][j];	
				UPSWorking.iEnableOnKey[i][j] 				= Temp.UPSWorking.iEnableOnKey[i][j];
				UPSWorking.iAudibleBypAlarm[i][j] 			= Temp.UPSWorking.iAudibleBypAlarm[i][j];		
				UPSWorking.iAudibleBatAlarm[i][j] 			= Temp.UPSWorking.iAudibleBatAlarm[i][j];
				UPSWorking.iEnableBypass[i][j] 				= Temp.UPSWorking.iEnableBypass[i][j];
				UPSWorking.iEnableBypass2[i][j] 			= Temp.UPSWorking.iEnableBypass2[i][j];
				
				UPSWorking.iEnableReboot[i][j] 				= Temp.UPSWorking.iEnableReboot[i][j];		
				UPSWorking.iLayout_Low[i][j] 				= Temp.UPSWorking.iLayout_Low[i][j];
				UPSWorking.iLayout_High[i][j] 				= Temp.UPSWorking.iLayout_High[i][j];	
				// Fault codes are strings, so only references are copied.
				UPSWorking.sFaultCode[i][j]					= Temp.UPSWorking.sFaultCode[i][j];
				UPSWorking.bModuleStatus2[i][j]				= Temp.UPSWorking.bModuleStatus2[i][j];
				UPSWorking.iOutputFreqLow[i][j] 			= Temp.UPSWorking.iOutputFreqLow[i][j];
				UPSWorking.iOutputFreqHigh[i][j] 			= Temp.UPSWorking.iOutputFreqHigh[i][j];	
				UPSWorking.iEnableSITEAlarm[i][j] 			= Temp.UPSWorking.iEnableSITEAlarm[i][j];		
				UPSWorking.iRebootDelay[i][j] 				= Temp.UPSWorking.iRebootDelay[i][j];
				UPSWorking.iWorkingMode[i][j] 				= Temp.UPSWorking.iWorkingMode[i][j];			
				UPSWorking.iEnableOPBreak[i][j] 			= Temp.UPSWorking.iEnableOPBreak[i][j];	
				UPSWorking.iEnableNoLoadSd[i][j]			= Temp.UPSWorking.iEnableNoLoadSd[i][j];			
			}
	        UPSWorking.bModuleStatus[i]						= Temp.UPSWorking.bModuleStatus[i];
	        // initBuffer never resets iCabinetShow, so within this class it changes only through
	        // this copy.
	        UPSWorking.iCabinetShow[i]						= Temp.UPSWorking.iCabinetShow[i];	        
	        UPSWorking.iMaxUPSNumber[i]						= Temp.UPSWorking.iMaxUPSNumber[i];					
	        UPSWorking.iRedundantNum[i]						= Temp.UPSWorking.iRedundantNum[i];	
	        UPSWorking.iMaxModuleNum[i]						= Temp.UPSWorking.iMaxModuleNum[i];
	        UPSWorking.iEnableQueryModule[i]				= Temp.UPSWorking.iEnableQueryModule[i];
			}
	/*********************************** Test Settings ************************************/		
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) {
				Test.iTestResultsSummary[i][j] 				= Temp.Test.iTestResultsSummary[i][j];
				Test.iTestType[i][j] 						= Temp.Test.iTestType[i][j];
			}
		}
	/**************************** Customer Settings ***************************************/		
		Customer.iBroadcastAllUser				= Temp.Customer.iBroadcastAllUser;
		Customer.iBroadcastDomainUser			= Temp.Customer.iBroadcastDomainUser;
		Customer.iBroadcastUserNo				= Temp.Customer.iBroadcastUserNo;	
		Customer.iEmailToNumber					= Temp.Customer.iEmailToNumber;	
		Customer.iWakeUpNumber					= Temp.Customer.iWakeUpNumber;	
		Customer.iWakeAllEnable					= Temp.Customer.iWakeAllEnable;			
		Customer.iAcfailShutDown				= Temp.Customer.iAcfailShutDown;	
		Customer.iWANWakeAllEnable				= Temp.Customer.iWANWakeAllEnable;
		Customer.iWANWakeNum					= Temp.Customer.iWANWakeNum;	
		Customer.iSMSLocale						= Temp.Customer.iSMSLocale;	
		Customer.dataSendTime					= Temp.Customer.dataSendTime;	
		Customer.isTimerEmail					= Temp.Customer.isTimerEmail;	
		Customer.lastSendTime					= Temp.Customer.lastSendTime;
		// 20 customer entries and 100 WAN entries, copied element by element.
		for(i=0; i<20; i++){
			Customer.iBroadcastEnable[i]		= Temp.Customer.iBroadcastEnable[i];
			Customer.sBroadcastUserName[i]		= Temp.Customer.sBroadcastUserName[i];		
			Customer.iEMailToEnable[i]			= Temp.Customer.iEMailToEnable[i];	
			Customer.sEMailTo[i]				= Temp.Customer.sEMailTo[i];
			Customer.iWakeUpOnLANEnable[i]		= Temp.Customer.iWakeUpOnLANEnable[i];	
			Customer.sWakeUpMAC[i]				= Temp.Customer.sWakeUpMAC[i];
			Customer.iWANWakable[i]				= Temp.Customer.iWANWakable[i];	
		}
		// initBuffer clears only indices 0 to 19 of sWANIP and sWANMAC, but this loop copies all
		// 100 entries. Entries 20 to 99 therefore carry whatever Temp holds.
		for(i=0; i<100; i++){
			Customer.sWANIP[i]					= Temp.Customer.sWANIP[i];	
			Customer.sWANMAC[i]					= Temp.Customer.sWANMAC[i];	
		}
		// sVerify is copied last among the Customer fields. initBuffer sets it to the marker
		// "PelreNex End".
		Customer.sVerify						= Temp.Customer.sVerify;

	/**************************** Control Settings ***************************************/
		Control.sAdministratorPassword			= Temp.Control.sAdministratorPassword;			
	/**************************** SchOnOff Settings **************************************/
		SchOnOff.iNumber						= Temp.SchOnOff.iNumber;
		for(i=0; i<40; i++){
			SchOnOff.iAction[i]					= Temp.SchOnOff.iAction[i];
			SchOnOff.iYear[i]					= Temp.SchOnOff.iYear[i];
			SchOnOff.iMonth[i]					= Temp.SchOnOff.iMonth[i];
			SchOnOff.iDay[i]					= Temp.SchOnOff.iDay[i];
			SchOnOff.iHour[i]					= Temp.SchOnOff.iHour[i];
			SchOnOff.iMin[i]					= Temp.SchOnOff.iMin[i];
			SchOnOff.iSec[i]					= Temp.SchOnOff.iSec[i];
			SchOnOff.iWeek[i]					= Temp.SchOnOff.iWeek[i];
			SchOnOff.iFrequency[i]				= Temp.SchOnOff.iFrequency[i];
			SchOnOff.iDelay[i]					= Temp.SchOnOff.iDelay[i];
			SchOnOff.sUPSList[i]				= Temp.SchOnOff.sUPSList[i];
		}
	/**************************** SchTest Settings ***************************************/	
		SchTest.iNumber							= Temp.SchTest.iNumber;
		// This is the same layout as SchOnOff, but with 20 entries and an extra iDays array.
		for(i=0; i<20; i++){
			SchTest.iAction[i]					= Temp.SchTest.iAction[i];
			SchTest.iYear[i]					= Temp.SchTest.iYear[i];
			SchTest.iMonth[i]					= Temp.SchTest.iMonth[i];
			SchTest.iDay[i]						= Temp.SchTest.iDay[i];
			SchTest.iHour[i]					= Temp.SchTest.iHour[i];
			SchTest.iMin[i]						= Temp.SchTest.iMin[i];
			SchTest.iSec[i]						= Temp.SchTest.iSec[i];
			SchTest.iWeek[i]					= Temp.SchTest.iWeek[i];
			SchTest.iFrequency[i]				= Temp.SchTest.iFrequency[i];
			SchTest.iDelay[i]					= Temp.SchTest.iDelay[i];
			SchTest.iDays[i]					= Temp.SchTest.iDays[i];
			SchTest.sUPSList[i]					= Temp.SchTest.sUPSList[i];
		}			
	/*****************************Network Settings Section ***********************************/		
		Network.iBcastNo						= Temp.Network.iBcastNo;
		Network.iLocalIPType					= Temp.Network.iLocalIPType;
		for(i=0; i<100; i++){
			Network.sBcastIP[i]					= Temp.Network.sBcastIP[i];
			Network.sLocalIP[i]					= Temp.Network.sLocalIP[i];
			Network.sLocalScopeID[i]			= Temp.Network.sLocalScopeID[i];
		}
		Network.iInternetEntry					= Temp.Network.iInternetEntry;
		// The remote peer tables span 32 hosts, 5 ports per host and 256 device slots per port.
		// Each per-device field below is therefore copied 32 × 5 × 256 = 40960 times, and this
		// triple loop does most of copyBuffer's work.
		for(i=0; i<32; i++){
			Network.sRemoteHostName[i]			= Temp.Network.sRemoteHostName[i];
			Network.sRemoteIpAddress[i]			= Temp.Network.sRemoteIpAddress[i];
			Network.sAllRemoteIpAddress[i]		= Temp.Network.sAllRemoteIpAddress[i];
			Network.sRemoteSrcIpAddress[i]		= Temp.Network.sRemoteSrcIpAddress[i];
			Network.iRemotePortNo[i]			= Temp.Network.iRemotePortNo[i];
			Network.iRemoteAgentNetworkLost[i]	= Temp.Network.iRemoteAgentNetworkLost[i];
			for(j=0; j<5; j++){
				Network.sRemoteComPort[i][j]	= Temp.Network.sRemoteComPort[i][j];
				Network.RemoteUPSNumber[i][j]	= Temp.Network.RemoteUPSNumber[i][j];
				Network.RemoteCabinetStatus[i][j]= Temp.Network.RemoteCabinetStatus[i][j];
				Network.RemotePortIndex[i][j]	= Temp.Network.RemotePortIndex[i][j];
				
				// k is declared locally here, and j still indexes the port, unlike the Ident and
				// Output loops above, where j is the device slot.
				for(int k=0; k<256; k++){
					Network.RemoteUPSAddress[i][j][k]	= Temp.Network.RemoteUPSAddress[i][j][k];
					Network.RemoteProtocol[i][j][k]		= Temp.Network.RemoteProtocol[i][j][k];
					Network.RemoteupsStatus[i][j][k]	= Temp.Network.RemoteupsStatus[i][j][k];
					Network.RemoteupsStatus2[i][j][k]	= Temp.Network.RemoteupsStatus2[i][j][k];
					Network.RemoteupsWarn[i][j][k]		= Temp.Network.RemoteupsWarn[i][j][k];
					Network.sRemoteUPSModel[i][j][k]	= Temp.Network.sRemoteUPSModel[i][j][k];
					Network.RemoteupsenableRename[i][j][k]		= Temp.Network.RemoteupsenableRename[i][j][k];
					Network.sRemoteUPSRename[i][j][k]	= Temp.Network.sRemoteUPSRename[i][j][k];
					Network.RemoteupsLoadPercent[i][j][k]	= Temp.Network.RemoteupsLoadPercent[i][j][k];
					Network.RemoteModuleStatus[i][j][k]	= Temp.Network.RemoteModuleStatus[i][j][k];
					Network.sRemoteUPSusetime[i][j][k]	= Temp.Network.sRemoteUPSusetime[i][j][k];
					Network.sRemoteUPSBatUsetime[i][j][k]= Temp.Network.sRemoteUPSBatUsetime[i][j][k];
					Network.iRemoteKeepTime[i][j][k]	= Temp.Network.iRemoteKeepTime[i][j][k];
					Network.iRemoteBatKeepTime[i][j][k]	= Temp.Network.iRemoteBatKeepTime[i][j][k];
					
					Network.type[i][j][k]				= Temp.Network.type[i][j][k];
					Network.version[i][j][k]			= Temp.Network.version[i][j][k];
					Network.serialNo[i][j][k]			= Temp.Network.serialNo[i][j][k];
					Network.vendor[i][j][k]				= Temp.Network.vendor[i][j][k];
					Network.extendStatus[i][j][k]		= Temp.Network.extendStatus[i][j][k];
				}			
			}		
		}
	/***********************************UPSConfig***************************************/	
		UPSConfig.iPortNo						= Temp.UPSConfig.iPortNo;
		UPSConfig.iPCPortNo						= Temp.UPSConfig.iPCPortNo;	
		UPSConfig.iCheckKeepTimeOutRemind		= Temp.UPSConfig.iCheckKeepTimeOutRemind;
		UPSConfig.iKeepTimeOutDays				= Temp.UPSConfig.iKeepTimeOutDays;
		UPSConfig.iKeepTimeOutHour				= Temp.UPSConfig.iKeepTimeOutHour;
		UPSConfig.iKeepTimeOutMin				= Temp.UPSConfig.iKeepTimeOutMin;
		UPSConfig.iKeepTimeOutSec				= Temp.UPSConfig.iKeepTimeOutSec;
		UPSConfig.iEnableKeepTime				= Temp.UPSConfig.iEnableKeepTime;
		for(i=0; i<5; i++){
			UPSConfig.sPCPortList[i]			= Temp.UPSConfig.sPCPortList[i];
			UPSConfig.sComPort[i]				= Temp.UPSConfig.sComPort[i];
			UPSConfig.iBaudRate[i]				= Temp.UPSConfig.iBaudRate[i];
			UPSConfig.UPSNumber[i]				= Temp.UPSConfig.UPSNumber[i];
			UPSConfig.iPortIndex[i]				= Temp.UPSConfig.iPortIndex[i];
			for(j=0; j<256; j++){
				UPSConfig.UPSAddress[i][j]		= Temp.UPSConfig.UPSAddress[i][j];
				UPSConfig.Protocol[i][j]		= Temp.UPSConfig.Protocol[i][j];
				UPSConfig.UPSProtocolFlag[i][j]	= Temp.UPSConfig.UPSProtocolFlag[i][j];
				// The backup address is copied together with UPSAddress, so the two stay paired
				// after the copy, just as initBuffer sets both to 999.
				UPSConfig.UPSAddressBak[i][j]	= Temp.UPSConfig.UPSAddressBak[i][j];
				UPSConfig.sUPSusetime[i][j]		= Temp.UPSConfig.sUPSusetime[i][j];
				UPSConfig.sUPSBatUsetime[i][j]	= Temp.UPSConfig.sUPSBatUsetime[i][j];
				UPSConfig.iKeepTime[i][j]		= Temp.UPSConfig.iKeepTime[i][j];
				UPSConfig.iBatKeepTime[i][j]	= Temp.UPSConfig.iBatKeepTime[i][j];								
			}
		}	
	/******************************* SNMPShutdown Settings **********************************/	
		for(j=0; j<100; j++){
			SNMPShutdown.enableBackupTime[j]				 = Temp.SNMPShutdown.enableBackupTime[j];
			SNMPShutdown.batteryBackupTime[j]				 = Temp.SNMPShutdown.batteryBackupTime[j];
			SNMPShutdown.systemShutdownNeedTime[j]			 = Temp.SNMPShutdown.systemShutdownNeedTime[j];
			SNMPShutdown.shutdownBatteryLow[j]				 = Temp.SNMPShutdown.shutdownBatteryLow[j] ;
			SNMPShutdown.shutdownSystem[j]					 = Temp.SNMPShutdown.shutdownSystem[j];
			SNMPShutdown.shutdownRemainingTime[j]			 = Temp.SNMPShutdown.shutdownRemainingTime[j];
			SNMPShutdown.enableRemaingTimeShutdown[j]		 = Temp.SNMPShutdown.enableRemaingTimeShutdown[j] ;
			SNMPShutdown.isRedundant[j]				 		 = Temp.SNMPShutdown.isRedundant[j] ;	
			SNMPShutdown.loadSegment[j]				 		 = Temp.SNMPShutdown.loadSegment[j] ;	
			
			}

	} 

	/**
	 * 初始化 DATA数据
	 * 
	 */
	public void initBuffer(int sPlatform) {
		// Overwrites the sub-objects' fields with defaults, and sPlatform picks the event flags
		// and serial-port names in the switches below. Nothing in this class calls the method, and
		// the constructor only creates the sub-objects, so a caller that wants these defaults must
		// call it. Some fields are left as they are: Working's file names and SNMPEventLog,
		// Settings.iSendCheckAlarm and exportFilePath, iCabinetShow, bModuleStatus2, the schedule
		// entries, and Customer WAN entries 20 to 99.
		int i, j_n, j;

		// Each Read and Write pair is cleared together, so both halves start from the same value,
		// 0.
		Working.iSearchComPort = 0;
		Working.iSearchingComPort = 0;
		Working.iStopMonitor = 0;
		Working.iMonitorActionRead =0;
		Working.iMonitorActionWrite = 0;
		
		Working.iEventActionRead =0;
		Working.iEventActionWrite = 0;		
		Working.sGeneralMessage = "";
		Working.iGeneralMessageTime =0;
		Working.iSettingLanguage =0;
		
		Working.iPopMessageRead = 0;
		Working.iPopMessageWrite = 0;
		Working.iLayout_Tree = 0;
		// Only indices 0 to 4 of these four arrays are cleared. This matches the 0 to 4 first
		// index used by the per-device tables.
		for (i = 0; i < 5; i++) {
			Working.iImmediateRead[i] = 0;
			Working.iImmediateWrite[i] = 0;
			Working.iLongCommandRead[i] = 0;
			Working.iLongCommandWrite[i] = 0;

		}

		// History
		History.iMaxErrorFileLength = 600;
		History.iDataRecordInterval = 60;
		History.iMaxDataFileLength = 10000;
		History.iMaxEventFileLength = 600;
		History.iEventFileNumbers = 0;
		History.iDataFileNumbers = 0;
		// For each of the 97 event indices, Record is always 1, and SMS, Broadcast and EMail are
		// always 0. Pager depends only on the index. SystemLog, Popup and Beep depend on sPlatform
		// through the three switches that follow.
		for (i = 0; i < 97; i++) {
			History.iEP_RC_Record[i] 		= 1;
			// Platforms 1, 2, 8, 10, 11, 12, 23, 24 and 29 get 1 for events 5, 42 and 43 and 0 for
			// all other events. Every other platform gets 2 for every event.
			switch (sPlatform) {
				case 1:
				case 2:
				case 8:
				case 10:
				case 11:
				case 12:
				case 23:
				case 24:
				case 29:
					if (i == 5 || i == 42 || i == 43){
						History.iEP_RC_SystemLog[i] = 1;
					}else{
						History.iEP_RC_SystemLog[i] = 0;
					}
					break;		
				default:
					History.iEP_RC_SystemLog[i] = 2;
			}			
			// Platforms 1, 2, 6, 10, 11, 12, 23 and 29 get Popup 1 for events 0, 4, 5, 6, 38, 39,
			// 42, 43, 55 and 89. They get 0 for events 3, 8, 11, 13, 16, 21, 24, 28 and 57 to 88,
			// and 2 for the rest. The default branch also sets Beep to 2, and that is the only
			// Beep value for platforms the next switch does not list, such as 8 or 24.
			switch (sPlatform) {
			case 6:
			case 1:
			case 2:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
				if ((i == 5) || (i == 0) || (i == 38) || (i == 39) || (i == 6) || (i == 4) || (i == 55) || (i == 43) || (i == 89) || (i == 42)) {
					History.iEP_RC_Popup[i] = 1;
				} else if ((i >= 57 && i <= 88)|| i==8 || i==13 || i==28 || i==21 ||i==11 ||i==24||i==16 || i==3){
					History.iEP_RC_Popup[i] = 0;
				} else {					
					History.iEP_RC_Popup[i] = 2;					
				}
				break;
			default:
				History.iEP_RC_Beep[i] = 2;
				History.iEP_RC_Popup[i] = 2;
				break;
			}
			// Beep ends up assigned on every platform. The platforms listed here get it from this
			// switch, platform 6 from its own case, and all others from the default branch above.
			// For platform 1, event 60 gets SystemLog 0, Popup 0 and Beep 1, while event 42 gets
			// SystemLog 1, Popup 1 and Beep 2. For platform 8, event 5 gets SystemLog 1, Popup 2
			// and Beep 2.
			switch (sPlatform) {			
			case 1:
			case 2:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
				if ((i == 5) || (i == 0) || (i == 2) || (i == 3) || (i == 6) || (i == 4) || (i == 8) || (i == 13) || (i == 28) || (i == 21) || (i==11) || (i==24) || (i==16)|| (i >= 57 && i <= 88) || (i == 89)  || (i == 21)) {
					History.iEP_RC_Beep[i] = 1;
				} else {
					History.iEP_RC_Beep[i] = 2;
				}
				break;
			case 6:
				History.iEP_RC_Beep[i] = 2;
				break;
			}
			// This rule applies on every platform: events 0, 2, 3 and 5 get 0 and every other
			// event gets 2.
			if ((i == 5) || (i == 0) || (i == 2) || (i == 3)) {
				History.iEP_RC_Pager[i] = 0;
			} else {
				History.iEP_RC_Pager[i] = 2;
			}
			History.iEP_RC_SMS[i] = 0;
			History.iEP_RC_Broadcast[i] = 0;
			History.iEP_RC_EMail[i] = 0;
		}
		//Run
		Run.iBottomImage 				= 0;
		Run.iBottomImageColorR 			= 255;
		Run.iBottomImageColorG 			= 220;
		Run.iBottomImageColorB 			= 255;
		Run.iBottomImageGradientR 		= 0;
		Run.iBottomImageGradientG 		= 255;
		Run.iBottomImageGradientB 		= 0;
		Run.iBottomImageGradientArray 	= 1;	
		Run.iBottomImageTextR 			= 192;
		Run.iBottomImageTextG 			= 192;
		Run.iBottomImageTextB 			= 192;
		Run.sBottomImageTextString 		= SRunClass.DEF_TEXT_STRING;
		Run.iBottomImageTextSize 		= 16;
		Run.iBottomImageTextBackground 	= 0;
		Run.iBottomImageTextGlassy 		= 100;
		Run.iBottomImageGridR 			= 192;
		Run.iBottomImageGridG 			= 192;
		Run.iBottomImageGridB 			= 192;
		Run.iBottomImageGridOffset 		= 0;
		Run.iBottomImageGridSize 		= 20;
		Run.iBottomImageGridBackground 	= 0;
		Run.iBottomImageGridGlassy 		= 50;
		Run.sBottomImagePictureName 	= "clouds.jpg";
		
		Run.iGeneralTextR 				= 0;
		Run.iGeneralTextG 				= 0;
		Run.iGeneralTextB 				= 0;
		Run.iDataTextR 					= 0;
		Run.iDataTextG 					= 0;
		Run.iDataTextB 					= 255;					
		Run.iWarnTextR 					= 255;
		Run.iWarnTextG 					= 0;
		Run.iWarnTextB 					= 0;

		//Preference
		Preference.iLanguageIndex		= UpsTools.getDefaultLanguage();
		Preference.iDateFormat			= 0;
		Preference.iTempCF				= 0;
		// Setting
		Settings.iSystemDownType 		= 0;
		Settings.iRemoteDownDelay 		= 0;
		Settings.iAlarmInterval 		= 60;
		Settings.iAlarmDelay 			= 600;
		Settings.sEMailFrom 			= "";
		Settings.sEMailTo 				= "";
		Settings.sEMailSMTPServer		= "";
		Settings.iEnableEMailAuth		= 0;
		Settings.sEMAILPassword			= "";
		Settings.sSoundBatteryLow 		= "";
		Settings.sSoundPowerRestore 	= "";
		Settings.sSoundAlarm 			= "";
		Settings.sSoundShutdown 		= "";
		Settings.sRemoteDownAgents 		= "";
		Settings.iLostCheckNumbers 		= 3;
		Settings.iSendCommandTime 		= 400;
		Settings.sShutdownFile 			= "";
		Settings.iAppOffDelay 			= 60;
		Settings.iRecordErrorLog 		= 0;
		Settings.iUseProxy 	    		= 0;
		Settings.ProxyIP 	    		= "";
		Settings.ProxyPort 	    		= 8080;
		Settings.iNeedProxyAuth 		= 0;
		Settings.ProxyUser 	    		= "";
		Settings.ProxyPassword 	    	= "";
		Settings.ProxyRealm 	    	= "";
		Settings.iOneByteOnce 			= 0;
		Settings.iDTR 			   		= 0;
		Settings.iRTS 			   		= 0;
		Settings.iMonitorProvideSNMPPort = 11161;
		Settings.iMonitorSNMPAlwaysUseProvide 	 = 0;
		Settings.iManagerProvideSNMPPort = 11161;
		Settings.iManagerSNMPAlwaysUseProvide 	 = 0;
		Settings.sFontName = SSettingsClass.DEF_FONT_NAME;
		Settings.iFontSize = 12;
		Settings.iFontUse = 0;
		Settings.iEnableRemoteCtl 		= 1;
		Settings.iEnableShutdownFile 	= 0;
		Settings.iAcceptRemoteDown 		= 0;
		Settings.sRemoteDownAgentIP 	= "";	
		Settings.smsSendWay				= 1;
		Settings.smsBaudrate 			= 9600;
		Settings.smsURL 				= 0;
		Settings.sendPhone 		 		= "";
		Settings.smsPassword			= "";
		Settings.receivePhone 			= "";
		Settings.smsPort 				= "";
		Settings.sEmailSenderName        ="";
		Settings.sEmailSenderPhone       ="";
		Settings.sEmailConfig       	 ="111111";
		Settings.iPagerDialDirectly    = 0;
		Settings.iPagerExteriorWait    = 1;
		Settings.iPagerAccessWait      = 0;
		Settings.iPagerNumberWait      = 0;
		Settings.iPagerMsgWait         = 0;
		Settings.iPagerBeforeMsg       = 0;
		Settings.sPagerBeforeDialing   = "";
		Settings.CallbackNumber        = "";
		Settings.AccessNumber          = "";
		Settings.PagerNumber           = "";
		Settings.iPagerAfterMsg        = 0;
		Settings.sCodeACFail           ="101";
		Settings.sCodeBatLow           ="102";
		Settings.sCodeOverload         ="103";
		Settings.sCodeUPSFail          ="104";
		Settings.sPagerPort            ="";
		Settings.sTestPort             ="";
		Settings.sPagerTestCfg         ="";
		Settings.iRemoteDownTaskCount   =0;
		
		// All 200 remote-shutdown slots are cleared and given a battery time of 60. This does not
		// depend on iRemoteDownTaskCount, which is set to 0 just above.
		for(i=0; i<200; i++){
			Settings.iRemoteDownConditionType[i]= 0;
			Settings.iRemoteDownBatteryTime[i]  = 60;			
			Settings.sRemoteDownByUPS[i]    	= "";
			Settings.sRemoteDownAgentIPs[i]		= "";			
		}		
		
		/******************************* Ident Settings **********************************/
		//UPS Ident
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) {
				Ident.iAutoDetectModel[i][j] 		=  0;
				Ident.sModel[i][j] 					= "";
				Ident.sManufacturer[i][j] 			= "";
				Ident.iConfigVolt[i][j] 			=  0;
				Ident.iModelDetected[i][j] 			=  0;
				Ident.iConfigPowerW[i][j] 			=  0;
				Ident.iConfigPowerVA[i][j] 			=  0;
				Ident.enableRename[i][j] 			=  0;
				Ident.sRename[i][j] 				= "";
				Ident.iBypVoltType[i][j] 			=  0;
				Ident.enableUPSCtlPara[i][j] 		=  0;
				Ident.iConfigFreqHz[i][j] 			=  0;
				Ident.iConfigVoltV[i][j] 			=  0;
				Ident.iConfigPowerVAperUPS[i][j] 	=  5000;
				Ident.enableSetting[i][j] 			=  1;
				Ident.sVersion[i][j] 				= "";
				Ident.sSerialNumber[i][j] 			= "";
				Ident.lCurrentTime[i][j] 			=  System.currentTimeMillis();					
				UPSWorking.lUPSStatusLong[i][j] 	=  0;		
			}
		}

		// Input
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) {
				Input.iInputFreq[i][j] 				= 0;
				Input.iInputVolt[i][j] 				= 0;
				Input.iMaxVolt[i][j] 				= 0;
				Input.iMinVolt[i][j] 				= 0;
				Input.iPositiveBUSVolt[i][j]		= 0;
				Input.iNegativeBUSVolt[i][j] 		= 0;
				Input.iInputVoltR[i][j] 			= 0;
				Input.iInputVoltS[i][j] 			= 0;
				Input.iInputVoltT[i][j] 			= 0;
				Input.iPhaseType[i][j] 				= 0;
				Input.iInputVoltBpsR[i][j] 			= 0;
				Input.iInputCurrentR[i][j] 			= 0;
				Input.iInputCurrentS[i][j] 			= 0;
				Input.iInputCurrentT[i][j] 			= 0;				
				Input.iInputVoltBpsS[i][j] 			= 0;
				Input.iInputVoltBpsT[i][j] 			= 0;
				Input.iInputBpsFreq[i][j] 			= 0;
				Input.iInputBpsFlag[i][j] 			= 0;
				Input.iInputVoltFlag[i][j] 			= 0;
			}
		}

		// Output
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) {
				Output.iOutputFreq[i][j] 			= 0;
				Output.iOutputVolt[i][j] 			= 0;
				Output.iOutputLoad[i][j] 			= 0;
				
				Output.iOutputCurrent[i][j] 		= 0;
				Output.iOutputVoltR[i][j] 			= 0;
				Output.iOutputVoltS[i][j] 			= 0;
				Output.iOutputVoltT[i][j] 			= 0;
				Output.iOutputCurrentR[i][j] 		= 0;
				Output.iOutputCurrentS[i][j] 		= 0;
				Output.iOutputCurrentT[i][j] 		= 0;
				Output.iOutputWR[i][j] 				= 0;
				Output.iOutputWS[i][j] 				= 0;
				Output.iOutputWT[i][j] 				= 0;
				Output.iOutputVAR[i][j] 			= 0;
				Output.iOutputVAS[i][j] 			= 0;
				Output.iOutputVAT[i][j] 			= 0;
				
				Output.iOutputTotalKW[i][j] 		= 0;
				Output.iOutputTotalKVA[i][j] 		= 0;
				Output.iOutputPhase[i][j] 			= 0;
				Output.iOutputVoltFlag[i][j] 		= 0;

				Output.iInstantaneousHeadroomW[i][j] = 0;
				Output.iPeakHeadroomW[i][j] 		 = 0;
				Output.iPeakConsumptionW[i][j] 		 = 0;
				Output.iPresentKWHConsumption[i][j]  = 0;
				Output.iCumulativeKWH[i][j] 		 = 0;
				Output.lPeakConsumptionWT[i][j] 	 = 0;
				Output.lCumulativeKWHT[i][j] 		 = 0;
				Output.lPeakHeadroomWT[i][j] 		 = 0;
				
				Output.iApplyAllOutlet[i][j] 		= 0;
				Output.iOutletNumber[i][j] 			= 0;
				// j_n runs over the same ten outlet positions that copyBuffer's Loop covers.
				for (j_n = 0; j_n < 10; j_n++) {
					Output.iAutoOffDelay[i][j][j_n] 		= -1;
					Output.iAutoOnDelay[i][j][j_n] 			=  0;
					Output.iOffLevel[i][j][j_n] 			=  0;
					Output.iOutletStaus[i][j][j_n] 			=  5;
					Output.iTimeUntilPowerOff[i][j][j_n] 	= -1;
				}
			}
		}

		// Battery
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) {   
				Battery.iBatteryVoltNeg[i][j] 			= 0;
				Battery.iBatteryVolt[i][j] 				= 0;
				Battery.iBatteryTemperature[i][j] 		= 999; // Temperature
				Battery.iSecsOnBattery[i][j] 			= 0;
				Battery.iEstMinsRemaining[i][j] 		= 0;
				Battery.iEstChargeRemaining[i][j] 		= 0;
				Battery.iCellNo[i][j] 					= 1;
				Battery.iBatteryCurrent[i][j] 			= 0;
				Battery.iBatteryCurrentNeg[i][j] 		= 0;
				Battery.iBattAlarmMode[i][j] 			= 0;
				Battery.iConfigBattVoltage[i][j] 		= 120;
				Battery.iBatteryBackupTime[i][j] 		= 600;
				Battery.iUPSOffDelayTime[i][j] 			= 120;
				Battery.iShutdownBatteryLow[i][j] 		= 1;
				Battery.iBattAlarmCapacity[i][j] 		= 0;
				Battery.iBattAlarmTime[i][j] 			= 0;
				Battery.iShutdownByUPS[i][j] 			= 1;
				Battery.iBatteryGroup[i][j] 			= 1; // 1 Group
				Battery.iDischangeCycle[i][j] 			= 0;
				Battery.isDischargeCycle[i][j] 			= 0;
				Battery.iBattAlarmVolt[i][j] 			= 0;
				Battery.iBattTemp[i][j] 				= 0;
				Battery.isShutdownACFail[i][j] 			= 0;
				Battery.iShutdownRemainingTime[i][j] 	= 120;
				Battery.enableRemaingTimeShutdown[i][j] = 0;
				Battery.isRedundant[i][j] 				= 0;
				Battery.loadSegment[i][j] 				= 1;
			}
		}

		// UPSWorking
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) { 
				UPSWorking.iUPSStatus[i][j] 			=  0;
				UPSWorking.iUPSStatus2[i][j] 			=  0;
		        UPSWorking.iCountdownTimer[i][j] 		=  600; 		            
		        UPSWorking.iLastEvent1[i][j] 			=  0;
		        UPSWorking.iLastEvent2[i][j] 			=  0;        
		        UPSWorking.iLostCount[i][j] 			=  0;
		        UPSWorking.iLostAbnormalCount[i][j] 	=  0;		
		        UPSWorking.iLineType[i][j] = 0;
				UPSWorking.iInputFreqHigh[i][j] = 540;
				UPSWorking.iInputFreqLow[i][j] = 460;
				UPSWorking.iInputVoltHigh[i][j] = 264;
				UPSWorking.iInputVoltLow[i][j] = 80;
				UPSWorking.iOutputFreqHigh[i][j] = 540;
				UPSWorking.iOutputFreqLow[i][j] = 460;
				UPSWorking.iEnableOffKey[i][j] = 1;
				UPSWorking.iRebootDelay[i][j] = 0;
				UPSWorking.iEnableOnKey[i][j] = 1;
				UPSWorking.iAudibleBypAlarm[i][j] = 1;
				UPSWorking.iAudibleBatAlarm[i][j] = 1;
				UPSWorking.iEnableBypass[i][j] = 0;
				UPSWorking.iEnableReboot[i][j] = 1;
				UPSWorking.iLayout_Low[i][j] = 0;
				UPSWorking.iLayout_High[i][j] = 0;
				UPSWorking.sFaultCode[i][j] = "";
				UPSWorking.iWorkingMode[i][j] = 0;
				UPSWorking.iEnableBypass2[i][j] = 1;
				UPSWorking.iEnableSITEAlarm[i][j] 			= 1;				
				UPSWorking.iEnableOPBreak[i][j] 			= 0;
				// These four per-port values sit inside the inner loop, so each one is written 256
				// times with the same value. The result is the same as a single assignment per
				// port.
				UPSWorking.iMaxUPSNumber[i] 				= 6;				
				UPSWorking.iRedundantNum[i] 				= 1;	
				UPSWorking.iMaxModuleNum[i] 				= 1;
				UPSWorking.iEnableQueryModule[i] 			= 1;
				UPSWorking.iEnableNoLoadSd[i][j] 			= 0;				
			}         
		    // bModuleStatus is reset once per port after the inner loop. iCabinetShow and
		    // bModuleStatus2 are not reset at all.
		    UPSWorking.bModuleStatus[i] 					=  0;
		}

		// Test
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 256; j++) {
				// Every one of the 5 × 256 test entries gets the same summary value, 6, and type
				// 0.
				Test.iTestResultsSummary[i][j] 			= 6;
				Test.iTestType[i][j] 					= 0;
			}
		}

		/* CUSTOMER */
		Customer.iBroadcastAllUser 			= 0;
		Customer.iBroadcastDomainUser 		= 0;
		Customer.iBroadcastUserNo 			= 0;
		Customer.iEmailToNumber 			= 0;
		Customer.iWakeUpNumber 				= 0;
		Customer.iWANWakeNum 				= 0;
		Customer.iSMSLocale 				= 0;
		Customer.iWakeAllEnable 			= 0;
		Customer.iWANWakeAllEnable 			= 0;

		Customer.iAcfailShutDown 			= 0;
		Customer.dataSendTime 				= 0;
		Customer.isTimerEmail 				= 0;
		Customer.lastSendTime 				= 0;

		// This loop covers 20 entries. sWANIP and sWANMAC, which copyBuffer handles as 100-entry
		// tables, are therefore cleared only at indices 0 to 19, and higher indices keep their
		// earlier values.
		for (i = 0; i < 20; i++) {
			Customer.iBroadcastEnable[i] 	= 0;
			Customer.iEMailToEnable[i] 		= 0;
			Customer.iWakeUpOnLANEnable[i] 	= 0;
			Customer.iWANWakable[i] 		= 0;
			Customer.sBroadcastUserName[i] 	= "";
			Customer.sEMailTo[i] 			= "";
			Customer.sWakeUpMAC[i] 			= "";
			Customer.sWANIP[i] 				= "";
			Customer.sWANMAC[i] 			= "";
		}
		Customer.sVerify 					= "PelreNex End";

		/* CONTROL */
		Control.sAdministratorPassword 		= "";

		// Only the counts are reset. The 40 SchOnOff and 20 SchTest entries keep their previous
		// values, and copyBuffer still copies all of them.
		SchOnOff.iNumber					= 0;
		SchTest.iNumber						= 0;

		Network.iBcastNo 		= 1;
		Network.iLocalIPType 	= 0;
		for (i = 0; i < 100; i++) {
			Network.sBcastIP[i] 	= "255.255.255.255";
			Network.sLocalIP[i] 	= "";
			Network.sLocalScopeID[i]="";
		}

		Network.iInternetEntry = 0;

		// The remote peer tables are cleared over 32 hosts × 5 ports × 256 slots, the same shape
		// as copyBuffer's loop. RemoteUPSAddress starts at 999, the same value given to
		// UPSConfig.UPSAddress and UPSAddressBak below.
		for (i = 0; i < 32; i++) {
			Network.sRemoteHostName[i] 		= "";
			Network.sRemoteIpAddress[i] 	= "";
			Network.sRemoteSrcIpAddress[i] 	= "";
			Network.iRemotePortNo[i] 		= 0;
			Network.iRemoteAgentNetworkLost[i] = 0;
			Network.sAllRemoteIpAddress[i] 	= "";
		    for(j=0; j<5; j++){
				Network.sRemoteComPort[i][j] 	= "";
				Network.RemoteUPSNumber[i][j] 	= 0;
				Network.RemoteCabinetStatus[i][j] = 0;
				Network.RemotePortIndex[i][j] = 0;
				
				for(int k=0; k<256; k++){
					Network.RemoteUPSAddress[i][j][k]	= 999;
					Network.RemoteProtocol[i][j][k]		= 0;
					Network.RemoteupsStatus[i][j][k] 	= 0;
					Network.RemoteupsStatus2[i][j][k] 	= 0;
					Network.RemoteupsWarn[i][j][k] 		= 0;
					Network.sRemoteUPSModel[i][j][k]	= "";
					Network.RemoteupsenableRename[i][j][k]	= 0;
					Network.sRemoteUPSRename[i][j][k]	= "";
					Network.RemoteupsLoadPercent[i][j][k]= 0;
					Network.RemoteModuleStatus[i][j][k]	= 0;
					Network.sRemoteUPSusetime[i][j][k] 	= "";
					Network.sRemoteUPSBatUsetime[i][j][k] 	= "";
					Network.iRemoteKeepTime[i][j][k] 	= 0;
					Network.iRemoteBatKeepTime[i][j][k] = 0;
					Network.type[i][j][k]				= 0;
					Network.version[i][j][k]			= "";
					Network.serialNo[i][j][k]			= "";
					Network.vendor[i][j][k]				= "";
					Network.extendStatus[i][j][k]		= 0;
				}
		  	}				
		}		
		
		// iPCPortNo is not set here but in the platform switch below. Every branch of that switch,
		// including the default, must assign it.
		UPSConfig.iPortNo		= 0;
		UPSConfig.iCheckKeepTimeOutRemind=0;
	    UPSConfig.iKeepTimeOutDays=1;
	    UPSConfig.iKeepTimeOutHour=1;
	    UPSConfig.iKeepTimeOutMin=1;
	    UPSConfig.iKeepTimeOutSec=1;
	    UPSConfig.iEnableKeepTime=0;	
		
		// Each port starts with an empty port name, a baud rate of 2400 and a UPS count of 0.
		// Every one of its 256 address slots and their backups start at 999, both use-time strings
		// start at the same fixed date string, and both keep times start at 3.
		for(i=0; i<5; i++){
			UPSConfig.sComPort[i] 	= "";
			UPSConfig.iBaudRate[i] 	= 2400;
			UPSConfig.UPSNumber[i] 	= 0;
			UPSConfig.iPortIndex[i] = 0;

			for(j=0; j<256; j++){
				UPSConfig.UPSAddress[i][j]		= 999;
				UPSConfig.Protocol[i][j]		= 0;
				UPSConfig.UPSProtocolFlag[i][j]	= 0;
				UPSConfig.UPSAddressBak[i][j]	= 999;
				UPSConfig.sUPSusetime[i][j] 	= "2009-01-01";
				UPSConfig.sUPSBatUsetime[i][j] 	= "2009-01-01";
				UPSConfig.iKeepTime[i][j] 		= 3;
				UPSConfig.iBatKeepTime[i][j] 	= 3;
			}
		}
		// 按平台设置默认串口列表
		switch (sPlatform) {
			// Each case writes only the first two, three or four entries of sPCPortList and never
			// writes index 4, and the entries it skips keep their earlier values. iPCPortNo does
			// not always match the number of names written. Platforms 6, 14, 15, 17 and 20 match,
			// but platforms 8, 24, 9, 28, 13 and 16 and the default write four names with a count
			// of 2.
			case 6:
				UPSConfig.sPCPortList[0]= "USA19QW2b2P1.1";
				UPSConfig.sPCPortList[1]= "USA28Xb2P1.1";
				UPSConfig.sPCPortList[2]= "USA28Xb2P2.2";
				UPSConfig.iPCPortNo		= 3;
				break;
			case 8:
			case 24:
				UPSConfig.sPCPortList[0]= "/dev/ttyS0";
				UPSConfig.sPCPortList[1]= "/dev/ttyS1";
				UPSConfig.sPCPortList[2]= "/dev/ttyS2";				
				UPSConfig.sPCPortList[3]= "/dev/ttyS3";
				UPSConfig.iPCPortNo		= 2;
				break;
			case 9:
			case 28:
				UPSConfig.sPCPortList[0]= "/dev/ttya";
				UPSConfig.sPCPortList[1]= "/dev/ttyb";
				UPSConfig.sPCPortList[2]= "/dev/ttyc";				
				UPSConfig.sPCPortList[3]= "/dev/ttyd";
				UPSConfig.iPCPortNo		= 2;
				break;
			case 13:
				UPSConfig.sPCPortList[0]= "/dev/tty0";
				UPSConfig.sPCPortList[1]= "/dev/tty1";
				UPSConfig.sPCPortList[2]= "/dev/tty2";
				UPSConfig.sPCPortList[3]= "/dev/tty3";
				UPSConfig.iPCPortNo		= 2;
				break;
			case 14:
				UPSConfig.sPCPortList[0]= "/dev/tty0p0";
				UPSConfig.sPCPortList[1]= "/dev/tty0p1";
				UPSConfig.sPCPortList[2]= "/dev/tty0p2";
				UPSConfig.sPCPortList[3]= "/dev/tty1p0";
				UPSConfig.iPCPortNo		= 4;
				break;
			case 15:
				UPSConfig.sPCPortList[0]= "/dev/tty1a";				
				UPSConfig.sPCPortList[1]= "/dev/tty2a";
				UPSConfig.iPCPortNo		= 2;
				break;
			case 16:
				UPSConfig.sPCPortList[0]= "/dev/tty00";
				UPSConfig.sPCPortList[1]= "/dev/tty01";
				UPSConfig.sPCPortList[2]= "/dev/tty02";
				UPSConfig.sPCPortList[3]= "/dev/tty03";
				UPSConfig.iPCPortNo		= 2;
				break;
			case 17:
				UPSConfig.sPCPortList[0]= "/dev/ttyd0";
				UPSConfig.sPCPortList[1]= "/dev/ttyd1";				
				UPSConfig.iPCPortNo		= 2;
				break;
			case 20:
				UPSConfig.sPCPortList[0]= "/dev/ttyd1";
				UPSConfig.sPCPortList[1]= "/dev/ttyd2";				
				UPSConfig.iPCPortNo		= 2;
				break;	
			// Any platform number without a case lands here, and it gets the same four names and
			// count that case 13 sets.
			default:
				UPSConfig.sPCPortList[0]= "/dev/tty0";
				UPSConfig.sPCPortList[1]= "/dev/tty1";
				UPSConfig.sPCPortList[2]= "/dev/tty2";
				UPSConfig.sPCPortList[3]= "/dev/tty3";							
				UPSConfig.iPCPortNo		= 2;
				break;
		}
		/******************************* SNMPShutdown Settings **********************************/
		for(j=0; j<100; j++){
			SNMPShutdown.enableBackupTime[j]				= 0;
			SNMPShutdown.batteryBackupTime[j]				= 600;
			SNMPShutdown.systemShutdownNeedTime[j]			= 120;
			SNMPShutdown.shutdownBatteryLow[j] 				= 0;
			SNMPShutdown.shutdownSystem[j]					= 0;
			SNMPShutdown.shutdownRemainingTime[j]			= 120;
			SNMPShutdown.enableRemaingTimeShutdown[j]		= 0;
			SNMPShutdown.isRedundant[j] 					= 0;
			SNMPShutdown.loadSegment[j]						= 1;
		}
		
	}
}
