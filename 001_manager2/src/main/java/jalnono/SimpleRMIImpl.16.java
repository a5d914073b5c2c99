package jalnono;

import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

import privozo.sutil;

public class SimpleRMIImpl extends UnicastRemoteObject implements
        SimpleRMIInterface {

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

}
