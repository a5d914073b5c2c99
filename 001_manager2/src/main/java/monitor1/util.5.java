package monitor1;
import privozo.sutil;

public class util {

    /**
     * Maps one status bit code to its event, status value and message for one UPS; codes with no
     * case are ignored and nothing is written.
     */
    public static void setUPSStatusInfo(int statusID, int protocol, int portIndex, int upsIndex){
        int i;

        int osName = Monitor1.osName;
        switch(statusID){
        case 0x0002:
            cclwriteLastEvent(13,portIndex,upsIndex);
            cclsetUPSInfoData(osName,138,0,"",-1,portIndex,upsIndex,-1,0);
            WriteMessageQueue(4,portIndex,upsIndex);
            break;
        case 0x00010:
            // Every protocol except 9 first handles the reporting UPS alone; protocols 6, 8, 17
            // and 11 then also reset their sibling UPS slots on the same port.
            if(protocol != 9){
                cclsetUPSInfoData(osName,701,16,"",-1,portIndex,upsIndex,-1,0);
                if(protocol == 255)
                    cclsetUPSInfoData(osName,744,-1,"",0,portIndex, upsIndex,-1,0);
                cclwriteLastEvent(3,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,4,"",-1,portIndex, upsIndex,-1,0);
                WriteMessageQueue(0,portIndex,upsIndex);
                clearUPSInfoData(portIndex, upsIndex);
            }
            if(protocol == 6){
                cclsetData(osName,726,0,"",portIndex,0);
                for (i = 1; i < 7; i++){
                    cclsetUPSInfoData(osName,701,16,"",-1,portIndex,i,-1,0);
                    clearUPSInfoData(portIndex,i);
                }
            }
            else if(protocol == 8 || protocol == 17){
                cclsetData(osName,726,0,"",portIndex,0);
                for (i=1; i<8; i++){
                    cclsetUPSInfoData(osName,727,0,"",-1,portIndex,i,-1,0);
                }
                // Status is written as 0 here, where the other branches write 16, so these slots
                // end with no status bits set.
                for (i=1; i<256; i++){
                    cclsetUPSInfoData(osName,701,0,"",-1,portIndex,i,-1,0);
                    clearUPSInfoData(portIndex,i);
                }
            }
            else if(protocol == 11){
                for (i=1; i<=8; i++){
                    cclsetUPSInfoData(osName,701,16,"",-1,portIndex,i,-1,0);
                    clearUPSInfoData(portIndex,i);
                }
                // Slots 7 and 8 are set after the loop so that clearUPSInfoData on them cannot
                // undo this value.
                cclsetUPSInfoData(osName,730,2,"",-1,portIndex,7,-1,0);
                cclsetUPSInfoData(osName,730,2,"",-1,portIndex,8,-1,0);
            }
            else if(protocol == 9){
                // This protocol clears all 256 slots starting at index 0, unlike the other
                // branches, which start at 1 and stop at 7, 8 or 256.
                for (i=0; i<256; i++){
                    cclsetUPSInfoData(osName,701,16,"",-1,portIndex,i,-1,0);
                    clearUPSInfoData(portIndex,i);
                }

                // Events and message go out once per reported UPS count here, instead of the
                // single per-upsIndex event that the first block skips for this protocol; a count
                // of zero or less writes no events but still queues the message for UPS 0.
                int HIDNum = cclgetDataInt(osName,2203,portIndex,0);
                for(i=0; i<HIDNum; i++){
                    cclwriteLastEvent(3,portIndex,i);
                    cclsetUPSInfoData(osName,138,4,"",-1,portIndex,i,-1,0);
                }
                WriteMessageQueue(0,portIndex,0);
            }

            break;
        case 0x00020:
            if (protocol == 11){
                cclwriteLastEvent(1,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,5,"",-1,portIndex, upsIndex,-1,0);
            }
            else{
                cclwriteLastEvent(6,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,5,"",-1,portIndex, upsIndex,-1,0);
                // Value 702 is copied from 809 of the same UPS; the read must come before the
                // write so both keys hold the same number.
                int commtype = cclgetUPSInfoInt(osName,809,portIndex, upsIndex,-1,0);
                cclsetUPSInfoData(osName,702,commtype,"",-1,portIndex, upsIndex,-1,0);
                // Protocol 9 skips the alarm counter reload, remote agent update and message, so
                // only the event and status values change for it.
                if(protocol != 9){
                    ThreadTimer.AlarmIntervalCounter = cclgetDataInt(osName, 211,-1,0);
                    updateRemoteDownAgents(portIndex, upsIndex);
                    WriteMessageQueue(2,portIndex, upsIndex);
                }
            }
            break;
        case 0x0080:
            cclwriteLastEvent(34,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,20,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0200:
            // Protocols 8 and 17 leave early through the inner break, so the shared tail below
            // runs only for the other protocols.
            if(protocol == 8 || protocol == 17){
                // these protocols only report on the first UPS of the port
                if (upsIndex == 0){
                    cclwriteLastEvent(19,portIndex, 0);

                    int tmpType  = cclgetUPSInfoInt(osName,604,portIndex, 0,-1,0);
                    if (tmpType == 2)
                        cclsetUPSInfoData(osName,138,49,"",-1,portIndex, 0,-1,0);
                    else if (tmpType == 3)
                        cclsetUPSInfoData(osName,138,52,"",-1,portIndex, 0,-1,0);
                    else if (tmpType == 1)
                        cclsetUPSInfoData(osName,138,46,"",-1,portIndex, 0,-1,0);
                    cclsetUPSInfoData(osName,601,5,"",-1,portIndex,0,-1,0);
                }
                break;
            }
            // The status bit 512 is set on slots 0 to 6 by read-modify-write, so any other bits
            // already held in 701 are kept.
            if(protocol == 6){
                int temp_i ;
                int temp_upsstatus ;
                for (temp_i = 0; temp_i<7; temp_i++){

                    temp_upsstatus = cclgetUPSInfoInt(osName,701,portIndex, temp_i,-1,0);
                    temp_upsstatus = sutil.sSetUPSStatus(temp_upsstatus, 512);
                    cclsetUPSInfoData(osName,701,temp_upsstatus,"",-1,portIndex, temp_i,-1,0);
                }
            }

            cclwriteLastEvent(19,portIndex, upsIndex);

            // Only types 1, 2 and 3 pick a 138 value; any other type still gets the event and the
            // 601 write, but 138 is left unchanged.
            int tmpType  = cclgetUPSInfoInt(osName,604,portIndex, upsIndex,-1,0);
            if (tmpType == 2)
                cclsetUPSInfoData(osName,138,49,"",-1,portIndex, upsIndex,-1,0);
            else if (tmpType == 3)
                cclsetUPSInfoData(osName,138,52,"",-1,portIndex, upsIndex,-1,0);
            else if (tmpType == 1)
                cclsetUPSInfoData(osName,138,46,"",-1,portIndex, upsIndex,-1,0);
            cclsetUPSInfoData(osName,601,5,"",-1,portIndex,upsIndex,-1,0);
            break;
        case 0x0400 :
            cclwriteLastEvent(29,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,9,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0800:
            cclwriteLastEvent(31,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,13,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x1000:
            cclwriteLastEvent(30,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,19,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x2000:
            cclwriteLastEvent(33,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,18,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x4000:
            cclwriteLastEvent(32,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,17,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x10000:
            cclwriteLastEvent(44,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,21,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x80000:
            // Only UPS 0 of a port reacts to this status; calls for any other index do nothing.
            if (upsIndex == 0){
                int tempownerShip  = cclgetUPSInfoInt(osName,809,portIndex, upsIndex,-1,0);
                cclsetUPSInfoData(osName,702,tempownerShip,"",-1,portIndex, upsIndex,-1,0);
                ThreadTimer.AlarmIntervalCounter = cclgetDataInt(osName,211,-1,0);
                updateRemoteDownAgents(portIndex, upsIndex);
                WriteMessageQueue(2,portIndex, upsIndex);
            }
            break;
        case 0x100000:
            cclwriteLastEvent(45,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,11,"",-1,portIndex, upsIndex,-1,0);
            break;

        case 0x200000:
            cclwriteLastEvent(55,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,22,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x400000:
            cclwriteLastEvent(56,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,23,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x800000:
            cclwriteLastEvent(57,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,12,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x1000000:
            cclwriteLastEvent(58,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,10,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x2000000:
            cclwriteLastEvent(59,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,14,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x4000000:
            cclwriteLastEvent(60,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,15,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x8000000:
            cclwriteLastEvent(61,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,24,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x10000000:
            cclwriteLastEvent(62,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,16,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x20000000:
            cclwriteLastEvent(63,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,25,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x40000000:
            cclwriteLastEvent(64,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,26,"",-1,portIndex, upsIndex,-1,0);
            break;


        case 0x0008:
            cclwriteLastEvent(27,portIndex, upsIndex);
            WriteMessageQueue(44,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,89,"",-1,portIndex, upsIndex,-1,0);
            break;

        case 0x0004:
            cclwriteLastEvent(7,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,3,"",-1,portIndex, upsIndex,-1,0);
            WriteMessageQueue(46,portIndex, upsIndex);
            break;
        }


    }



    /**
     * Each warning bit maps to its own event and status value; unknown codes fall to the default
     * and change nothing.
     */
    void setUPSWarnStatusInfo(int statusID, int protocol, int portIndex, int upsIndex){
        int osName = Monitor1.osName;
        switch (statusID){
        case 0x0001:
            cclwriteLastEvent(65,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,27,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0002:
            cclwriteLastEvent(66,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,28,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0004:
            cclwriteLastEvent(67,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,29,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0008:
            cclwriteLastEvent(68,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,30,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0010:
            cclwriteLastEvent(69,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,31,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0020:
            cclwriteLastEvent(70,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,32,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0040:
            cclwriteLastEvent(71,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,33,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0080:
            cclwriteLastEvent(72,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,34,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0100:
            cclwriteLastEvent(73,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,35,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0200:
            cclwriteLastEvent(74,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,36,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0400:
            cclwriteLastEvent(75,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,37,"",-1,portIndex, upsIndex,-1,0);
            break;
        default:
            break;
        }
    }

    /**
     * Undoes the matching status in setUPSStatusInfo; unknown codes change nothing.
     */
    public static void clearUPSStatusInfo(int statusID, int protocol,int portIndex, int upsIndex){
        int osName = Monitor1.osName;
        int tmpInt;

        switch (statusID){

        case 0x0008:
            cclwriteLastEvent(5,portIndex, upsIndex);
            WriteMessageQueue(45,portIndex, upsIndex);
            cclsetUPSInfoData(osName,138,90,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x0010:
            // The per-UPS event and message are skipped for protocol 9, which instead writes them
            // for every reported UPS in its branch below.
            if(protocol != 9){
                cclwriteLastEvent(4,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,39,"",-1,portIndex, upsIndex,-1,0);
                WriteMessageQueue(1,portIndex, upsIndex);
            }

            if(protocol == 6){
                int temp_i ;
                int temp_upsstatus ;
                // Starts at 1, so slot 0 keeps bit 16 here, while the 0x0200 clear for this
                // protocol covers slot 0 as well.
                for (temp_i = 1; temp_i < 7; temp_i++){

                    temp_upsstatus = cclgetUPSInfoInt(osName,701,portIndex, temp_i,-1,0);
                    temp_upsstatus = sutil.sClearUPSStatus(temp_upsstatus, 16);
                    cclsetUPSInfoData(osName,701,temp_upsstatus,"",-1,portIndex,temp_i,-1,0);
                }
            }
            else if(protocol == 9){
                int temp_i ;

                // Clears bit 16 from all 256 slots, starting at index 0, before the per-UPS events
                // are written.
                for (temp_i = 0; temp_i < 256; temp_i++){
                    int temp_upsstatus ;
                    temp_upsstatus = cclgetUPSInfoInt(osName,701,portIndex, temp_i,-1,0);
                    temp_upsstatus = sutil.sClearUPSStatus(temp_upsstatus, 16);
                    cclsetUPSInfoData(osName,701,temp_upsstatus,"",-1,portIndex,temp_i,-1,0);
                }

                // A count of zero or less writes no events but still queues the message for UPS 0.
                int HIDNum = cclgetDataInt(osName,2203,portIndex,0);
                for(temp_i = 0; temp_i < HIDNum; temp_i++){
                    cclwriteLastEvent(4,portIndex, temp_i);
                    cclsetUPSInfoData(osName,138,39,"",-1,portIndex, temp_i,-1,0);
                }
                WriteMessageQueue(1,portIndex, 0);
            }

            if(protocol == 11){
                for (int temp_i = 1; temp_i <= 8; temp_i++){
                    int temp_upsstatus = cclgetUPSInfoInt(osName,701,portIndex, temp_i,-1,0);
                    temp_upsstatus = sutil.sClearUPSStatus(temp_upsstatus, 16);
                    cclsetUPSInfoData(osName,701,temp_upsstatus,"",-1,portIndex,temp_i,-1,0);
                }
            }
            // Runs for every protocol except 3, after any protocol-specific branch above.
            if(protocol != 3){
                cclsetData(osName,116,3,"",-1,0);
                cclsetData(osName,116,5,"",-1,0);
            }

            break;

        case 0x0020:

            // The 804 reset and the 809 to 702 copy run before the event so they apply for every
            // protocol, including 9, which gets no event.
            cclsetUPSInfoData(osName,804,0,"",-1,portIndex, upsIndex,-1,0);
            tmpInt = cclgetUPSInfoInt(osName, 809,portIndex,upsIndex,-1,0);
            cclsetUPSInfoData(osName,702,tmpInt,"",-1,portIndex, upsIndex,-1,0);
            {
                if(protocol != 9){
                    cclwriteLastEvent(2,portIndex, upsIndex);
                }
                cclsetUPSInfoData(osName,138,38,"",-1,portIndex, upsIndex,-1,0);
                WriteMessageQueue(3,portIndex, upsIndex);
            }
            break;
        case 0x0200:
            // Protocols 8 and 17 act only for UPS 0 and leave before the shared path below.
            if(protocol == 8 || protocol == 17){
                // these protocols only report on the first UPS of the port
                if (upsIndex == 0){
                    cclsetUPSInfoData(osName,601,1,"",-1,portIndex, 0,-1,0);
                    int tmpType = cclgetUPSInfoInt(osName,604,portIndex, 0,-1,0);
                    if (tmpType == 2){
                        cclwriteLastEvent(15,portIndex, 0);
                        cclsetUPSInfoData(osName,138,51,"",-1,portIndex, 0,-1,0);
                    }
                    else if (tmpType == 3){
                        cclwriteLastEvent(15,portIndex, 0);
                        cclsetUPSInfoData(osName,138,54,"",-1,portIndex, 0,-1,0);
                    }
                    else if (tmpType == 1){
                        cclwriteLastEvent(15,portIndex, 0);
                        cclsetUPSInfoData(osName,138,48,"",-1,portIndex, 0,-1,0);
                    }
                    else if (tmpType != 4){
                        cclwriteLastEvent(15,portIndex, 0);
                    }
                    // The type is reset to 0 last, after it has been read to choose the event.
                    cclsetUPSInfoData(osName,604,0,"",-1,portIndex, 0,-1,0);
                }
                break;
            }
            // Bit 512 is cleared from slots 0 to 6 before the reporting UPS's own values are
            // updated.
            if(protocol == 6){
                for (int temp_i = 0; temp_i < 7; temp_i++){
                    tmpInt = cclgetUPSInfoInt(osName,701,portIndex, temp_i,-1,0);
                    tmpInt = sutil.sClearUPSStatus(tmpInt, 512);
                    cclsetUPSInfoData(osName,701,tmpInt,"",-1,portIndex,temp_i,-1,0);
                }
            }
            cclsetUPSInfoData(osName,601,1,"",-1,portIndex, upsIndex,-1,0);
            int tmpType = cclgetUPSInfoInt(osName,604,portIndex, upsIndex,-1,0);
            if (tmpType == 2){
                cclwriteLastEvent(15,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,51,"",-1,portIndex, upsIndex,-1,0);
            }
            else if (tmpType == 3){
                cclwriteLastEvent(15,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,54,"",-1,portIndex, upsIndex,-1,0);
            }
            else if (tmpType == 1){
                cclwriteLastEvent(15,portIndex, upsIndex);
                cclsetUPSInfoData(osName,138,48,"",-1,portIndex, upsIndex,-1,0);
            }
            else if (tmpType != 4){
                // Protocol 9 logs against the reporting UPS; every other protocol logs against UPS
                // 0 in this case only.
                if(protocol == 9)
                    cclwriteLastEvent(15,portIndex, upsIndex);
                else
                    cclwriteLastEvent(15,portIndex, 0);
            }
            // Reset after the read above, so a repeated clear finds type 0 and only writes the
            // event.
            cclsetUPSInfoData(osName,604,0,"",-1,portIndex, upsIndex,-1,0);
            break;
        case 0x80000:
            // Mirrors the set case: only UPS 0 is handled, other indexes are ignored.
            if (upsIndex == 0){
                cclsetUPSInfoData(osName,804,0,"",-1,portIndex, upsIndex,-1,0);
                tmpInt = cclgetUPSInfoInt(osName,809, portIndex, upsIndex,-1,0);
                cclsetUPSInfoData(osName,702,tmpInt,"",-1,portIndex, upsIndex,-1,0);
                WriteMessageQueue(3,portIndex, upsIndex);
            }
            break;
        default:
            break;
        }
    }

    void updateRemoteDownAgents(){

        // Runs before the per-port pass, so every per-UPS update below happens after it.
        updateRedundantRemoteDownAgents();
        int portNo = cclgetDataInt(Monitor1.osName, 2201, -1, 0);
        // Walks every configured port slot; each slot is first mapped to a port index through key
        // 2209, so the loop counter is not itself the port passed on.
        for (int pt = 0; pt < portNo; pt++) {
            int port = cclgetDataInt(Monitor1.osName, 2209, pt, 0);
            if (port != -1) {
                int upsNo = cclgetDataInt(Monitor1.osName, 2203, port, 0);
                // Only a count from 1 to 256 is walked; zero, negative or larger counts skip the
                // port entirely, and a port id of -1 is skipped the step before, so no per-UPS
                // update is made for them.
                if ((upsNo > 0) && (upsNo <= 256)) {
                    for (int i = 0; i < upsNo; i++) {
                        updateRemoteDownAgents(port, i);
                    }
                }
            }
        }

    }

}
