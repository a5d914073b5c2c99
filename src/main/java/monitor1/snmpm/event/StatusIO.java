/*
 * Keeps two per-slot status words in RmiTool's data store up to date from UPS events: an int under
 * key 4116 and a long under key 4198, both addressed by bufIndex. Each method reads the current
 * word or words and passes one mask per condition to sutil.sSetUPSStatus when the condition holds
 * or to sutil.sClearUPSStatus when it does not. It then writes the result back, so every call is a
 * read-modify-write. Trap ids enter through writeUpsStatus, which updates the int word itself and
 * forwards ids it does not match to writeUpsStatusDell for the long word. Test, ABM and delay
 * values arrive as plain numbers through the other public methods. Every write in this class
 * happens while lockStatus is held, so callers of this class cannot interleave their
 * read-modify-writes of a slot.
 */
package monitor1.snmpm.event;

import monitor1.snmpm.RmiData;
import monitor1.snmpm.RmiTool;

import brasanex.event.ConstTrap;

import privozo.sutil;

//包装统一写statusLong和status
public class StatusIO {
	/**
	 * Every member is static, and the private constructor stops instantiation.
	 */
	private StatusIO() {
	}

	/**
	 * Held by every public method for its whole read-modify-write, including the path into
	 * writeUpsStatusDell.
	 */
	private static Object lockStatus = new Object();
	/**
	 * Taken only while lockStatus is already held, by writeUpsABMStatus and writeUpsStatusDell, so
	 * the order is always lockStatus then lockStatusLong. New code must keep that order so these
	 * paths cannot deadlock.
	 */
	private static Object lockStatusLong = new Object();

