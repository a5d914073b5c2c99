/*
 * Runs a background polling thread that, about once a second, reads UPS values through mautil's
 * numbered keys, formats them into the static fields of Variables, and raises DemoSurface flags
 * and Layout5/Layout6 counters for the drawing code. Each reDraw pass first drains queued
 * tree-update messages and handles pending request keys. It then works out the protocol of the
 * selected port and UPS, and refreshes either a local or network unit or, for tree nodes of type
 * 10, an SNMP device through updateSNMPDeviceData. Each refresh has a low-rate block and a
 * high-rate block, each gated by a flag read through mautil and cleared there, so other code can
 * ask for it again. After the data blocks come the warning text, the on-screen clock, toolbar
 * state, a ten-pass housekeeping job and writes made on every pass, while helper methods turn
 * tenths-scaled integers and second counts into display strings and map a status word to indicator
 * fields.
 */
package manager2;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Date;

import javax.swing.SwingUtilities;

import privozo.ErrorLog;
import privozo.sutil;

/**
 * run() loops with no exit condition, so once started the thread keeps polling until the process
 * ends; every piece of shared state it touches lives in static fields of Manager2, Variables,
 * Layout5, Layout6 and DemoSurface.
 */
class maTimer extends Thread
{
   long minPrime;
   
   /**
    * Re-entry guard for reDraw, shared by every maTimer instance: run sets it to 1 before a pass
    * and back to 0 after, and skips the pass while it is nonzero. The exception handler in run
    * also resets it, so one failed pass does not block all later ones.
    */
   static int cclredraw = 0;
   
   /**
    * Counts reDraw passes toward the ten-pass housekeeping job near the end of reDraw; it is reset
    * to 0 when it reaches 10.
    */
   static int Count10Sec = 0;
   /**
    * Pass counter for the one-second job; reDraw resets it to 0 and it reaches 1 again on the next
    * pass, so that job runs on every pass.
    */
   static int CountSec = 0;
   
   /**
    * Only stores the value; polling starts when start() invokes run().
    */
   maTimer(long minPrime) {
      this.minPrime = minPrime;
   }
   
   /**
    * Posted to the Swing event thread with invokeAndWait after reDraw has applied queued tree
    * messages, so the timer thread waits until this has finished. The list for the current
    * selection is refreshed only when selectionPath is non-null and its string form is non-empty;
    * any exception is printed and swallowed so the timer thread is not affected.
    */
   Runnable updateTree = new Runnable() {
        public void run() {
           try{
              Manager2.jTree1.updateUI();
              if (Manager2.selectionPath != null && Manager2.selectionPath.toString()!=null){
                  if(!Manager2.selectionPath.toString().equals("")) {
           	     new Manager2().updateTreeList(Manager2.selectionPath.toString());
	          }	
              }
           }catch (Exception e) {
              e.printStackTrace();
           }

        }
    };

