package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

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


}