	/**
	 * Maps one test status code onto four independent masks: 5 drives 512 in the int word, while 4
	 * drives 2^46, 7 drives 2^47 and 3 drives 65536 in the long word. Each mask is set only for
	 * its own code and cleared otherwise. Example: status 4 clears 512, sets 2^46 and clears 2^47
	 * and 65536; any code other than 3, 4, 5 or 7 clears all four. Always returns true.
	 */
	public static boolean writeUpsTestStatus(int bufIndex, int status) {
		synchronized (lockStatus) {
			int upsStatus = RmiTool.getDataInt(4116, bufIndex);
			long statusLong = RmiTool.getDataLong(4198, bufIndex);
			if (status == 5) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 512);
			} else {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 512);
			}

			if (status == 4) {
				statusLong = sutil.sSetUPSStatus(statusLong, 70368744177664L);
			} else {
				statusLong = sutil.sClearUPSStatus(statusLong, 70368744177664L);
			}

			if (status == 7) {
				statusLong = sutil.sSetUPSStatus(statusLong, 140737488355328L);
			} else {
				statusLong = sutil.sClearUPSStatus(statusLong, 140737488355328L);
			}

			if (status == 3) {
				statusLong = sutil.sSetUPSStatus(statusLong, 65536L);
			} else {
				statusLong = sutil.sClearUPSStatus(statusLong, 65536L);
			}

			// Both words are written back even when one of them is unchanged, and both writes
			// happen under the same lock as the reads.
			RmiTool.setDataInt(4116, bufIndex, upsStatus);
			RmiTool.setDataLong(4198, bufIndex, statusLong);
		}
		return true;
	}

	/**
	 * Works like writeUpsTestStatus but on five masks in the long word only: 5 or 6 drive 256, 1
	 * drives 32, 2 drives 2^45, 3 drives 64 and 4 drives 128. Example: status 6 sets 256 and
	 * clears the other four, while status 0 or 7 clears all five. Always returns true.
	 */
	public static boolean writeUpsABMStatus(int bufIndex, int status) {
		synchronized (lockStatus) {
		// Also takes lockStatusLong, in the same order writeUpsStatus follows when it reaches
		// writeUpsStatusDell.
		synchronized (lockStatusLong) {
			long statusLong = RmiTool.getDataLong(4198, bufIndex);
			if (status == 5
					|| status == 6) {
				statusLong = sutil.sSetUPSStatus(statusLong, 256L);
			} else {
				statusLong = sutil.sClearUPSStatus(statusLong, 256L);
			}

			if (status == 1) {
				statusLong = sutil.sSetUPSStatus(statusLong, 32L);
			} else {
				statusLong = sutil.sClearUPSStatus(statusLong, 32L);
			}

			if (status == 2) {
				statusLong = sutil.sSetUPSStatus(statusLong, 35184372088832L);
			} else {
				statusLong = sutil.sClearUPSStatus(statusLong, 35184372088832L);
			}

			if (status == 3) {
				statusLong = sutil.sSetUPSStatus(statusLong, 64L);
			} else {
				statusLong = sutil.sClearUPSStatus(statusLong, 64L);
			}

			if (status == 4) {
				statusLong = sutil.sSetUPSStatus(statusLong, 128L);
			} else {
				statusLong = sutil.sClearUPSStatus(statusLong, 128L);
			}
			RmiTool.setDataLong(4198, bufIndex, statusLong);
		}
		}
		return true;
	}

	/**
	 * Dispatches on trapId to set/clear pairs in the int word. A pair such as ID_ushaUpsFailed and
	 * ID_ushaUpsOk shares one mask (1, 2, 4 and so on up to 65536), so a later opposite trap
	 * undoes the earlier one. The status argument is not read in these int branches; it is only
	 * passed on to writeUpsStatusDell for unmatched ids.
	 */
	public static void writeUpsStatus(int bufIndex, Integer trapId, int status) {
		synchronized (lockStatus) {
			int upsStatus = RmiTool.getDataInt(4116, bufIndex);
			if (trapId == ConstTrap.ID_ushaUpsFailed) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 1);
			} else if (trapId == ConstTrap.ID_ushaUpsOk) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 1);
			} else if (trapId == ConstTrap.ID_ushaLowBattery) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 2);
			} else if (trapId == ConstTrap.ID_ushaReturnFromLowBattery) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 2);
			} else if (trapId == ConstTrap.ID_ushaUpsOverloadforewarning) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 4);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromOverloadforewarning) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 4);
			} else if (trapId == ConstTrap.ID_upsOutputOff) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 8);
			} else if (trapId == ConstTrap.ID_upsOutputRestore) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 8);
			} else if (trapId == ConstTrap.ID_ushaCommunicationLost) {
				// A communication loss drops every earlier int flag before mask 16 is applied. The
				// int word then holds only what sSetUPSStatus makes from 0 and 16. A later
				// ID_ushaCommunicationEstablished clears just 16, so other flags stay as they are
				// until further traps set them.
				upsStatus = 0;
				upsStatus = sutil.sSetUPSStatus(upsStatus, 16);
				// reset runs before the write at the end of this block, so the int value built
				// here is stored after it.
				RmiData.reset(bufIndex);
			} else if (trapId == ConstTrap.ID_ushaCommunicationEstablished) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 16);
			} else if (trapId == ConstTrap.ID_ushaPowerFail) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 32);
			} else if (trapId == ConstTrap.ID_ushaPowerRestored) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 32);
			} else if (trapId == ConstTrap.ID_ushaBypassOn) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 64);
			} else if (trapId == ConstTrap.ID_ushaUpsOnline) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 64);
			} else if (trapId == ConstTrap.ID_ushaUpsMaintaincoverisopen) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 128);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromMaintaincoverisopen) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 128);
			} else if (trapId == ConstTrap.ID_ushaTestInProgress) {
				// Test traps return before the write-back, which leaves the int word exactly as it
				// was read.
				return;
			} else if (trapId == ConstTrap.ID_ushaTestOver) {
				return;
			} else if (trapId == ConstTrap.ID_ushaUpsBypassPhaseError) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 1024);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromBypassPhaseError) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 1024);
			} else if (trapId == ConstTrap.ID_eventLoadUnbalance) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 8192);
			} else if (trapId == ConstTrap.ID_clearLoadUnbalance) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 8192);
			} else if (trapId == ConstTrap.ID_ushaUpsInternalwarning) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 16384);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromInternalwarning) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 16384);
			} else if (trapId == ConstTrap.ID_ushaUpsBypassAbnormal) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 65536);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromBypassAbnormal) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 65536);
			} else {
				// Unmatched ids go to the long word. upsStatus is unchanged in this case, so the
				// write that follows stores the same int value back.
				writeUpsStatusDell(bufIndex, trapId, status);
			}
			RmiTool.setDataInt(4116, bufIndex, upsStatus);
		}
	}

	/**
	 * Handles the ids writeUpsStatus does not match. Each set/clear pair shares one power-of-two
	 * mask in the long word, from 2 up to 17592186044416 (2^44), and unknown ids leave the word
	 * untouched. It is reached only while lockStatus is already held.
	 */
	private static void writeUpsStatusDell(int bufIndex, Integer trapId, int status) {
		synchronized (lockStatusLong) {
			long statusLong = RmiTool.getDataLong(4198, bufIndex);
			if (trapId == ConstTrap.ID_dellOnManualBypass) {
				statusLong = sutil.sSetUPSStatus(statusLong, 2L);
			} else if (trapId == ConstTrap.ID_dellReturnFromManualBypass) {
				statusLong = sutil.sClearUPSStatus(statusLong, 2L);
			} else if (trapId == ConstTrap.ID_dellInHighEfficiencyMode) {
				statusLong = sutil.sSetUPSStatus(statusLong, 4L);
			} else if (trapId == ConstTrap.ID_dellReturnFromHighEfficiencyMode) {
				statusLong = sutil.sClearUPSStatus(statusLong, 4L);
			} else if (trapId == ConstTrap.ID_dellOnBuck) {
				statusLong = sutil.sSetUPSStatus(statusLong, 8L);
			} else if (trapId == ConstTrap.ID_dellReturnFromBuck) {
				statusLong = sutil.sClearUPSStatus(statusLong, 8L);
			} else if (trapId == ConstTrap.ID_dellOnBoost) {
				statusLong = sutil.sSetUPSStatus(statusLong, 16L);
			} else if (trapId == ConstTrap.ID_dellReturnFromBoost) {
				statusLong = sutil.sClearUPSStatus(statusLong, 16L);
			} else if (trapId == ConstTrap.ID_dellToBypassCommand) {
				statusLong = sutil.sSetUPSStatus(statusLong, 1024L);
			} else if (trapId == ConstTrap.ID_dellClearToBypassCommand) {
				statusLong = sutil.sClearUPSStatus(statusLong, 1024L);
			} else if (trapId == ConstTrap.ID_dellFromBypassCommand) {
				statusLong = sutil.sSetUPSStatus(statusLong, 2048L);
			} else if (trapId == ConstTrap.ID_dellClearFromBypassCommand) {
				statusLong = sutil.sClearUPSStatus(statusLong, 2048L);
			} else if (trapId == ConstTrap.ID_ushaUpsBatteryOpen) {
				statusLong = sutil.sSetUPSStatus(statusLong, 16384L);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromBatteryOpen) {
				statusLong = sutil.sClearUPSStatus(statusLong, 16384L);
			} else if (trapId == ConstTrap.ID_dellShutdownImminent) {
				statusLong = sutil.sSetUPSStatus(statusLong, 32768L);
			} else if (trapId == ConstTrap.ID_dellShutdownImminentOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 32768L);
			} else if (trapId == ConstTrap.ID_ushaTestOver) {
				return;
			} else if (trapId == ConstTrap.ID_ushaUpsBatteryInform) {
				statusLong = sutil.sSetUPSStatus(statusLong, 131072L);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromBatteryInform) {
				statusLong = sutil.sClearUPSStatus(statusLong, 131072L);
			} else if (trapId == ConstTrap.ID_dellUtilityNotPresent) {
				statusLong = sutil.sSetUPSStatus(statusLong, 262144L);
			} else if (trapId == ConstTrap.ID_dellUtilityPresent) {
				statusLong = sutil.sClearUPSStatus(statusLong, 262144L);
			} else if (trapId == ConstTrap.ID_dellBypassNotAvailable) {
				statusLong = sutil.sSetUPSStatus(statusLong, 524288L);
			} else if (trapId == ConstTrap.ID_dellBypassAvailable) {
				statusLong = sutil.sClearUPSStatus(statusLong, 524288L);
			} else if (trapId == ConstTrap.ID_dellInputOverVoltage) {
				statusLong = sutil.sSetUPSStatus(statusLong, 1048576L);
			} else if (trapId == ConstTrap.ID_dellInputOverVoltageOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 1048576L);
			} else if (trapId == ConstTrap.ID_dellInputUnderVoltage) {
				statusLong = sutil.sSetUPSStatus(statusLong, 2097152L);
			} else if (trapId == ConstTrap.ID_dellInputUnderVoltageOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 2097152L);
			} else if (trapId == ConstTrap.ID_dellInputFrequencyOutOfRange) {
				statusLong = sutil.sSetUPSStatus(statusLong, 4194304L);
			} else if (trapId == ConstTrap.ID_dellInputFrequencyOutOfRangeOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 4194304L);
			} else if (trapId == ConstTrap.ID_ushaUpsSitefault) {
				statusLong = sutil.sSetUPSStatus(statusLong, 8388608L);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromSitefault) {
				statusLong = sutil.sClearUPSStatus(statusLong, 8388608L);
			} else if (trapId == ConstTrap.ID_ushaUpsOverloadWarning) {
				statusLong = sutil.sSetUPSStatus(statusLong, 33554432L);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromOverloadWarning) {
				statusLong = sutil.sClearUPSStatus(statusLong, 33554432L);
			} else if (trapId == ConstTrap.ID_ushaUpsOverLoad) {
				statusLong = sutil.sSetUPSStatus(statusLong, 67108864L);
			} else if (trapId == ConstTrap.ID_ushaUpsNotOverLoad) {
				statusLong = sutil.sClearUPSStatus(statusLong, 67108864L);
			} else if (trapId == ConstTrap.ID_ushaUpsBatteryOverCharge) {
				statusLong = sutil.sSetUPSStatus(statusLong, 134217728L);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromBatteryOverCharge) {
				statusLong = sutil.sClearUPSStatus(statusLong, 134217728L);
			} else if (trapId == ConstTrap.ID_ushaUpsChargerfault) {
				statusLong = sutil.sSetUPSStatus(statusLong, 268435456L);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromChargerfault) {
				statusLong = sutil.sClearUPSStatus(statusLong, 268435456L);
			} else if (trapId == ConstTrap.ID_dellInverterOverVoltage) {
				statusLong = sutil.sSetUPSStatus(statusLong, 536870912L);
			} else if (trapId == ConstTrap.ID_dellInverterOverVoltageOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 536870912L);
			} else if (trapId == ConstTrap.ID_dellInverterUnderVoltage) {
				statusLong = sutil.sSetUPSStatus(statusLong, 1073741824L);
			} else if (trapId == ConstTrap.ID_dellInverterUnderVoltageOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 1073741824L);
			} else if (trapId == ConstTrap.ID_dellRectifierOverCurrent) {
				// 2147483648 is 2^31, just past the int range. From here on the masks need the L
				// suffix and the long word.
				statusLong = sutil.sSetUPSStatus(statusLong, 2147483648L);
			} else if (trapId == ConstTrap.ID_dellRectifierOverCurrentOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 2147483648L);
			} else if (trapId == ConstTrap.ID_dellInverterOverCurrent) {
				statusLong = sutil.sSetUPSStatus(statusLong, 4294967296L);
			} else if (trapId == ConstTrap.ID_dellInverterOverCurrentOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 4294967296L);
			} else if (trapId == ConstTrap.ID_dellDClinkOverVoltage) {
				statusLong = sutil.sSetUPSStatus(statusLong, 8589934592L);
			} else if (trapId == ConstTrap.ID_dellDClinkOverVoltageOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 8589934592L);
			} else if (trapId == ConstTrap.ID_dellDClinkUnderVoltage) {
				statusLong = sutil.sSetUPSStatus(statusLong, 17179869184L);
			} else if (trapId == ConstTrap.ID_dellDClinkUnderVoltageOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 17179869184L);
			} else if (trapId == ConstTrap.ID_dellInverterFault) {
				statusLong = sutil.sSetUPSStatus(statusLong, 34359738368L);
			} else if (trapId == ConstTrap.ID_dellInverterOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 34359738368L);
			} else if (trapId == ConstTrap.ID_dellRectifierFault) {
				statusLong = sutil.sSetUPSStatus(statusLong, 68719476736L);
			} else if (trapId == ConstTrap.ID_dellRectifierOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 68719476736L);
			} else if (trapId == ConstTrap.ID_dellOutputShortCircuit) {
				statusLong = sutil.sSetUPSStatus(statusLong, 137438953472L);
			} else if (trapId == ConstTrap.ID_dellOutputShortCircuitOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 137438953472L);
			} else if (trapId == ConstTrap.ID_dellHeatSinkOverTemperature) {
				statusLong = sutil.sSetUPSStatus(statusLong, 274877906944L);
			} else if (trapId == ConstTrap.ID_dellHeatSinkOverTemperatureOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 274877906944L);
			} else if (trapId == ConstTrap.ID_eventEpromFail) {
				statusLong = sutil.sSetUPSStatus(statusLong, 549755813888L);
			} else if (trapId == ConstTrap.ID_clearEpromFail) {
				statusLong = sutil.sClearUPSStatus(statusLong, 549755813888L);
			} else if (trapId == ConstTrap.ID_ushaUpsFanLock) {
				statusLong = sutil.sSetUPSStatus(statusLong, 1099511627776L);
			} else if (trapId == ConstTrap.ID_ushaUpsReturnFromFanLock) {
				statusLong = sutil.sClearUPSStatus(statusLong, 1099511627776L);
			} else if (trapId == ConstTrap.ID_dellDClinkImbalance) {
				statusLong = sutil.sSetUPSStatus(statusLong, 2199023255552L);
			} else if (trapId == ConstTrap.ID_dellDClinkImbalanceOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 2199023255552L);
			} else if (trapId == ConstTrap.ID_dellBypassFrequencyOutOfRange) {
				statusLong = sutil.sSetUPSStatus(statusLong, 17592186044416L);
			} else if (trapId == ConstTrap.ID_dellBypassFrequencyOutOfRangeOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 17592186044416L);
			} else if (trapId == ConstTrap.ID_dellABMOff) {
				// ABM on and off traps return without a write-back, which leaves the long word as
				// it was read.
				return;
			} else if (trapId == ConstTrap.ID_dellABMOn) {
				return;
			} else if (trapId == ConstTrap.ID_dellRemoteEmergencyPoweroff) {
				statusLong = sutil.sSetUPSStatus(statusLong, 16777216L);
			} else if (trapId == ConstTrap.ID_dellRemoteEmergencyPoweroffOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 16777216L);
			} else {
				// unknown trap: status stays untouched
				return;
			}
			// Reached only by ids matched above, because unknown ids return early.
			RmiTool.setDataLong(4198, bufIndex, statusLong);
		}
	}

	/**
	 * Sets mask 4096 in the long word only when value is at least 1 and mask 8 of the int word
	 * checks as 1. Mask 8 is set by ID_upsOutputOff and cleared by ID_upsOutputRestore in
	 * writeUpsStatus. Example: value 30 with the output-off flag set sets 4096, while value 0 or a
	 * restored output clears it. Always returns true.
	 */
	public static boolean writeUpsOnDelay(int bufIndex, int value) {
		synchronized (lockStatus) {
			int upsStatus = RmiTool.getDataInt(4116, bufIndex);
			long statusLong = RmiTool.getDataLong(4198, bufIndex);
			// Both words are read under lockStatus, so this check sees the int value
			// writeUpsStatus last stored for the slot.
			if (value >= 1 && sutil.sCheckUPSStatus(upsStatus, 8) == 1) {
				statusLong = sutil.sSetUPSStatus(statusLong, 4096L);
			} else {
				statusLong = sutil.sClearUPSStatus(statusLong, 4096L);
			}
			RmiTool.setDataLong(4198, bufIndex, statusLong);
		}
		return true;
	}

	/**
	 * Mirrors writeUpsOnDelay: mask 8192 in the long word is set only when value is at least 1 and
	 * mask 8 checks as 0. This 8192 belongs to the long word and is separate from the 8192
	 * load-unbalance mask in the int word. Always returns true.
	 */
	public static boolean writeUpsOffDelay(int bufIndex, int value) {
		synchronized (lockStatus) {
			int upsStatus = RmiTool.getDataInt(4116, bufIndex);
			long statusLong = RmiTool.getDataLong(4198, bufIndex);
			if (value >= 1 && sutil.sCheckUPSStatus(upsStatus, 8) == 0) {
				statusLong = sutil.sSetUPSStatus(statusLong, 8192L);
			} else {
				statusLong = sutil.sClearUPSStatus(statusLong, 8192L);
			}
			RmiTool.setDataLong(4198, bufIndex, statusLong);
		}
		return true;
	}

}
