package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

public class SimpleRMIImpl extends UnicastRemoteObject  implements SimpleRMIInterface { 
    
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
                            && UB.UpsRemote.UPSWorking.bModuleStatus[(int)unit]!=(int)value){
                        UB.UpsRemote.UPSWorking.bModuleStatus[(int)unit]=(int)value;
                        
                         //when ModuleOnline changed,the tree layout need to be changed
                         UB.UpsRemote.UPSWorking.iLayout_Low[(int)unit][0]=1;
                         UB.UpsRemote.UPSWorking.iLayout_High[(int)unit][0]=1;
                         //when ModuleOnline changed,the tree layout trees need to be removed
                         String treeActInfo="";
                         treeActInfo=String.valueOf(3)+",";
                         if(bIndex==(int)2)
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
                            && UB.Local.UPSWorking.bModuleStatus[(int)unit]!=(int)value)
                    {
                        UB.Local.UPSWorking.bModuleStatus[(int)unit]=(int)value;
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
                            && UB.UpsRemote.UPSWorking.iCabinetShow[(int)unit]!=(int)value){
                        UB.UpsRemote.UPSWorking.iCabinetShow[(int)unit]=(int)value;
                        
                        //when CabinetShow changed,the tree layout trees need to be removed
                         String treeActInfo="";
                         treeActInfo=String.valueOf(3)+",";
                         if(bIndex==(int)2)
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
                            && UB.Local.UPSWorking.iCabinetShow[(int)unit]!=(int)value)
                    {
                        UB.Local.UPSWorking.iCabinetShow[(int)unit]=(int)value;
                        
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
                            && UB.UpsRemote.UPSWorking.iMaxUPSNumber[(int)unit]!=(int)value){
                        UB.UpsRemote.UPSWorking.iMaxUPSNumber[(int)unit]=(int)value;
                        UB.UpsRemote.UPSWorking.iLayout_Low[(int)unit][0]=1;
                        UB.UpsRemote.UPSWorking.iLayout_High[(int)unit][0]=1;
                        UB.Local.Working.iLayout_Tree=1;        
                    }
                 
                }
                else
                {
                    if(isUnitInRange(unit,UB.Local.UPSWorking.iMaxUPSNumber.length,UB.Local.UPSWorking.iLayout_Low.length,UB.Local.UPSWorking.iLayout_High.length)
                            && UB.Local.UPSWorking.iMaxUPSNumber[(int)unit]!=(int)value)
                    {
                        UB.Local.UPSWorking.iMaxUPSNumber[(int)unit]=(int)value;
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
                            && UB.UpsRemote.UPSWorking.iRedundantNum[(int)unit]!=(int)value){
                        UB.UpsRemote.UPSWorking.iRedundantNum[(int)unit]=(int)value;
                        UB.UpsRemote.UPSWorking.iLayout_Low[(int)unit][0]=1;
                        UB.UpsRemote.UPSWorking.iLayout_High[(int)unit][0]=1;
                        UB.Local.Working.iLayout_Tree=1;        
                    }
                 
                }
                else
                {
                    if(isUnitInRange(unit,UB.Local.UPSWorking.iRedundantNum.length,UB.Local.UPSWorking.iLayout_Low.length,UB.Local.UPSWorking.iLayout_High.length)
                            && UB.Local.UPSWorking.iRedundantNum[(int)unit]!=(int)value)
                    {
                        UB.Local.UPSWorking.iRedundantNum[(int)unit]=(int)value;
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
                            && UB.UpsRemote.UPSWorking.iMaxModuleNum[(int)unit]!=(int)value){
                        UB.UpsRemote.UPSWorking.iMaxModuleNum[(int)unit]=(int)value;
                        UB.UpsRemote.UPSWorking.iLayout_Low[(int)unit][0]=1;
                        UB.UpsRemote.UPSWorking.iLayout_High[(int)unit][0]=1;
                        UB.Local.Working.iLayout_Tree=1;        
                   }
                 
                }
                else
                {
                    if(isUnitInRange(unit,UB.Local.UPSWorking.iMaxModuleNum.length,UB.Local.UPSWorking.iLayout_Low.length,UB.Local.UPSWorking.iLayout_High.length)
                            && UB.Local.UPSWorking.iMaxModuleNum[(int)unit]!=(int)value)
                    {
                        UB.Local.UPSWorking.iMaxModuleNum[(int)unit]=(int)value;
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
                        UB.UpsRemote.UPSWorking.iEnableQueryModule[(int)unit]=(int)value; 
                }
                else{
                    if(isUnitInRange(unit,UB.Local.UPSWorking.iEnableQueryModule.length))
                        UB.Local.UPSWorking.iEnableQueryModule[(int)unit]=(int)value; 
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
   
}