   /**
    * Endless polling loop: one reDraw pass, then a one-second sleep. When a pass throws, the guard
    * flag is cleared, the message is written through ErrorLog with the arguments shown, and the
    * loop sleeps a second before trying again, so a failure that keeps recurring is logged about
    * once per second instead of spinning.
    */
   public void run() {
      
      while (true) {
         try {
             if( cclredraw==0){
                 cclredraw=1;
                 reDraw();
                 cclredraw=0;
             }
             // InterruptedException is ignored, so interrupting this thread only cuts one sleep
             // short and does not end the loop.
             try{Thread.sleep(1000);}catch (InterruptedException e) {}

         } catch (Exception e) {
             cclredraw=0;
             ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 10000, "matimer error:" + e.toString());
             try{Thread.sleep(1000);}catch (InterruptedException ie) {}
         }
      }
   }

   /**
    * One full refresh pass, whose order matters. Queued tree messages are drained first. A
    * protocol change is detected before the low and high flags are read, because a change raises
    * both flags for the selected unit. The data blocks update Variables before the status and
    * warning strings that depend on them, and the housekeeping that may queue new tree messages
    * runs last so the next pass picks them up. The ccl locals copy Manager2's selection once, so
    * most reads in the pass use one port and UPS pair even if the selection changes meanwhile.
    */
   void reDraw() {
      
        int cclportIndex = 0;
        int cclupsIndex = 0;
        int cclCabinetIndex = 0;
        int cclCabinetSelect = 0;
        int cclModuleSelIndex = 0;
        String cclReturn="";
        
        // Once the counter Manager2 keeps in testManagerExit climbs past 100, the RMI client is
        // started again and the counter reset, so the restart happens once per overrun.
        if (Manager2.testManagerExit > 100) {
            mautil.startRMIClient();
            Manager2.testManagerExit = 0;
        }	
    			
        // Key 149 returning 2 asks the manager to stop. The call goes through a fresh Manager2
        // instance, and the rest of this pass still runs after it returns.
        if (mautil.magetDataInt(149, -1, 0) == 2) {
    	    (new Manager2()).stopManager();
        }
        
        // Key 145 works as a message queue: each read returns the next queued string until it
        // yields "-1" or an empty string. Every message goes to updateTreeView, and updateFlag
        // records that at least one arrived so the tree is repainted once afterwards rather than
        // once per message. The ten-pass job below pushes "3,<ViewBuffer>,<IP>" strings into this
        // same key.
        int updateFlag = 0;
        String sBufData = mautil.magetDataString(Manager2.osName, 145, -1, 0);			
        while(sBufData.equals("-1") == false && sBufData.equals("") == false) {
	    (new Manager2()).updateTreeView(sBufData);
	    sBufData =  mautil.magetDataString(Manager2.osName, 145, -1, 0);
	    updateFlag = 1;	
        }
        
        // invokeAndWait blocks this thread until updateTree has run on the event thread; its
        // exceptions, including interruption, are dropped so the pass continues.
        if(updateFlag == 1) {
            try {
        	SwingUtilities.invokeAndWait(updateTree);		
            } catch(Exception e) {}
        }
        
        // Key 146 is reset to 0 before the SNMP status refresh runs, so a new request written
        // while the refresh is in progress stays set for the next pass.
        if(mautil.magetDataInt(Manager2.osName, 146, -1, 0) == 1) {
     	    mautil.masetData(Manager2.osName, 146, 0, "", (long)-1, 0);
            (new Manager2()).updateTreeSNMPStatus();
        }
        
	 // Key 135 requests a tree-bar refresh. Besides clearing it and updating the bar, both refresh
	 // flags (723 and 724) are set to 1 for the selected port and UPS, so this same pass reloads
	 // every displayed value.
	 if (mautil.magetDataInt(Manager2.osName,135,-1,0) == 1) {
    		mautil.masetData(Manager2.osName,135, 0, "", -1L, 0);
        	(new Manager2()).updateTreeBar(0);
        	mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1L, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
        	mautil.masetUPSInfoData(Manager2.osName, 724, 1, "", -1L, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
    	 }

    	(new Manager2()).updateMenuItem();
    			
    	// Selection snapshot used by nearly every read in the rest of the pass.
    	cclportIndex = Manager2.selPortIndex;
    	cclupsIndex = Manager2.selUPSIndex;
    			
        // The protocol of the viewed unit comes from one of three sources chosen by ViewBuffer: 0
        // reads it locally through key 2205, 1 searches Manager2's table of network entries, and
        // any other value searches the list exposed through keys 1928 and 1930. It stays 0 when
        // the IP is not found, which leaves Manager2.Protocol unchanged.
        int currentProtocol = 0;
    			
        if(Manager2.ViewBuffer == 0) {
       	    currentProtocol = mautil.magetDataIntExt(Manager2.osName, 2205, cclportIndex, 0, cclupsIndex);
         } else if(Manager2.ViewBuffer == 1) {
            int entryIndex = 0;
            String tmpString = "";
            int index;
	    // Linear search for ViewBufferIP. A break leaves index below iNetworkEntry, so index ==
	    // iNetworkEntry after the loop means no match; with iNetworkEntry 0 the loop never runs
	    // and nothing changes.
	    for (index = 0; index < Manager2.iNetworkEntry; index++) {
		tmpString =  Manager2.sIpAddress[index];
	        if (tmpString.equals(Manager2.ViewBufferIP)) {
	            entryIndex = index;
		    break;
		}
	    }
	    if(index != Manager2.iNetworkEntry) {	 
	      	// When the port's slot 0 holds protocol 9, that port-level value is used for every UPS
	      	// on the port; otherwise the selected UPS's own slot is read. Example: slots [9, 4, 4]
	      	// give 9 for any cclupsIndex, while [5, 9, 4] with cclupsIndex 2 give 4.
	      	if(Manager2.upsProtocol[entryIndex][cclportIndex][0] == 9) {
	      	    currentProtocol = Manager2.upsProtocol[entryIndex][cclportIndex][0];
	        } else {
      	            currentProtocol = Manager2.upsProtocol[entryIndex][cclportIndex][cclupsIndex];
	        }
	    }
	 } else {
            int entryIndex = 0;
	    // Key 1928 gives the number of entries and key 1930 with an index gives each entry's IP
	    // string; the same found or not-found test as in the branch above applies.
	    int netIndex = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
	    int index;
	    for (index = 0; index < netIndex; index++) {
	        String tmpString =  mautil.magetDataString(Manager2.osName, 1930, index, 0);
	        if (tmpString.equals(Manager2.ViewBufferIP)) {
	            entryIndex = index;
		    break;
	        }
	    }
	    if(index != netIndex) {
    	        // Key 1935 is read first with UPS index 0. If that port-level value is 9 it is
    	        // used; otherwise the value for cclupsIndex is read.
    	        if( mautil.magetUPSInfoInt(Manager2.osName, 1935, cclportIndex, 0, entryIndex, 0) == 9) {
		    currentProtocol = mautil.magetUPSInfoInt(Manager2.osName, 1935, cclportIndex, 0, entryIndex, 0);
		} else {
		    currentProtocol = mautil.magetUPSInfoInt(Manager2.osName, 1935, cclportIndex, cclupsIndex, entryIndex, 0);
		}
	    }
	}
	// Only a nonzero protocol that differs from the current one is adopted. Setting both 723 and
	// 724 to 1 then forces the blocks below, which branch on the protocol, to reload everything.
	if( currentProtocol != 0) {
   	    if( currentProtocol != Manager2.Protocol){
   		Manager2.Protocol = currentProtocol;
                 mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1L, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
                 mautil.masetUPSInfoData(Manager2.osName, 724, 1, "", -1L, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
   	    }
	}	

	int i=0;
    	// Read after the update above, so this is the protocol just detected, or the previous one
    	// when no lookup produced a value.
    	int cclProtocol = Manager2.Protocol;
	int cclLow = 0;
	int cclHigh = 0;
	cclCabinetIndex = Manager2.selCabinetIndex;
	cclCabinetSelect = Manager2.selCabinetSelect;

   	// Module index chosen on the Layout5 screen; the protocol 6 reads use it instead of
   	// cclupsIndex.
   	cclModuleSelIndex = Layout5.aups_sel_index;
   		
	// Tree nodes of type 10 skip all the per-protocol reads and use the SNMP buffer path; the
	// warning section further down still runs for them.
	if(Manager2.selectNode.getType() == 10) {
	    updateSNMPDeviceData();
	} else {
    		// Low and high flags for the selected unit. For protocols 8, 11 and 17 the flags
    		// stored at UPS index 0 are ORed in, so a request posted at index 0 also triggers the
    		// refresh for whichever unit is selected. Example: a selected-unit low flag of 0 and
    		// an index-0 low flag of 1 give cclLow 1.
    		cclLow = mautil.magetUPSInfoInt(Manager2.osName, 723, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
    		cclHigh = mautil.magetUPSInfoInt(Manager2.osName, 724, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
		
		if ((cclProtocol == 8)
			|| (cclProtocol == 11)
			|| (cclProtocol == 17)
		)
		{
			cclLow |= mautil.magetUPSInfoInt(Manager2.osName, 723, cclportIndex, 0, -1, Manager2.ViewBuffer);
    			cclHigh |= mautil.magetUPSInfoInt(Manager2.osName, 724, cclportIndex, 0, -1, Manager2.ViewBuffer);
		}
		
		if (cclLow!=0) {
			// Protocols 8 and 17 read line type and the key-502 string from index 0 and leave
			// TypeDataString as it was. All other protocols read both for the selected UPS and
			// derive TypeDataString, with 0 meaning On-Line and any other value Line-Interactive.
			if ( (cclProtocol == 8)
				|| (cclProtocol == 17)
			)	
			{
				Variables.iLineType = mautil.magetUPSInfoInt(Manager2.osName, 712, cclportIndex, 0, -1, Manager2.ViewBuffer);
    				cclReturn = mautil.magetUPSInfoString(Manager2.osName, 502, cclportIndex, 0, -1, Manager2.ViewBuffer);
			}
			else
			{
		        	Variables.iLineType = mautil.magetUPSInfoInt(Manager2.osName, 712, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				if(Variables.iLineType == 0)
					Variables.TypeDataString="On-Line";
				else
					Variables.TypeDataString="Line-Interactive";
		    	
		    		cclReturn = mautil.magetUPSInfoString(Manager2.osName, 502, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			}

		    // Key 916 is read with Manager2's live selection fields rather than the snapshot;
		    // protocol 15 always overrides the result with 2.
		    Variables.iInputBpsFlag = mautil.magetUPSInfoInt(Manager2.osName, 916, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
		    if(cclProtocol == 15)
			Variables.iInputBpsFlag = 2;
					
		    // cutRN is applied to the key-502 string, and a null or empty result is shown as "NA".
		    Variables.IdentModelData = (new mautil()).cutRN(cclReturn);

		    if(Variables.IdentModelData == null)
			Variables.IdentModelData = "NA";
		    else if(Variables.IdentModelData.equals(""))
			Variables.IdentModelData = "NA";

		    // Only addresses 0..255 are shown, as at least two uppercase hex digits: 10 gives "A",
		    // padded to "0A", and 255 gives "FF". Outside that range showAddress is 0 and
		    // AddressDataString keeps its previous text.
		    int tmpInt = (new mautil()).magetUPSAddress();
		    if(tmpInt >= 0 && tmpInt <= 255){
	    		Variables.showAddress = 1;

		   	try {
		            cclReturn = Integer.toHexString(tmpInt).toUpperCase();
		    	} catch (Exception ex) {
	                    cclReturn = "None";
		    	}
		    	
		    	if (cclReturn.length()<2)
		    		cclReturn = "0"+cclReturn;
		    	Variables.AddressDataString = cclReturn;
		    }
		    else
			    Variables.showAddress = 0;

		    // The rename text is refreshed only while the flag is 1; otherwise RenameDataString
		    // keeps its last value.
		    Variables.showRename = (new mautil()).magetRenameFlag();
		    if(Variables.showRename == 1)
		        Variables.RenameDataString = (new mautil()).magetRename();

		    // DateFormat is refreshed only in this low-rate block, but the high-rate block and the
		    // SNMP path use it to format event times, so a format change appears after the next
		    // low-rate refresh.
		    Manager2.DateFormat = mautil.magetDataInt(Manager2.osName, 1102, -1, 0);

    		    // BatteryCFData 0 selects the Celsius label and any other value the Fahrenheit
    		    // one. The high-rate block reads the same field to decide whether to convert
    		    // temperatures, so label and values agree within a pass.
    		    Variables.BatteryCFData = mautil.magetDataInt(Manager2.osName, 1103, -1, 0);
 		    if(Variables.BatteryCFData == 0)
			Variables.BatteryCF="°"+mautil.magetResourceMsg("MainBatteryC");
		    else
			Variables.BatteryCF="°"+mautil.magetResourceMsg("MainBatteryF");
				
		// The low flag is cleared only after all low-rate reads, unlike the high flag, so a
		// request written to 723 while this block runs is reset to 0 here. Layout_Low is raised
		// once the new data is in place.
		mautil.masetUPSInfoData(Manager2.osName, 723, 0, "", -1L, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
		DemoSurface.Layout_Low = 1;

	    }
	    // The high-rate block runs whenever the 724 flag is set. It refreshes events, measurements
	    // and status. The flag is cleared before the reads, so a value written during the pass
	    // raises it again for the next pass.
	    if (cclHigh!=0) {
		mautil.masetUPSInfoData(Manager2.osName, 724, 0, "", -1L, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
        	// Each of the two latest events is kept as a code plus the text getLastEventString
        	// gives for it; the _1 copies pair that code with its time from keys 709 and 710.
        	Variables.LastEvent1Data=mautil.magetUPSInfoInt(Manager2.osName, 705, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
                Variables.LastEvent1String=(new mautil()).getLastEventString(Variables.LastEvent1Data);
        	Variables.LastEvent2Data=mautil.magetUPSInfoInt(Manager2.osName, 706, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
                Variables.LastEvent2String=(new mautil()).getLastEventString(Variables.LastEvent2Data);

		Variables.LastEvent1_1Data=Variables.LastEvent1Data;
		Variables.LastEvent1_1Time= (new mautil()).magetUPSInfoLong(Manager2.osName, 709, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
                Variables.LastEvent2_1Data=Variables.LastEvent2Data;
		Variables.LastEvent2_1Time= (new mautil()).magetUPSInfoLong(Manager2.osName, 710, cclportIndex, cclupsIndex, Manager2.ViewBuffer);

		// A zero event code means no event and the line becomes a single space; otherwise it is
		// the formatted time, two spaces, then the event text.
		if (Variables.LastEvent1_1Data!=0) {
		  Variables.LastEvent1_1String=(new sutil()).dateLongToString(Manager2.DateFormat, Variables.LastEvent1_1Time,4, Manager2.Language)+"  ";
		  Variables.LastEvent1_1String=Variables.LastEvent1_1String+Variables.LastEvent1String;
		}else {
		  Variables.LastEvent1_1String=" ";
		}
		if (Variables.LastEvent2_1Data!=0) {
		  Variables.LastEvent2_1String=(new sutil()).dateLongToString(Manager2.DateFormat, Variables.LastEvent2_1Time,4, Manager2.Language)+"  ";
		  Variables.LastEvent2_1String=Variables.LastEvent2_1String+Variables.LastEvent2String;
		}else {
		  Variables.LastEvent2_1String=" ";
		}
				
		// Protocols 8 and 17 are always shown as input phase type 3 instead of reading key 911.
		if ( (cclProtocol == 8)
		    || (cclProtocol == 17)
                 )
		{
                       Variables.InputPhaseType = 3;
		}
		else
		{
                       Variables.InputPhaseType = mautil.magetUPSInfoInt(Manager2.osName, 911, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
		}

        	Variables.InputVoltFlag=mautil.magetUPSInfoInt(Manager2.osName, 917, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
        	Variables.OutputVoltFlag=mautil.magetUPSInfoInt(Manager2.osName, 1021, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

        	Variables.MaxVoltData=mautil.magetUPSInfoInt(Manager2.osName, 904, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
        	Variables.MaxVoltDataString=String.valueOf(Variables.MaxVoltData);
        	Variables.MinVoltData=mautil.magetUPSInfoInt(Manager2.osName, 905, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
        	Variables.MinVoltDataString=String.valueOf(Variables.MinVoltData);
        	
        	// Only the part after the last '/' of the port name is shown: "/dev/ttyS0" becomes
        	// "ttyS0", a name without '/' is kept whole, and one ending in '/' becomes empty.
        	String ccltmpStr = Manager2.sPortName;
        	int cclintDx = ccltmpStr.lastIndexOf("/");
		if (cclintDx != -1) {
	        	if (cclintDx < ccltmpStr.length()) {
	        		ccltmpStr = ccltmpStr.substring(cclintDx+1, ccltmpStr.length());
	        	}
		}
        	Variables.ComPortDataString=ccltmpStr;

        	Variables.PositiveBUSVoltData=mautil.magetUPSInfoInt(Manager2.osName, 906, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
        	Variables.PositiveBUSVoltDataString=String.valueOf(Variables.PositiveBUSVoltData);
        	Variables.NegativeBUSVoltData=mautil.magetUPSInfoInt(Manager2.osName, 907, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
        	Variables.NegativeBUSVoltDataString=String.valueOf(Variables.NegativeBUSVoltData);
        			
        	int tmpInt = 0;
        	int warnStatus = 0;
	    	// Protocol 6 reads every value for the module picked on the Layout5 screen
	    	// (cclModuleSelIndex) rather than the selected UPS. Several values arrive in tenths:
	    	// frequency 500 shows as "50.0" and battery voltage 2724 as "272.4", while input
	    	// voltages are shown raw.
	    	if (cclProtocol == 6) {

	            	Variables.InputVoltData=mautil.magetUPSInfoInt(Manager2.osName, 902, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.InputVoltString=String.valueOf(Variables.InputVoltData);
		    	Variables.InputFreqData=mautil.magetUPSInfoInt(Manager2.osName, 901, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.InputFreqString=String.valueOf((double)Variables.InputFreqData/10);
		    	Variables.InputVoltDataR=mautil.magetUPSInfoInt(Manager2.osName, 908, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.InputVoltStringR=String.valueOf(Variables.InputVoltDataR);
		    	Variables.InputVoltDataS=mautil.magetUPSInfoInt(Manager2.osName, 909, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.InputVoltStringS=String.valueOf(Variables.InputVoltDataS);
		    	Variables.InputVoltDataT=mautil.magetUPSInfoInt(Manager2.osName, 910, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.InputVoltStringT=String.valueOf(Variables.InputVoltDataT);

		    	Variables.BatteryVData=mautil.magetUPSInfoInt(Manager2.osName, 802, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.BatteryVString=String.valueOf((double)Variables.BatteryVData/10);
		    	Variables.BatteryTempData=mautil.magetUPSInfoInt(Manager2.osName, 803, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);

		    	Variables.OutputVoltDataR=mautil.magetUPSInfoInt(Manager2.osName, 1006, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.OutputVoltStringR=String.valueOf((float)Variables.OutputVoltDataR/10);
		    	Variables.OutputFreqData=mautil.magetUPSInfoInt(Manager2.osName, 1002, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.OutputFreqString=String.valueOf((double)Variables.OutputFreqData/10);
		    	Variables.OutputLoadData=mautil.magetUPSInfoInt(Manager2.osName, 1004, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.OutputLoadString= String.valueOf(Variables.OutputLoadData)+"%";

		    	Variables.OnBatteryData=mautil.magetUPSInfoInt(Manager2.osName, 804, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.OnBatteryString=converCountdownTimer(Variables.OnBatteryData);

		    	Variables.LoadW=mautil.magetUPSInfoInt(Manager2.osName, 1018, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			// Tenths are rendered by integer division and remainder: 1234 becomes "123" + "." +
			// "4" = "123.4".
			Variables.LoadWDataString=String.valueOf(Variables.LoadW/10)+".";
			Variables.LoadWDataString=Variables.LoadWDataString+String.valueOf(Variables.LoadW%10);

		    	Variables.LoadVA=mautil.magetUPSInfoInt(Manager2.osName, 1019, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.LoadVADataString=String.valueOf(Variables.LoadVA/10)+".";
			Variables.LoadVADataString=Variables.LoadVADataString+String.valueOf(Variables.LoadVA%10);

		    	Variables.CurrentDataR=mautil.magetUPSInfoInt(Manager2.osName, 1009, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.CurrentDataStringR=String.valueOf(Variables.CurrentDataR/10)+".";
			Variables.CurrentDataStringR=Variables.CurrentDataStringR+String.valueOf(Variables.CurrentDataR%10);

			Variables.OutputLoadData=mautil.magetUPSInfoInt(Manager2.osName, 1004, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			Variables.OutputLoadString2= String.valueOf(Variables.OutputLoadData);

		    	Variables.cfgPowerKVA=mautil.magetUPSInfoInt(Manager2.osName, 507, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			// The power rating is shown in whole units by integer division, so 15 becomes "1".
			Variables.cfgPowerKVADataString=String.valueOf(Variables.cfgPowerKVA/10);

		    	Variables.BatteryCapacityPData=mautil.magetUPSInfoInt(Manager2.osName, 806, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
		    	// Capacities under 100 get a leading space so the percent text keeps its width: 85
		    	// gives " 85%" and 100 gives "100%". BatteryCapacityPString2 holds the bare
		    	// number.
		    	if(Variables.BatteryCapacityPData < 100) {
			    	Variables.BatteryCapacityPString = " " + String.valueOf(Variables.BatteryCapacityPData);
                                Variables.BatteryCapacityPString = Variables.BatteryCapacityPString + "%";
		    	} else {
		            	Variables.BatteryCapacityPString = String.valueOf(Variables.BatteryCapacityPData)+"%";
		    	}
			Variables.BatteryCapacityPString2= String.valueOf(Variables.BatteryCapacityPData);

		    	// The status word (701) and warning word (771) for the module feed
		    	// setStatusVariables, the no-module check and the status string further down.
		    	tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
			warnStatus = mautil.magetUPSInfoInt(Manager2.osName, 771, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);

		} else {
			//data to UI
			if(ShowStyle.showShutStyle(cclProtocol)){
		        	Variables.InputVoltData=mautil.magetUPSInfoInt(Manager2.osName, 902, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringR=getFormatStrDell_Fuji(Variables.InputVoltData);
			    	Variables.InputVoltDataS=mautil.magetUPSInfoInt(Manager2.osName, 909, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringS=getFormatStrDell_Fuji(Variables.InputVoltDataS);
			    	Variables.InputVoltDataT=mautil.magetUPSInfoInt(Manager2.osName, 910, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringT=getFormatStrDell_Fuji(Variables.InputVoltDataT);
			    	Variables.InputFreqData=mautil.magetUPSInfoInt(Manager2.osName, 901, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputFreqString=String.valueOf((double)Variables.InputFreqData/10.0);
		    		
			    	Variables.BatteryVData=mautil.magetUPSInfoInt(Manager2.osName, 802, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.BatteryVString=String.valueOf((double)Variables.BatteryVData/10.0);
		    		
			    	Variables.BatteryTempData=mautil.magetUPSInfoInt(Manager2.osName, 803, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
		    		  
				// Battery temperature here is in whole degrees: 25 converts to 25*9/5+32 = 77 when
				// BatteryCFData is nonzero.
				int tempbatterytemp = 0;
				if(Variables.BatteryCFData == 0) {
			    	    	tempbatterytemp = Variables.BatteryTempData;
				} else {
			    	    	tempbatterytemp = Variables.BatteryTempData*9/5 + 32;
				}
				
			    	// In this branch the on-battery counter is read for cclModuleSelIndex, while
			    	// the surrounding values use cclupsIndex.
			    	Variables.OnBatteryData=mautil.magetUPSInfoInt(Manager2.osName, 804, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				Variables.OnBatteryString=converCountdownTimer(Variables.OnBatteryData);
				Variables.BatteryTempString=String.valueOf(tempbatterytemp);
				
			    	Variables.BatteryCapacityPData=mautil.magetUPSInfoInt(Manager2.osName, 806, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			    	Variables.BatteryCapacityPString2=String.valueOf(Variables.BatteryCapacityPData);
				// Only protocol 25 reads the output phase type and the three input currents, which
				// are shown in tenths (123 becomes "12.3").
				if (cclProtocol == 25 ) {
						Variables.OutputPhaseType = mautil.magetUPSInfoInt(Manager2.osName, 1020, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
						Variables.InputCurrentDataR=mautil.magetUPSInfoInt(Manager2.osName, 918, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
						Variables.InputCurrentDataStringR=convertValueToDisplayString(Variables.InputCurrentDataR);
				    		Variables.InputCurrentDataS=mautil.magetUPSInfoInt(Manager2.osName, 919, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
						Variables.InputCurrentDataStringS=convertValueToDisplayString(Variables.InputCurrentDataS);
				    		Variables.InputCurrentDataT=mautil.magetUPSInfoInt(Manager2.osName, 920, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
						Variables.InputCurrentDataStringT=convertValueToDisplayString(Variables.InputCurrentDataT);
				}
		    		
			    	Variables.OutputVoltData=mautil.magetUPSInfoInt(Manager2.osName, 1003, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltString=getFormatStrDell_Fuji(Variables.OutputVoltData);
		    		Variables.OutputVoltDataS=mautil.magetUPSInfoInt(Manager2.osName, 1007, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltStringS=getFormatStrDell_Fuji(Variables.OutputVoltDataS);
		    		Variables.OutputVoltDataT=mautil.magetUPSInfoInt(Manager2.osName, 1008, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltStringT=getFormatStrDell_Fuji(Variables.OutputVoltDataT);
				Variables.OutputFreqData=mautil.magetUPSInfoInt(Manager2.osName, 1002, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputFreqString=String.valueOf((double)Variables.OutputFreqData/10.0);
				Variables.OutputLoadData=mautil.magetUPSInfoInt(Manager2.osName, 1004, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputLoadString2=String.valueOf(Variables.OutputLoadData);
				Variables.CurrentData=mautil.magetUPSInfoInt(Manager2.osName, 1005, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.CurrentDataString=String.valueOf((double)Variables.CurrentData/10.0);
				
				Variables.CurrentDataS=mautil.magetUPSInfoInt(Manager2.osName, 1010, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.CurrentDataStringS=String.valueOf((double)Variables.CurrentDataS/10.0);
    		    
				Variables.CurrentDataT=mautil.magetUPSInfoInt(Manager2.osName, 1011, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.CurrentDataStringT=String.valueOf((double)Variables.CurrentDataT/10.0);
						
				Variables.LoadVAR=mautil.magetUPSInfoInt(Manager2.osName, 1015, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadVADataString=String.valueOf(Variables.LoadVAR);
				Variables.LoadVADataStringR=String.valueOf(Variables.LoadVAR);
				
				Variables.LoadVAS=mautil.magetUPSInfoInt(Manager2.osName, 1016, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadVADataStringS=String.valueOf(Variables.LoadVAS);
				
				Variables.LoadVAT=mautil.magetUPSInfoInt(Manager2.osName, 1017, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadVADataStringT=String.valueOf(Variables.LoadVAT);
				
				Variables.LoadWR=mautil.magetUPSInfoInt(Manager2.osName, 1012, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadWDataString=String.valueOf(Variables.LoadWR);
	
				Variables.LoadWS=mautil.magetUPSInfoInt(Manager2.osName, 1013, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadWDataStringS=String.valueOf(Variables.LoadWS);
				
				Variables.LoadWT=mautil.magetUPSInfoInt(Manager2.osName, 1014, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadWDataStringT=String.valueOf(Variables.LoadWT);
						
				Variables.batterRemainTimeData = mautil.magetUPSInfoInt(Manager2.osName, 805, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
	                      	Variables.batteryRemainTimeDataString = mautil.convertSecondsToString(Variables.batterRemainTimeData);
						
		    		// Vendor, version and serial strings (keys 503, 515, 516) are stored as
		    		// returned, without the null or empty substitution applied to the model name.
		    		Variables.VendorDataString=mautil.magetUPSInfoString(Manager2.osName, 503, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

				Variables.VersionDataString=mautil.magetUPSInfoString(Manager2.osName, 515, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

				Variables.SerialNumberDataString=mautil.magetUPSInfoString(Manager2.osName, 516, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				
				Variables.PresentHeadroomDataString=String.valueOf(mautil.magetUPSInfoInt(Manager2.osName, 1022, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer));
				
				Variables.PeakHeadroomDataString=String.valueOf(mautil.magetUPSInfoInt(Manager2.osName, 1023, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer));
				Variables.PeakConsumptionDataString=String.valueOf(mautil.magetUPSInfoInt(Manager2.osName, 1024, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer));
				Variables.PresentConsumptionDataString=String.valueOf(mautil.magetUPSInfoInt(Manager2.osName, 1026, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer));
				
				Variables.CumulativeConsumptionDataString=String.valueOf(mautil.magetUPSInfoInt(Manager2.osName, 1027, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer));

				// Local timestamps go straight to convertToStandGMT and are then formatted with
				// style 4 in the current DateFormat and Language; the SNMP path multiplies its
				// values by 1000 before the same two calls.
				long tempLong = (new mautil()).magetUPSInfoLong(Manager2.osName, 518, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				Variables.RTCDataString=(new sutil()).dateLongToString(Manager2.DateFormat, mautil.convertToStandGMT(tempLong),4, Manager2.Language);
				
				tempLong = (new mautil()).magetUPSInfoLong(Manager2.osName, 1025, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				Variables.PeakTimestampDataString=(new sutil()).dateLongToString(Manager2.DateFormat, mautil.convertToStandGMT(tempLong),4, Manager2.Language);
				
				tempLong = (new mautil()).magetUPSInfoLong(Manager2.osName, 1035, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				Variables.PeakHeadroomTimestampDataString=(new sutil()).dateLongToString(Manager2.DateFormat, mautil.convertToStandGMT(tempLong),4, Manager2.Language);
				tempLong = (new mautil()).magetUPSInfoLong(Manager2.osName, 1028, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				Variables.CumulativeTimestampDataString=(new sutil()).dateLongToString(Manager2.DateFormat, mautil.convertToStandGMT(tempLong),4, Manager2.Language);
				 
			} else {
				// All remaining protocols read bypass input values (keys 912 to 915), then input,
				// battery and output values. Frequencies and the R, S and T output voltages are
				// tenths, while input voltages and the total output voltage are shown raw.
				Variables.InputBpsFreqData=mautil.magetUPSInfoInt(Manager2.osName, 915, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputBpsFreqString=String.valueOf((double)Variables.InputBpsFreqData/10);
		    	
				Variables.InputBpsVoltDataR=mautil.magetUPSInfoInt(Manager2.osName, 912, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputBpsVoltStringR=String.valueOf(Variables.InputBpsVoltDataR);
				Variables.InputBpsVoltDataS=mautil.magetUPSInfoInt(Manager2.osName, 913, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputBpsVoltStringS=String.valueOf(Variables.InputBpsVoltDataS);
				Variables.InputBpsVoltDataT=mautil.magetUPSInfoInt(Manager2.osName, 914, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputBpsVoltStringT=String.valueOf(Variables.InputBpsVoltDataT);
		    		
			        Variables.InputVoltData=mautil.magetUPSInfoInt(Manager2.osName, 902, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltString=String.valueOf(Variables.InputVoltData);
				Variables.InputFreqData=mautil.magetUPSInfoInt(Manager2.osName, 901, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputFreqString=String.valueOf((double)Variables.InputFreqData/10.0);
				Variables.InputVoltDataR=mautil.magetUPSInfoInt(Manager2.osName, 908, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringR=String.valueOf(Variables.InputVoltDataR);
				Variables.InputVoltDataS=mautil.magetUPSInfoInt(Manager2.osName, 909, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringS=String.valueOf(Variables.InputVoltDataS);
			    	Variables.InputVoltDataT=mautil.magetUPSInfoInt(Manager2.osName, 910, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringT=String.valueOf(Variables.InputVoltDataT);

			    	Variables.BatteryVData=mautil.magetUPSInfoInt(Manager2.osName, 802, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.BatteryVString=String.valueOf((double)Variables.BatteryVData/10.0);
			    	// Protocols 8, 11, 15 and 17 report a split battery: the positive side reuses
			    	// key 802 and the negative side comes from key 801. Their power rating is read
			    	// from the cabinet index when a cabinet is selected, except for protocol 11,
			    	// and is shown by integer division by 10, so 1234 gives "123".
			    	if ( (cclProtocol==8)
			    			||(cclProtocol==11)
				    		|| (cclProtocol==15)
						|| (cclProtocol==17)) {
					Variables.BatteryPosVoltData = Variables.BatteryVData;
	    			Variables.BatteryPosVoltDataString = Variables.BatteryVString;
					Variables.BatteryNegVoltData=mautil.magetUPSInfoInt(Manager2.osName, 801, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.BatteryNegVoltDataString = String.valueOf((double)Variables.BatteryNegVoltData/10.0);
					if(cclProtocol==11
			    						|| cclCabinetSelect==0) {
						Variables.cfgPowerKVA=mautil.magetUPSInfoInt(Manager2.osName, 507, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					} else {
						Variables.cfgPowerKVA=mautil.magetUPSInfoInt(Manager2.osName, 507, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
					}
					Variables.cfgPowerKVADataString=String.valueOf(Variables.cfgPowerKVA/10);
				}
			        Variables.batterynumber=mautil.magetUPSInfoInt(Manager2.osName, 807, cclportIndex, cclupsIndex, -1 , Manager2.ViewBuffer);
			        Variables.batterynumberData=String.valueOf(Variables.batterynumber);
			    	
			     	// Key 821 holds the temperature in tenths, so the Fahrenheit offset is 320
			     	// tenths: 250 becomes 250*9/5+320 = 770, shown as "77.0".
			     	Variables.batterytemp=mautil.magetUPSInfoInt(Manager2.osName, 821, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				int tempbatterytemp = 0;
				if(Variables.BatteryCFData == 0) {
			    	    tempbatterytemp = Variables.batterytemp;
				}else {
			    	    tempbatterytemp = Variables.batterytemp*9/5 + 320;
				}

	            	Variables.batterytempData = String.valueOf(tempbatterytemp/10)+".";
	            	Variables.batterytempData = Variables.batterytempData + String.valueOf(tempbatterytemp%10);

	            	Variables.BatteryTempData=mautil.magetUPSInfoInt(Manager2.osName, 803, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

		    		Variables.BatteryCapacityPData=mautil.magetUPSInfoInt(Manager2.osName, 806, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
		    	// 999 or more marks an unavailable capacity and shows "---"; under 100 is padded
		    	// with a space; 100 to 998 print as the number plus "%".
		    	if(Variables.BatteryCapacityPData< 100) {
			    	Variables.BatteryCapacityPString = " " + String.valueOf(Variables.BatteryCapacityPData);
                    Variables.BatteryCapacityPString = Variables.BatteryCapacityPString + "%";
		    	} else if(Variables.BatteryCapacityPData>=999) {
		            	Variables.BatteryCapacityPString="---";
				} else {
		            	Variables.BatteryCapacityPString = String.valueOf(Variables.BatteryCapacityPData)+"%";
		    	}

				Variables.OutputVoltData=mautil.magetUPSInfoInt(Manager2.osName, 1003, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltString=String.valueOf(Variables.OutputVoltData);
				Variables.OutputVoltDataR=mautil.magetUPSInfoInt(Manager2.osName, 1006, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltStringR=String.valueOf((float)Variables.OutputVoltDataR/10.0F);
		    	Variables.OutputVoltDataS=mautil.magetUPSInfoInt(Manager2.osName, 1007, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltStringS=String.valueOf((float)Variables.OutputVoltDataS/10.0F);
		    	Variables.OutputVoltDataT=mautil.magetUPSInfoInt(Manager2.osName, 1008, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltStringT=String.valueOf((float)Variables.OutputVoltDataT/10.0F);
		    		 
				// Protocols 8 and 17 read output frequency, on-battery time and output phase type
				// at index 0, shared by the port, rather than per UPS.
				if((cclProtocol ==8) ||
						(cclProtocol == 17)){
					Variables.OutputFreqData=mautil.magetUPSInfoInt(Manager2.osName, 1002, cclportIndex, 0, -1, Manager2.ViewBuffer);
				}else {
					Variables.OutputFreqData=mautil.magetUPSInfoInt(Manager2.osName, 1002, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				Variables.OutputFreqString=String.valueOf((double)Variables.OutputFreqData/10.0);
				Variables.OutputLoadData=mautil.magetUPSInfoInt(Manager2.osName, 1004, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputLoadString= String.valueOf(Variables.OutputLoadData)+"%";
		    	if ((cclProtocol ==8)||
		    			(cclProtocol ==17)) {
					Variables.OnBatteryData=mautil.magetUPSInfoInt(Manager2.osName, 804, cclportIndex, 0, -1, Manager2.ViewBuffer);
				}else {
					Variables.OnBatteryData=mautil.magetUPSInfoInt(Manager2.osName, 804, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				Variables.OnBatteryString=converCountdownTimer(Variables.OnBatteryData);
				
				Variables.CurrentData=mautil.magetUPSInfoInt(Manager2.osName, 1005, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.CurrentDataString=String.valueOf(Variables.CurrentData);
				
				// For protocols 8 and 17 with a cabinet selected (cclCabinetSelect nonzero), the
				// three phase currents, watts and VA are read from the cabinet index; otherwise
				// they come from the selected UPS. The same condition is repeated for each of the
				// nine values below.
				if (((cclProtocol==8) || 
						((cclProtocol==17))		)
				    && cclCabinetSelect!=0) {
					Variables.CurrentDataR=mautil.magetUPSInfoInt(Manager2.osName, 1009, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
		    	} else {
					Variables.CurrentDataR=mautil.magetUPSInfoInt(Manager2.osName, 1009, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				Variables.CurrentDataStringR=String.valueOf(Variables.CurrentDataR/10)+".";
				Variables.CurrentDataStringR=Variables.CurrentDataStringR+String.valueOf(Variables.CurrentDataR%10);
				
				if (((cclProtocol==8)|| 
					((cclProtocol==17))	)
					 && cclCabinetSelect!=0) {
					Variables.CurrentDataS=mautil.magetUPSInfoInt(Manager2.osName, 1010, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
		    	} else {
					Variables.CurrentDataS=mautil.magetUPSInfoInt(Manager2.osName, 1010, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				Variables.CurrentDataStringS=String.valueOf(Variables.CurrentDataS/10)+".";
				Variables.CurrentDataStringS=Variables.CurrentDataStringS+String.valueOf(Variables.CurrentDataS%10);
			    		
				if ((cclProtocol==8 ||
						(cclProtocol==17)) 
				&& cclCabinetSelect!=0) {
					Variables.CurrentDataT=mautil.magetUPSInfoInt(Manager2.osName, 1011, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
		    	} else{
					Variables.CurrentDataT=mautil.magetUPSInfoInt(Manager2.osName, 1011, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				Variables.CurrentDataStringT=String.valueOf(Variables.CurrentDataT/10)+".";
				Variables.CurrentDataStringT=Variables.CurrentDataStringT+String.valueOf(Variables.CurrentDataT%10);
			    	
				if (((cclProtocol==8)
						||(cclProtocol==17))
					&& cclCabinetSelect!=0) {
					Variables.LoadWR=mautil.magetUPSInfoInt(Manager2.osName, 1012, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
		    	} else {
					Variables.LoadWR=mautil.magetUPSInfoInt(Manager2.osName, 1012, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				// Protocol 13 shows R-phase watts and VA as raw integers; for every other protocol
				// they are tenths, so 57 becomes "5.7". The S and T phases are always tenths.
				if(cclProtocol==13)
					Variables.LoadWDataStringR=String.valueOf(Variables.LoadWR);
				else {
					Variables.LoadWDataStringR=String.valueOf(Variables.LoadWR/10)+".";
					Variables.LoadWDataStringR=Variables.LoadWDataStringR+String.valueOf(Variables.LoadWR%10);
				}
				if (((cclProtocol==8)
						|| (cclProtocol==17))
				    && cclCabinetSelect!=0) {
					Variables.LoadWS=mautil.magetUPSInfoInt(Manager2.osName, 1013, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
		    	} else {
					Variables.LoadWS=mautil.magetUPSInfoInt(Manager2.osName, 1013, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				Variables.LoadWDataStringS=String.valueOf(Variables.LoadWS/10)+".";
				Variables.LoadWDataStringS=Variables.LoadWDataStringS+String.valueOf(Variables.LoadWS%10);
			    	
				if (((cclProtocol==8)||
					(cclProtocol==17))
				    && cclCabinetSelect!=0) {
					Variables.LoadWT=mautil.magetUPSInfoInt(Manager2.osName, 1014, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
		    	} else {   
					Variables.LoadWT=mautil.magetUPSInfoInt(Manager2.osName, 1014, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				Variables.LoadWDataStringT=String.valueOf(Variables.LoadWT/10)+".";
				Variables.LoadWDataStringT=Variables.LoadWDataStringT+String.valueOf(Variables.LoadWT%10);
			    	
				if (((cclProtocol==8)||
					(cclProtocol==17))
					&& cclCabinetSelect!=0) {
					Variables.LoadVAR=mautil.magetUPSInfoInt(Manager2.osName, 1015, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
		    	} else {
				Variables.LoadVAR=mautil.magetUPSInfoInt(Manager2.osName, 1015, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				if(cclProtocol==13)
					Variables.LoadVADataStringR=String.valueOf(Variables.LoadVAR);
				else {
					Variables.LoadVADataStringR=String.valueOf(Variables.LoadVAR/10)+".";
					Variables.LoadVADataStringR=Variables.LoadVADataStringR+String.valueOf(Variables.LoadVAR%10);
				}
				if (((cclProtocol==8)
					||(cclProtocol==17)) 
				    && cclCabinetSelect!=0) {
					Variables.LoadVAS=mautil.magetUPSInfoInt(Manager2.osName, 1016, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
		    	}else {
					Variables.LoadVAS=mautil.magetUPSInfoInt(Manager2.osName, 1016, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
			   	Variables.LoadVADataStringS=String.valueOf(Variables.LoadVAS/10)+".";
				Variables.LoadVADataStringS=Variables.LoadVADataStringS+String.valueOf(Variables.LoadVAS%10);
				
				if (((cclProtocol==8)||
					(cclProtocol==17))
					&& cclCabinetSelect!=0) {
					Variables.LoadVAT=mautil.magetUPSInfoInt(Manager2.osName, 1017, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
		    	} else {
					Variables.LoadVAT=mautil.magetUPSInfoInt(Manager2.osName, 1017, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
			    Variables.LoadVADataStringT=String.valueOf(Variables.LoadVAT/10)+".";
			    Variables.LoadVADataStringT=Variables.LoadVADataStringT+String.valueOf(Variables.LoadVAT%10);

				Variables.LoadW=mautil.magetUPSInfoInt(Manager2.osName, 1018, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadWDataString=String.valueOf(Variables.LoadW/10)+".";
				Variables.LoadWDataString=Variables.LoadWDataString+String.valueOf(Variables.LoadW%10);

				Variables.LoadVA=mautil.magetUPSInfoInt(Manager2.osName, 1019, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadVADataString=String.valueOf(Variables.LoadVA/10)+".";
				Variables.LoadVADataString=Variables.LoadVADataString+String.valueOf(Variables.LoadVA%10);
				
				if ((cclProtocol == 8) || (cclProtocol == 17)) {
					Variables.OutputPhaseType = mautil.magetUPSInfoInt(Manager2.osName, 1020, cclportIndex, 0, -1, Manager2.ViewBuffer);
				} else {
					Variables.OutputPhaseType = mautil.magetUPSInfoInt(Manager2.osName, 1020, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
			    Variables.BatteryStandardVoltData=mautil.magetUPSInfoInt(Manager2.osName, 808, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			    Variables.BatteryStandardVoltDataString=String.valueOf((double)Variables.BatteryStandardVoltData/10.0);
			    Variables.OutputLoadString2 = String.valueOf(Variables.OutputLoadData);
				if(Variables.BatteryCapacityPData>=999)
					Variables.BatteryCapacityPString2="---";
				else 
					Variables.BatteryCapacityPString2=String.valueOf(Variables.BatteryCapacityPData);
				
				Variables.batterRemainTimeData = mautil.magetUPSInfoInt(Manager2.osName, 805, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
		        Variables.batteryRemainTimeDataString = mautil.convertSecondsToString(Variables.batterRemainTimeData);
		        // Rated frequency is in hundredths, so 5000 becomes "50.0"; rated voltage is shown
		        // raw. RedundantNumData comes from the port-level key 741.
		        Variables.ratedFrequencyData = mautil.magetUPSInfoInt(Manager2.osName, 512, cclportIndex , cclupsIndex , -1 , Manager2.ViewBuffer);
		        Variables.ratedFrequencyDataString = String.valueOf((double)Variables.ratedFrequencyData/100.0);
		        Variables.ratedVoltData = mautil.magetUPSInfoInt(Manager2.osName, 513, cclportIndex , cclupsIndex , -1 , Manager2.ViewBuffer);
		        Variables.ratedVoltDataString = String.valueOf(Variables.ratedVoltData);
		        Variables.RedundantNumData = mautil.magetDataInt(Manager2.osName, 741, cclportIndex, Manager2.ViewBuffer);

			        // Protocols 13 and 18 read the power rating and divide by 1000 rather than 10,
			        // so 10000 shows as "10".
			        if ((cclProtocol == 13)||
						(cclProtocol == 18)) {
						Variables.cfgPowerKVA=mautil.magetUPSInfoInt(Manager2.osName, 507, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
						Variables.cfgPowerKVADataString=String.valueOf(Variables.cfgPowerKVA/1000);
					}
		    	}	

				// Outside protocol 6 the status and warning words come from the selected UPS; both
				// branches above lead here.
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					warnStatus = mautil.magetUPSInfoInt(Manager2.osName, 771, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
			Variables.iUPSBaseStatus=tmpInt;
			
			Variables.iTestStatus = mautil.magetUPSInfoInt(601, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			
			// Only protocol 18 supplies a system mode, read from module 0's key 731;
			// setStatusVariables uses it to choose input state 3 or 4 for that protocol, and every
			// other protocol passes 0.
			int systemStatus = 0;
			if( cclProtocol == 18) {
				systemStatus = mautil.magetUPSInfoInt(Manager2.osName, 731, cclportIndex, 0, -1, Manager2.ViewBuffer);
			}
			
			setStatusVariables(tmpInt, cclProtocol, systemStatus);

			// Protocols 11, 13, 15 and 18 take the module scan below. The others set sysStatusData
			// from a single source: the mask-4 check on the extended status (key 744) for
			// showShutStyle protocols, mode 8 from key 731 for protocol 17, and -1 otherwise; a
			// match gives 8.
			if (cclProtocol!=11
				&& cclProtocol!=15
				&& cclProtocol!=13
				&& cclProtocol!=18
			) {
			    if(ShowStyle.showShutStyle(cclProtocol))
			    {
				long extendStatus = mautil.magetUPSInfoLong(744, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				if(sutil.sCheckUPSStatus(extendStatus, 4L) == 1L) {
			            Variables.sysStatusData = 8;	
				} else {
			            Variables.sysStatusData = -1;
	    		}	
			    } else if(cclProtocol == 17) {
				int mode = mautil.magetUPSInfoInt(Manager2.osName, 731, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				if(mode == 8) {
		            Variables.sysStatusData = 8;	
				} else {
			            Variables.sysStatusData = -1;
				}
			    } else {
			        Variables.sysStatusData = -1;
			    }
	    	} else {
				// Key 726 is the value checkModuleExist tests for each module number 1 to 8.
				int tmpInt3 = mautil.magetDataInt(Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);
		        mautil.magetDataInt(Manager2.osName, 742, cclportIndex, Manager2.ViewBuffer);
		        boolean foundMaster = false;
				int tempCHGModuleNO = 0;
				int tempUPSModuleNO = 0;
				
				// Modules 1 to 8 map to array slots 0 to 7. Each existing module gets its status
				// from key 731 and its warning text from maGetModulWarningeString. Types 0 and 1
				// add to UPSModuleNO and type 2 to CHGModuleNO, and a type-0 module also supplies
				// upsMasterStatusData, the last one found winning. Missing modules get status -1
				// but still pass through the warning builder.
				for (i = 1; i <= 8; i++) {
					int tmpInt2 = mautil.magetUPSInfoInt(Manager2.osName, 730, cclportIndex, i, -1, Manager2.ViewBuffer);
					int iModStatus = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, i, -1, Manager2.ViewBuffer);
					int iModWarn = mautil.magetUPSInfoInt(Manager2.osName, 771, cclportIndex, i, -1, Manager2.ViewBuffer);
					Variables.moduleType[i-1] = tmpInt2;
					if ((new mautil()).checkModuleExist(tmpInt3,i)) {
					    //Mode exist, then get status
				        Variables.moduleStatusData[i-1] = mautil.magetUPSInfoInt(Manager2.osName, 731, cclportIndex, i, -1, Manager2.ViewBuffer);
                       	(new mautil()).maGetModulWarningeString(tmpInt2, iModWarn, iModStatus, Variables.moduleStatusData[i-1], cclportIndex, i);	
				        if (tmpInt2 == 0) {
				            Variables.upsMasterStatusData = Variables.moduleStatusData[i-1];
				             foundMaster = true;
			                 tempUPSModuleNO++;
				        }
				        if (tmpInt2 == 1) {
			                 tempUPSModuleNO++;
				        }
				        if (tmpInt2 == 2) {
			                 tempCHGModuleNO++;
				        }
					} else {
				        //Modle does not exist, then set -1
				        Variables.moduleStatusData[i-1] = -1;
	 					(new mautil()).maGetModulWarningeString(tmpInt2, iModWarn, iModStatus, Variables.moduleStatusData[i-1], cclportIndex, i);
					}
				}	
				
				Variables.UPSModuleNO = tempUPSModuleNO;
				Variables.CHGModuleNO = tempCHGModuleNO;
				
				// With no type-0 module present the master status becomes -1, so a value from an
				// earlier pass is not kept.
				if (!foundMaster) {
				    Variables.upsMasterStatusData = -1;
				}
				
				//Finished to get all UPS Module Status
				Variables.sysStatusData = mautil.magetUPSInfoInt(Manager2.osName, 731, cclportIndex, 0, -1, Manager2.ViewBuffer);
				// stsStatusData is always read at the fixed module address 61, which is also
				// stored in stsModuleAddress.
				Variables.stsStatusData = mautil.magetUPSInfoInt(Manager2.osName, 731, cclportIndex, 61, -1, Manager2.ViewBuffer);
				Variables.stsModuleAddress = 61;
				
				// This runs after setStatusVariables, so a system status of 2 replaces whatever
				// output state the status word produced with 13.
				if (Variables.sysStatusData == 2)
					Variables.OutputStatusData = 13;
	        }

			// BatteryTempString is rebuilt here from BatteryTempData in whole degrees for every
			// protocol: 30 gives "30", or 30*9/5+32 = "86" when BatteryCFData is 1.
			if(Variables.BatteryCFData == 1) {
			    Variables.BatteryTempString = String.valueOf((Variables.BatteryTempData)*9/5 + 32);
			}else {
			    Variables.BatteryTempString = String.valueOf(Variables.BatteryTempData);
			}
			
			// NoModule records whether the unit reports no modules. It changes only on a
			// transition, and each transition sets low flag 723 so the low-rate block reloads on
			// the next pass. When the mask-0x10 check reports 1, NoModule is always cleared.
			if ( sutil.sCheckUPSStatus(tmpInt, 0x00000010) == 1 ){
			    if(Variables.NoModule == 1){
				Variables.NoModule = 0;
				mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1L, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			    }
			} else {
			    if(cclProtocol == 6){
				// Protocol 6 looks only at the low six bits of key 726, so 0x40 alone counts as no
				// modules and 0x41 counts as modules present.
				int tmpInt2 = mautil.magetDataInt(Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);
				tmpInt2 &= 0x003F;
				if(tmpInt2 == 0) {
				    if(Variables.NoModule == 0){
					Variables.NoModule = 1;
					mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1L, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				    }
				} else {
				    if(Variables.NoModule == 1){
					Variables.NoModule = 0;
					mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1L, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				    }
				}
			    } else if ((cclProtocol == 8)||
						(cclProtocol == 17)) {
					// Protocols 8 and 17 start from the low eight bits of key 726 and clear bit i
					// for every module i (0 to 7) whose key-727 value is 0. Example: 0x05 with
					// module 0 reporting 0 leaves 0x04, so modules are present; 0x01 with module 0
					// reporting 0 leaves 0 and sets NoModule.
					int tmpInt3 = mautil.magetDataInt(Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);
					tmpInt3&=0x00FF;
					for(i=0;i<8;i++)
					{
					   int tmpInt2 = mautil.magetUPSInfoInt(Manager2.osName, 727, cclportIndex, i, -1, Manager2.ViewBuffer);
					   if(tmpInt2==0)
					   {
						tmpInt3=tmpInt3&(~(1<<i));
					   }
					}
					if(tmpInt3==0)
					{
					    if(Variables.NoModule == 0){
						Variables.NoModule = 1;
						mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1L, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					    }
					} else {
					    if(Variables.NoModule == 1){
						Variables.NoModule = 0;
						mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1L, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					    }
					}
				} else {
				    // Other protocols never enter the no-module state here, so it is cleared if it
				    // was set.
				    if(Variables.NoModule == 1){
					Variables.NoModule = 0;
					mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1L, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				    }
				}
		    	}
				
	        // The status text comes from one of three maGetLayout5StatusString overloads, chosen
	        // by protocol. Protocols 13, 15, 17 and 18 pass no words. showShutStyle protocols pass
	        // the status word plus the extended status, which is also kept in lExtendStatus. All
	        // others pass the status word, the warning word and the protocol.
	        if (cclProtocol == 15
	        				|| cclProtocol == 13
	        				|| cclProtocol == 18
							|| cclProtocol == 17
	        				 ) {
	            cclReturn = (new mautil()).maGetLayout5StatusString();
	        } else if ( ShowStyle.showShutStyle(cclProtocol)) {
	            long extendStatus = mautil.magetUPSInfoLong(744, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				Variables.lExtendStatus = extendStatus;
	            cclReturn = (new mautil()).maGetLayout5StatusString(tmpInt, extendStatus);
	        } else {
			cclReturn = (new mautil()).maGetLayout5StatusString(tmpInt, warnStatus, cclProtocol);
			}
			Variables.UpsStatusData = cclReturn;
	   	    (new mautil()).maGetStatusArrayString();
		}
	}

		// These counters advance on every pass regardless of the refresh flags. Layout5's steps by
		// 3 and wraps once it reaches 26 (from 0: 0, 3, ..., 24, then 27 becomes 0), while
		// Layout6's counts 0 to 9.
		Layout5.cclarrow2 += 3;
    		if(Layout5.cclarrow2>=26) Layout5.cclarrow2=0;
    		
    		Layout6.cclarrow2++;
    		if(Layout6.cclarrow2>=10) Layout6.cclarrow2=0;

		// The warning text is rebuilt on every pass outside the refresh flags, and also after the
		// SNMP path, so the text updateSNMPDeviceData set survives only when cclProtocol is 99. A
		// shutdown warning needs the mask-32 check to report 1 while masks 64 and 8 do not.
		// Otherwise the mask-1 check selects the fault-code text "<Warning_faultcode>(<code>)"
		// from key 725, and an empty or null code gives a single space.
		if(cclProtocol == 6) {
    		  int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, 0, -1, Manager2.ViewBuffer);
    		  if( sutil.sCheckUPSStatus(tmpInt, 32) == 1 && 
    				  sutil.sCheckUPSStatus(tmpInt, 64) != 1
    				  && sutil.sCheckUPSStatus(tmpInt, 8) != 1) {
    				Variables.WarningString=mautil.getShutdownWarningString(cclportIndex, 0);
    				
    		  } else {
  			tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);		
    				if( sutil.sCheckUPSStatus(tmpInt, 1) == 1){		  	
		  		String ccltmpStr = mautil.magetUPSInfoString(Manager2.osName, 725, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
		  	
			    	if(ccltmpStr == null){
				    	Variables.WarningString = " ";
			    	}else{
				    if(ccltmpStr.equals("")) {
					Variables.WarningString = " ";
			    	    }else{
					Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode")+"(";  
					Variables.WarningString = Variables.WarningString+ccltmpStr+")";  
	 			}	
	   		  }
		    } else{
			Variables.WarningString = " ";
		    }
		  }	
	    } else if ((cclProtocol == 8)||(cclProtocol == 17)) {
			   // Protocols 8 and 17 test in the opposite order from protocol 6: a fault on the
			   // selected UPS wins, and only without one is the index-0 status checked for a
			   // pending shutdown.
			   int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			   if(sutil.sCheckUPSStatus(tmpInt, 1) == 1) {
				   String ccltmpStr = mautil.magetUPSInfoString(Manager2.osName, 725, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);	  	
				   if(ccltmpStr == null){
			    	    Variables.WarningString = " ";
			    	} else {
				    	if(ccltmpStr.equals("")) {
							Variables.WarningString = " ";
			    		} else {
							Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode")+"(";  
							Variables.WarningString = Variables.WarningString+ccltmpStr+")";  
	 					}	
					}
			    } else {
			        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, 0, -1, Manager2.ViewBuffer);
				if((sutil.sCheckUPSStatus(tmpInt, 32) == 1)
				    && (sutil.sCheckUPSStatus(tmpInt, 64) != 1) 
				    && (sutil.sCheckUPSStatus(tmpInt, 8) != 1)) {
				    Variables.WarningString= mautil.getShutdownWarningString(cclportIndex, 0);
				} else {
			            Variables.WarningString = " ";
				}
			    }	
		} else {  
		// for ShutDown Command with UPS Style
		if( cclProtocol != 99) {
                   // Other protocols check the selected UPS for a pending shutdown first. Protocol
                   // 9 then requires index 0 to pass the same test with mask 524288 in place of 32
                   // and reports the warning for index 0; the rest build it for the selected UPS.
                   int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

                   if( sutil.sCheckUPSStatus(tmpInt, 32) == 1  && 
    				  (sutil.sCheckUPSStatus(tmpInt, 64) != 1)
    				  && sutil.sCheckUPSStatus(tmpInt, 8) != 1){
                   	if( cclProtocol == 9 ) {
    					tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, 0, -1, Manager2.ViewBuffer);
    					if( sutil.sCheckUPSStatus(tmpInt, 524288) == 1  
    							&& (sutil.sCheckUPSStatus(tmpInt, 64) != 1)
    							&& sutil.sCheckUPSStatus(tmpInt, 8) != 1) {
    						Variables.WarningString = mautil.getShutdownWarningString(cclportIndex, 0); 
    					} else {
    						Variables.WarningString = " ";
    					}
    					
    				} else {
    					Variables.WarningString=mautil.getShutdownWarningString(cclportIndex, cclupsIndex);
    				}
    				
		    } else {
	                if( sutil.sCheckUPSStatus(tmpInt, 1) == 1) {		  	
		  		String ccltmpStr = mautil.magetUPSInfoString(Manager2.osName, 725, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
		  	
			    	if(ccltmpStr == null){
				    	Variables.WarningString = " ";
			    	} else {
				    if(ccltmpStr.equals("")) {
					Variables.WarningString = " ";
			    	    }else{
					Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode")+"(";  
					Variables.WarningString = Variables.WarningString+ccltmpStr+")";  
	 			}	
	   		  }
		    } else {
			// With neither a shutdown nor a fault condition, the text comes from the off-command
			// warning of mautil.tool for the selected unit rather than a blank.
			Variables.WarningString =mautil.tool.getOffCommandDownWarnString(cclportIndex, cclupsIndex);
		    }
		  }	
	       }
      	}
    			
    
	// Key 151 requests a manager refresh; unlike keys 135 and 146, it is reset to 0 only after
	// refreshManager returns.
	if( mautil.magetDataInt(Manager2.osName, 151, -1, 0) == 1) {
	    mautil.refreshManager();	
	    mautil.masetData(Manager2.osName, 151, 0, "", -1L, 0);
	}
	
    	//make timer count for update time
    	Variables.timeData++;
    	
    	// timeData counts passes. Once it passes 59 the clock text is rebuilt as zero-padded HH:MM
    	// and timeData is reset to the current seconds, so the next rebuild comes about 60 minus
    	// that many passes later, near the next minute. Example: at 14:07:42 timeString becomes
    	// "14:07" and timeData 42, which reaches 60 after 18 more passes.
    	if(Variables.timeData > 59)
    	{
    		Variables.timeData = 0;
    		Date today = null;

      		long lll = System.currentTimeMillis();
      		today=new Date(lll);
      		String hourString = "";
      		if(today.getHours() <= 9){
		    hourString = "0";
		    hourString+=String.valueOf(today.getHours());
		}else {
		    hourString+=String.valueOf(today.getHours());
		}
      		String minString = "";
      		if(today.getMinutes() <= 9){
		   minString+="0";
		   minString+=String.valueOf(today.getMinutes());
		}else {
		   minString+=String.valueOf(today.getMinutes());
		}
      	
      		Variables.timeString = hourString + ":";		
      		Variables.timeString +=minString;
    		//for update seconds
      		Variables.timeData = today.getSeconds();   
    	}
    	
        // Layout_High is raised on every pass, not only when the high flag was set.
        DemoSurface.Layout_High = 1;

    			
	// Key 114 equal to 1 means a search is running, and the toolbar is refreshed when the
	// searching label is null or shows anything other than the MainLayout_SearchingUPS message.
	// When no search runs, it is refreshed only while the label still has non-empty text.
	if(mautil.magetDataInt(Manager2.osName, 114, -1, 0) == 1) {
      	    String temp = Manager2.labelSearching.getText();
      	    if( temp == null) {
	        (new Manager2()).updateToolBar(0);
	    } else {
      	        if( temp.equals(mautil.magetResourceMsg("MainLayout_SearchingUPS")) == false) {
		    (new Manager2()).updateToolBar(0);
      	        }
	    }
	} else {
      	    if(Manager2.labelSearching.getText() != null) {
      	        if(Manager2.labelSearching.getText().equals("") == false) 
		    (new Manager2()).updateToolBar(0);
	    }
	}

        Count10Sec++;
        if(Count10Sec >=10)
    	{
    		//10 second	- Job
			Count10Sec = 0;
    		
    	    // Every tenth pass the debug level is reloaded from debugManager.txt, prefixed with
    	    // the string from key 124. The first line is parsed as binary, so "101" gives 5; a
    	    // missing file, an empty file (null line) or text that is not binary gives 0.
    	    String fileName = mautil.magetDataString(Manager2.osName, 124, -1, 0)+"debugManager.txt";
    		try {
                FileInputStream fis = new FileInputStream(fileName);
                InputStreamReader isr = new InputStreamReader(fis);
                LineNumberReader lnr = new LineNumberReader(isr);
                cclReturn = lnr.readLine(); 
                Manager2.debugOutput = Integer.parseInt(cclReturn,2);                   
                lnr.close();
                isr.close();
                fis.close();               
            }    
            catch (Exception f) {
     	        Manager2.debugOutput = 0;       
            }
            
	    // Key 132 is copied into key 101 and Manager2.iMonitorRunning, writing only when they
	    // differ. Key 132 is then reset to 0, so the monitor state stays on only if something sets
	    // 132 again before the next ten-pass run.
	    if( mautil.magetDataInt(Manager2.osName, 132, -1, 0) == 1) {
	    	if( mautil.magetDataInt(Manager2.osName, 101, -1, 0) != 1) {
	    	    mautil.masetData(Manager2.osName, 101, 1, "", -1L, 0);	
		    Manager2.iMonitorRunning = 1;
		}
	    } else {
	    	if( mautil.magetDataInt(Manager2.osName, 101, -1, 0) == 1) {
		    mautil.masetData(Manager2.osName, 101, 0, "", -1L, 0);	
		    Manager2.iMonitorRunning = 0;
		}
	    }
	    mautil.masetData(Manager2.osName, 132, 0, "", -1L, 0);
			mautil.masetData(Manager2.osName, 116, 11, "", -1L, 0);	
			// For protocols 8 and 17 the port's cabinet value (726) and eight module values (727)
			// are compared with the last ones seen, held in Manager2's arrays for ViewBuffer 1 and
			// in keys 1942 and 1943 for ViewBuffer 2. Each difference is stored and queues
			// "3,<ViewBuffer>,<ViewBufferIP>" on key 145, which the top of reDraw drains into
			// updateTreeView on a later pass. Several changes in one run queue several identical
			// messages.
			if (cclProtocol == 8 || cclProtocol == 17) {
				if(Manager2.ViewBuffer == 1) {
					int entryIndex = mautil.magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
					int tmpInt = mautil.magetDataInt(Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);
					if( tmpInt != Manager2.cabinetStatus[entryIndex][cclportIndex]) {
						Manager2.cabinetStatus[entryIndex][cclportIndex] = tmpInt;
						String tmpString = String.valueOf(3);
		    	   		tmpString +=  "," + String.valueOf(Manager2.ViewBuffer) + "," + Manager2.ViewBufferIP;
				   		mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L, 0);
					}
					for(i = 0; i < 8; i++) {
						tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 727, cclportIndex, i, -1, Manager2.ViewBuffer);
						if( tmpInt != Manager2.moduleStatus[entryIndex][cclportIndex][i]) {
							Manager2.moduleStatus[entryIndex][cclportIndex][i] = tmpInt;
							String tmpString = String.valueOf(3);
		    	   			tmpString +=  "," + String.valueOf(Manager2.ViewBuffer) + "," + Manager2.ViewBufferIP;
					   		mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L, 0);
						}
					}
				}else if(Manager2.ViewBuffer == 2) {
					int entryIndex = mautil.magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
					int tmpInt = mautil.magetDataInt(Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);
					if( tmpInt != mautil.magetDataIntExt(Manager2.osName, 1942, entryIndex, 0, cclportIndex)) {
						mautil.masetDataIntExt(Manager2.osName, 1942, entryIndex, tmpInt, cclportIndex, 0);
						String tmpString = String.valueOf(3);
		    	   		tmpString +=  "," + String.valueOf(Manager2.ViewBuffer) + "," + Manager2.ViewBufferIP;
				   		mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L, 0);
					}
					for(i = 0; i < 8; i++) {
						tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 727, cclportIndex, i, -1, Manager2.ViewBuffer);
						if( tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1943, cclportIndex, i, entryIndex, 0)) {
							mautil.masetUPSInfoData(Manager2.osName, 1943, tmpInt, "", -1L, cclportIndex, i, entryIndex, 0);
							String tmpString = String.valueOf(3);
		    	   			tmpString +=  "," + String.valueOf(Manager2.ViewBuffer) + "," + Manager2.ViewBufferIP;
					   		mautil.masetData(Manager2.osName, 145, -1, tmpString, -1L, 0);
						}
					}
				}
			}					
    	}
    		
    	
        // The counter is reset and incremented on each pass, so keys 131 and 133 are set to 1
        // every pass.
        CountSec++;
        if(CountSec >=1)
    	{
    		//1 second	- Job
    		CountSec = 0;
    		
    		mautil.masetData(Manager2.osName, 131, 1, "", -1L, 0);
			mautil.masetData(Manager2.osName, 133, 1, "", -1L, 0);
    	}

        // With protocol 11 and the chart card on page 1, a module query is requested on every
        // pass: locally through key 743, with the selected port as the long argument, otherwise
        // through masnmputil.
        if( cclProtocol==11 && "chart".equals(Manager2.currentCardName) && (Variables.Layout_Page_Index==1) ){
            if(Manager2.ViewBuffer == 0) {
                mautil.masetData(Manager2.osName, 743,1,"", Manager2.selPortIndex, 0);
            } else{
                (new masnmputil()).masetQueryModule(Manager2.selPortIndex);
            }
        }

    	
    }
   	
   	/**
   	 * Formats a second count as HH:MM:SS with two-digit fields. Negative input counts as 0, and
   	 * hours are capped at 99 while minutes and seconds still come from the full count. Examples:
   	 * 3725 gives "01:02:05"; 400000 gives 111 hours, capped, so "99:06:40".
   	 */
   	public String converCountdownTimer(int secs){
   		String cclReturn = "";
   		int hour = 0;
   		int min = 0;
   		int sec = 0;
   		
   		if(secs < 0) secs = 0;
   		
   		hour = secs/3600;
   		min = (secs%3600)/60;
   		sec = secs%60;
   		String hourString = "";
   		String minString = "";
   		String secString = "";
   		
   		if(hour > 99) hour = 99;
   		if(hour >= 10){
		    hourString = String.valueOf(hour);
		} else {
		    hourString = "0";
		    hourString = hourString + String.valueOf(hour);
		}
		
		if(min >= 10){
			minString = String.valueOf(min);
		}else {
			minString = "0";
			minString+= String.valueOf(min);
		}
		
		if(sec >= 10){
		   secString = String.valueOf(sec);
		}else {
	            secString="0";
		   secString+= String.valueOf(sec);
		}
		
		cclReturn=hourString+":";
		cclReturn=cclReturn+minString;
		cclReturn=cclReturn+":";
		cclReturn=cclReturn+secString;
		

	    return cclReturn;
	}

    /**
     * SNMP counterpart of the local refresh. Values come from the web buffer that getWebBuffer
     * finds for ViewBufferIP, with keys 4120 and 4121 gating the low and high blocks; each flag is
     * cleared only after its block. Status indicators, extended status and warning text are set
     * here, and setStatusVariables is called with protocol 99.
     */
    private void updateSNMPDeviceData() {
        new mautil();
        int snmpBufIndex = mautil.getWebBuffer(Manager2.ViewBufferIP);

        int cclLow = mautil.magetDataInt(Manager2.osName, 4120, snmpBufIndex, 0); 
	int cclHigh = mautil.magetDataInt(Manager2.osName, 4121, snmpBufIndex, 0);

        // The unit label is chosen from BatteryCFData before the low block reloads that field from
        // key 1103, so a unit change reaches the label one pass later than the converted values.
        if(Variables.BatteryCFData == 0) {
		Variables.BatteryCF="°"+mautil.magetResourceMsg("MainBatteryC");
	} else {
	        Variables.BatteryCF="°"+mautil.magetResourceMsg("MainBatteryF");
	}

        if(cclLow != 0) {
		// Line type, model and events follow the same rules as the local path: 0 is On-Line, a
		// null or empty model shows "NA", and a zero event code gives a single space.
		Variables.iLineType = mautil.magetDataInt(4182, snmpBufIndex, 0);
		if(Variables.iLineType == 0) {
                	Variables.TypeDataString="On-Line";
		} else {
                	 Variables.TypeDataString="Line-Interactive";
		}
		Variables.InputPhaseType = mautil.magetDataInt(Manager2.osName, 4122, snmpBufIndex, 0);
        	Variables.OutputPhaseType = mautil.magetDataInt(Manager2.osName, 4123, snmpBufIndex, 0);
	        Variables.IdentModelData = mautil.magetDataString(Manager2.osName, 4102, snmpBufIndex, 0);

        	if(Variables.IdentModelData == null) 
			Variables.IdentModelData = "NA";
	        else if(Variables.IdentModelData.equals(""))
			Variables.IdentModelData = "NA";
		
        	Variables.BatteryCFData = mautil.magetDataInt(Manager2.osName, 1103, -1, 0);

        	Variables.LastEvent1_1Data = mautil.magetDataInt(4300, snmpBufIndex, 0);
                Variables.LastEvent1String = mautil.tool.getLastEventString(Variables.LastEvent1_1Data);

        	Variables.LastEvent2_1Data = mautil.magetDataInt(4301, snmpBufIndex, 0);
                Variables.LastEvent2String = mautil.tool.getLastEventString(Variables.LastEvent2_1Data);

		Variables.LastEvent1_1Time= mautil.magetDataLong(4302, snmpBufIndex);
		Variables.LastEvent2_1Time= mautil.magetDataLong(4303, snmpBufIndex);

		if (Variables.LastEvent1_1Data!=0) {
		    Variables.LastEvent1_1String=(new sutil()).dateLongToString(Manager2.DateFormat, Variables.LastEvent1_1Time,4, Manager2.Language)+"  ";
		    Variables.LastEvent1_1String=Variables.LastEvent1_1String+Variables.LastEvent1String;
		}else {
		    Variables.LastEvent1_1String=" ";
		}

		if (Variables.LastEvent2_1Data!=0) {
		    Variables.LastEvent2_1String=(new sutil()).dateLongToString(Manager2.DateFormat, Variables.LastEvent2_1Time,4, Manager2.Language)+"  ";
		    Variables.LastEvent2_1String=Variables.LastEvent2_1String+Variables.LastEvent2String;
		}else {
		    Variables.LastEvent2_1String=" ";
		}

	    // NoModule is always cleared for SNMP devices whenever the low block runs.
	    Variables.NoModule = 0;
            mautil.masetData(Manager2.osName, 4120, 0, "", snmpBufIndex, 0);
	    DemoSurface.Layout_Low = 1;
        }

        if( cclHigh !=0) {
		// Bus voltages are shown in whole units by integer division by 10, so 3605 becomes "360".
		Variables.PositiveBUSVoltData = mautil.magetDataInt(4185, snmpBufIndex, 0);
		Variables.PositiveBUSVoltDataString = String.valueOf(Variables.PositiveBUSVoltData/10);

		Variables.NegativeBUSVoltData = mautil.magetDataInt(4186, snmpBufIndex, 0);
		Variables.NegativeBUSVoltDataString = String.valueOf(Variables.NegativeBUSVoltData/10);

		Variables.VendorDataString = mautil.magetDataString(4180, snmpBufIndex, 0);

		Variables.VersionDataString = mautil.magetDataString(4181, snmpBufIndex, 0);

		Variables.SerialNumberDataString = mautil.magetDataString(4183, snmpBufIndex, 0);

		// Input and output phase voltages are cut to whole units (2305 becomes "230"), while
		// frequencies, battery voltage, bypass values and currents keep one decimal (2305 becomes
		// "230.5").
		Variables.InputVoltDataR=mautil.magetDataInt(Manager2.osName, 4103, snmpBufIndex, 0);
		Variables.InputVoltStringR=convertValueToIntString(Variables.InputVoltDataR);
		
		Variables.InputVoltDataS=mautil.magetDataInt(Manager2.osName, 4124, snmpBufIndex, 0);
		Variables.InputVoltStringS=convertValueToIntString(Variables.InputVoltDataS);
		
		Variables.InputVoltDataT=mautil.magetDataInt(Manager2.osName, 4125, snmpBufIndex, 0);
		Variables.InputVoltStringT=convertValueToIntString(Variables.InputVoltDataT);
		
		Variables.InputFreqData=mautil.magetDataInt(Manager2.osName, 4104, snmpBufIndex, 0);
		Variables.InputFreqString=convertValueToDisplayString(Variables.InputFreqData);

		Variables.OutputVoltData=mautil.magetDataInt(Manager2.osName, 4106, snmpBufIndex, 0);
		Variables.OutputVoltString=convertValueToIntString(Variables.OutputVoltData);
		
		Variables.OutputVoltDataS=mautil.magetDataInt(Manager2.osName, 4126, snmpBufIndex, 0);
		Variables.OutputVoltStringS=convertValueToIntString(Variables.OutputVoltDataS);

		Variables.OutputVoltDataT=mautil.magetDataInt(Manager2.osName, 4127, snmpBufIndex, 0);
		Variables.OutputVoltStringT=convertValueToIntString(Variables.OutputVoltDataT);
		
		Variables.BatteryVData=mautil.magetDataInt(Manager2.osName, 4109, snmpBufIndex, 0);
		Variables.BatteryVString=convertValueToDisplayString(Variables.BatteryVData);

		// Temperature is cut to whole degrees before conversion: 254 becomes 25, or 25*9/5+32 = 77
		// when BatteryCFData is 1.
		Variables.BatteryTempData=mautil.magetDataInt(Manager2.osName, 4110, snmpBufIndex, 0);		
		Variables.BatteryTempData = Variables.BatteryTempData/10;
		if(Variables.BatteryCFData == 1) {
			Variables.BatteryTempString = String.valueOf(Variables.BatteryTempData*9/5 + 32);
		} else {
			Variables.BatteryTempString = String.valueOf(Variables.BatteryTempData);
		}
					
		Variables.OnBatteryData=mautil.magetDataInt(Manager2.osName, 4111, snmpBufIndex, 0);
		Variables.OnBatteryString=converCountdownTimer(Variables.OnBatteryData);

		Variables.OutputLoadData=mautil.magetDataInt(Manager2.osName, 4107, snmpBufIndex, 0);
		Variables.OutputLoadString2= String.valueOf(Variables.OutputLoadData);
		
		Variables.OutputLoadDataS=mautil.magetDataInt(Manager2.osName, 4139, snmpBufIndex, 0);
		Variables.OutputLoadStringS= String.valueOf(Variables.OutputLoadDataS);
		
		Variables.OutputLoadDataT=mautil.magetDataInt(Manager2.osName, 4140, snmpBufIndex, 0);
		Variables.OutputLoadStringT= String.valueOf(Variables.OutputLoadDataT);

		Variables.InputBpsFreqData=mautil.magetDataInt(Manager2.osName, 4144, snmpBufIndex, 0);
		Variables.InputBpsFreqString=convertValueToDisplayString(Variables.InputBpsFreqData);
		
		Variables.InputBpsVoltDataR=mautil.magetDataInt(Manager2.osName, 4141, snmpBufIndex, 0);
		Variables.InputBpsVoltStringR=convertValueToDisplayString(Variables.InputBpsVoltDataR);
		
		Variables.InputBpsVoltDataS=mautil.magetDataInt(Manager2.osName, 4142, snmpBufIndex, 0);
		Variables.InputBpsVoltStringS=convertValueToDisplayString(Variables.InputBpsVoltDataS);
		
		Variables.InputBpsVoltDataT=mautil.magetDataInt(Manager2.osName, 4143, snmpBufIndex, 0);
		Variables.InputBpsVoltStringT=convertValueToDisplayString(Variables.InputBpsVoltDataT);
		
	        // A capacity of 999 or above shows as "---", as on the local path.
	        Variables.BatteryCapacityPData=mautil.magetDataInt(Manager2.osName, 4113, snmpBufIndex, 0);
	        if( Variables.BatteryCapacityPData>=999) {
		        Variables.BatteryCapacityPString2="---";
		} else {
		        Variables.BatteryCapacityPString2=String.valueOf(Variables.BatteryCapacityPData);
		}

		Variables.batterRemainTimeData = mautil.magetDataInt(4112, snmpBufIndex, 0);
	        Variables.batteryRemainTimeDataString = mautil.convertSecondsToString(Variables.batterRemainTimeData);

		Variables.CurrentDataR=mautil.magetDataInt(Manager2.osName, 4128, snmpBufIndex, 0);
		Variables.CurrentDataStringR=convertValueToDisplayString(Variables.CurrentDataR);
				
		Variables.CurrentDataS=mautil.magetDataInt(Manager2.osName, 4129, snmpBufIndex, 0);
		Variables.CurrentDataStringS=convertValueToDisplayString(Variables.CurrentDataS);
		
		Variables.CurrentDataT=mautil.magetDataInt(Manager2.osName, 4130, snmpBufIndex, 0);
		Variables.CurrentDataStringT=convertValueToDisplayString(Variables.CurrentDataT);

		Variables.LoadWR=mautil.magetDataInt(Manager2.osName, 4131, snmpBufIndex, 0);
		Variables.LoadWDataStringR=String.valueOf(Variables.LoadWR);

		Variables.LoadWS=mautil.magetDataInt(Manager2.osName, 4132, snmpBufIndex, 0);
		Variables.LoadWDataStringS=String.valueOf(Variables.LoadWS);
		
		Variables.LoadWT=mautil.magetDataInt(Manager2.osName, 4133, snmpBufIndex, 0);
		Variables.LoadWDataStringT=String.valueOf(Variables.LoadWT);				

		Variables.InputCurrentDataR=mautil.magetDataInt(Manager2.osName, 4136, snmpBufIndex, 0);
		Variables.InputCurrentDataStringR=convertValueToDisplayString(Variables.InputCurrentDataR);
		
		Variables.InputCurrentDataS=mautil.magetDataInt(Manager2.osName, 4137, snmpBufIndex, 0);
		Variables.InputCurrentDataStringS=convertValueToDisplayString(Variables.InputCurrentDataS);
		
		Variables.InputCurrentDataT=mautil.magetDataInt(Manager2.osName, 4138, snmpBufIndex, 0);
		Variables.InputCurrentDataStringT=convertValueToDisplayString(Variables.InputCurrentDataT);		

		Variables.OutputFreqData=mautil.magetDataInt(Manager2.osName, 4105, snmpBufIndex, 0);
		Variables.OutputFreqString=convertValueToDisplayString(Variables.OutputFreqData);

		// These buffer timestamps are multiplied by 1000 before the same conversion and style-4
		// formatting used on the local path.
		long seconds = mautil.magetDataLong(4187, snmpBufIndex);
		Variables.RTCDataString=(new sutil()).dateLongToString(Manager2.DateFormat, mautil.convertToStandGMT(seconds*1000L), 4, Manager2.Language);

		seconds = mautil.magetDataLong(4194, snmpBufIndex);
		Variables.PeakTimestampDataString=(new sutil()).dateLongToString(Manager2.DateFormat, mautil.convertToStandGMT(seconds*1000L), 4, Manager2.Language);

		seconds = mautil.magetDataLong(4197, snmpBufIndex);
		Variables.CumulativeTimestampDataString=(new sutil()).dateLongToString(Manager2.DateFormat, mautil.convertToStandGMT(seconds*1000L), 4, Manager2.Language);

		seconds = mautil.magetDataLong(4199, snmpBufIndex);
		Variables.PeakHeadroomTimestampDataString = (new sutil()).dateLongToString(Manager2.DateFormat, mautil.convertToStandGMT(seconds*1000L), 4, Manager2.Language);
		int tmpInt2 = mautil.magetDataInt(Manager2.osName, 4196, snmpBufIndex, 0);
		Variables.CumulativeConsumptionDataString=String.valueOf(tmpInt2);

		tmpInt2 = mautil.magetDataInt(Manager2.osName, 4195, snmpBufIndex, 0);
		Variables.PresentConsumptionDataString=String.valueOf(tmpInt2);

		tmpInt2 = mautil.magetDataInt(Manager2.osName, 4193, snmpBufIndex, 0);
		Variables.PeakConsumptionDataString=String.valueOf(tmpInt2);

		tmpInt2 = mautil.magetDataInt(Manager2.osName, 4192, snmpBufIndex, 0);
		Variables.PeakHeadroomDataString=String.valueOf(tmpInt2);

		tmpInt2 = mautil.magetDataInt(Manager2.osName, 4191, snmpBufIndex, 0);
		Variables.PresentHeadroomDataString=String.valueOf(tmpInt2);

        	Variables.LoadVAR=mautil.magetDataInt(Manager2.osName, 4188, snmpBufIndex, 0);
		Variables.LoadVADataStringR=String.valueOf(Variables.LoadVAR);
		Variables.LoadVAS=mautil.magetDataInt(Manager2.osName, 4189, snmpBufIndex, 0);
		Variables.LoadVADataStringS=String.valueOf(Variables.LoadVAS);
		Variables.LoadVAT=mautil.magetDataInt(Manager2.osName, 4190, snmpBufIndex, 0);
		Variables.LoadVADataStringT=String.valueOf(Variables.LoadVAT);
		// The total current, watt and VA strings copy the R-phase strings built above.
		Variables.CurrentDataString =Variables.CurrentDataStringR;
		Variables.LoadWDataString=Variables.LoadWDataStringR;
		Variables.LoadVADataString=Variables.LoadVADataStringR;

		// The bypass-input flag is always 0 for SNMP devices.
		Variables.iInputBpsFlag = 0;


		// The status word from key 4116 drives setStatusVariables with protocol 99 and system mode
		// 0. The extended status from key 4198 then selects the status-string overload and sets
		// sysStatusData: 8 when the mask-4 check reports 1, otherwise -1.
		int tmpInt = mautil.magetDataInt(Manager2.osName, 4116, snmpBufIndex, 0);
		Variables.iUPSBaseStatus=tmpInt;

		Variables.iTestStatus = mautil.magetDataInt(4115, snmpBufIndex, 0);

		setStatusVariables(tmpInt, 99, 0);

		long extendStatus = mautil.magetDataLong(4198, snmpBufIndex);
		Variables.lExtendStatus = extendStatus;

		String cclReturn = (new mautil()).maGetLayout5StatusString(tmpInt, extendStatus);
		Variables.UpsStatusData = cclReturn;
		(new mautil()).checkLayout5GroupStatus(tmpInt);

		String ccltmpStr = "";
      	    ccltmpStr = mautil.getSNMPShutdownWarningString(Manager2.ViewBufferIP);
		Variables.WarningString = ccltmpStr;
			
		
		if(sutil.sCheckUPSStatus(Variables.lExtendStatus, 4L) == 1L) {
			Variables.sysStatusData = 8;	
		} else {
		        Variables.sysStatusData = -1;
		}

		// The high flag is cleared only after all high-rate values have been read and formatted.
		mautil.masetData(Manager2.osName, 4121, 0, "", snmpBufIndex, 0);
        }
    }	
    	
    /**
     * Tenths to one decimal: 123 gives "12.3" and 500 gives "50.0"; negative values keep their
     * sign, so -15 gives "-1.5".
     */
    private String convertValueToDisplayString(int value) {

        return String.valueOf((double)value/10.0);
    }
    	
    /**
     * Tenths to whole units by integer division, which truncates toward zero: 2309 gives "230" and
     * -15 gives "-1".
     */
    private String convertValueToIntString(int value) {

        return String.valueOf(value/10);
    }
    	
    /**
     * Maps one status word to the indicator fields by checking masks in a fixed priority, where
     * the first check that reports 1 decides each field. InputStatusData is 2 when mask 16 reports
     * 1. Failing that, protocol 18 uses systemMode 3 or 4 directly, and otherwise mask 32 gives 4
     * and its absence gives 3.
     */
    private void setStatusVariables(int status, int protocol, int systemMode) {

	if( protocol == 18) {
		if( sutil.sCheckUPSStatus(status, 16) == 1) {
			Variables.InputStatusData = 2;
		} else {
			if( systemMode == 3) {
				Variables.InputStatusData = 3;
			} else if( systemMode == 4) {
				Variables.InputStatusData = 4;
			} else if( sutil.sCheckUPSStatus(status, 32) == 1) {
				Variables.InputStatusData = 4;
			} else {
				Variables.InputStatusData = 3;
			}
		}
	} else {
	    if( sutil.sCheckUPSStatus(status, 16) == 1) {
		Variables.InputStatusData = 2;
	    } else { 
		// For protocols 1, 2, 4, 9, 12 and the showShutStyle protocols, an input voltage of 30 or
		// less counts as input state 4 before mask 32 is checked; InputVoltData holds whatever the
		// last refresh stored.
		if( protocol == 1 || 
		    protocol == 9    ||
		    protocol == 12 ||
		    protocol == 4 || 
		    ShowStyle.showShutStyle(protocol) || protocol == 2)
		{
	                if (Variables.InputVoltData <= 30) {
		            Variables.InputStatusData = 4;
			} else {
			    if( sutil.sCheckUPSStatus(status, 32) == 1) {
			        Variables.InputStatusData = 4;
			    } else {
			        Variables.InputStatusData = 3;
			    }
			}
		} else {
		    if( sutil.sCheckUPSStatus(status, 32) == 1) {
		        Variables.InputStatusData = 4;
		    } else {
		        Variables.InputStatusData = 3;
		    }
		}
	    }
	}

	    
   	// Output priority is mask 16 to 2, then 32768 to 16, 8 to 14, 64 to 13 and 32 to 8, else 0. If
   	// masks 8 and 64 both report 1 the result is 14, because 8 is checked first. reDraw may
   	// replace the result with 13 afterwards.
   	if(sutil.sCheckUPSStatus(status, 16) == 1)
	    Variables.OutputStatusData = 2;
   	else if(sutil.sCheckUPSStatus(status, 32768) == 1)
	    Variables.OutputStatusData = 16;
   	else if(sutil.sCheckUPSStatus(status, 8) == 1)
	    Variables.OutputStatusData = 14;
   	else if(sutil.sCheckUPSStatus(status, 64) == 1)
	    Variables.OutputStatusData = 13;
   	else if(sutil.sCheckUPSStatus(status, 32) == 1)
	    Variables.OutputStatusData = 8;
   	else 
            Variables.OutputStatusData = 0;
   		
    	// Load uses masks 4 or 4096 for 9 and 8192 for 12; battery uses 2 for 6 and 2048 for 7;
    	// the UPS field uses 1 for 15; bypass uses 65536 for 17. Each defaults to 0.
    	if((sutil.sCheckUPSStatus(status, 4) == 1) ||
	   (sutil.sCheckUPSStatus(status, 4096) == 1))
            Variables.loadStatusData = 9;
   	else if(sutil.sCheckUPSStatus(status, 8192) == 1)
            Variables.loadStatusData = 12;
   	else
            Variables.loadStatusData = 0;

	if(sutil.sCheckUPSStatus(status, 2) == 1)
	    Variables.batteryStatusData = 6;
	else if(sutil.sCheckUPSStatus(status, 2048) == 1)
	    Variables.batteryStatusData = 7;
	else
	    Variables.batteryStatusData = 0;

	if(sutil.sCheckUPSStatus(status, 1) == 1)
	    Variables.UPSStatusData = 15;
	else
	    Variables.UPSStatusData = 0;

	if(sutil.sCheckUPSStatus(status, 65536) == 1)
	    Variables.bypassStatusData = 17;
	else
            Variables.bypassStatusData = 0;
    }

    /**
     * Formats a voltage using the global Manager2.Protocol rather than a protocol argument: for 25
     * the value is tenths with one decimal (2305 gives "230.5"), otherwise the raw integer (230
     * gives "230").
     */
    private String getFormatStrDell_Fuji(int value)
    {
    	if (Manager2.Protocol == 25) {
    		return String.valueOf((double)value / 10.0);
    	}
    	else {
    		return String.valueOf(value);
    	}
    }
    	
}
