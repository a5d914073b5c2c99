package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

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

}
