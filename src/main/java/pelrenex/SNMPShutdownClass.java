/*
 * Stores shutdown settings for up to 100 entries as parallel int arrays, where one index selects
 * the same entry in every array. getShutdownParameter gathers an entry into a ShutdownParameter
 * bean, and setShutdownParameter writes a bean back into the same entry. Both methods touch the
 * same eight arrays, so a bean round-trips unchanged through an entry.
 */
package pelrenex;

import java.io.Serializable;

import pelrenex.bean.ShutdownParameter;

public class SNMPShutdownClass implements Serializable
{
    public final static int INDEX_ENABLEBACKUPTIME = 4200;
    /**
     * Each array has 100 slots, so the two transfer methods accept indexes 0 to 99 only; any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    public int[] enableBackupTime = new int[ 100];

    public final static int INDEX_BATTERYBACKUPTIME = 4201;
    public int[] batteryBackupTime = new int[ 100];

    public final static int INDEX_SYSTEMSHUTDOWNNEEDTIME = 4202;
    public int[] systemShutdownNeedTime = new int[ 100];

    public final static int INDEX_SHUTDOWNBATTERYLOW = 4203;
    public int[] shutdownBatteryLow = new int[ 100];

    public final static int INDEX_SHUTDOWNSYSTEM = 4204;
    public int[] shutdownSystem = new int[ 100];

    public final static int INDEX_SHUTDOWNREMAININGTIME = 4205;
    public int[] shutdownRemainingTime = new int[ 100];

    public final static int INDEX_ENABLEREMAININGTIMESHUTDOWN = 4206;
    public int[] enableRemaingTimeShutdown = new int[ 100];
    
    public final static int INDEX_ISREDUNDANT = 4207;
    public int[] isRedundant = new int[ 100];
    
    public final static int RMI_loadSegment = 4208;
    public int[] loadSegment = new int[ 100];
    
    public final static int RMI_Segment1ShutdownTime = 4209;
    
    public final static int RMI_Segment2ShutdownTime = 4210;
    
    public final static int RMI_SegmentCountdown = 4211;

	/**
	 * Builds a fresh bean from slot index of each array. systemShutdownNeedTime feeds the bean's
	 * UPS off-delay property, and isRedundant is not copied.
	 */
	public ShutdownParameter getShutdownParameter(int index){
		ShutdownParameter para=new ShutdownParameter();
		
		para.setEnableBackupTime(enableBackupTime[index]);
		
		para.setBatteryBackupTime(batteryBackupTime[index]);
		
		para.setEnableRemaingTimeShutdown(enableRemaingTimeShutdown[index]);
		
		para.setShutdownRemainingTime(shutdownRemainingTime[index]);
		
		para.setShutdownBatteryLow(shutdownBatteryLow[index]);
		
		para.setShutdownSystem(shutdownSystem[index]);
		
		para.setUpsOffDelayTime(systemShutdownNeedTime[index]);
		
		para.setLoadSegment(loadSegment[index]);
		
		return para;
	}

	/**
	 * Inverse of getShutdownParameter over the same eight arrays. A null para throws
	 * NullPointerException on the first getter, before any slot changes.
	 */
	public void setShutdownParameter(int index, ShutdownParameter para) {
		enableBackupTime[index]=para.getEnableBackupTime();
		
		batteryBackupTime[index]=para.getBatteryBackupTime();
		
		enableRemaingTimeShutdown[index]=para.getEnableRemaingTimeShutdown();
		
		shutdownRemainingTime[index]=para.getShutdownRemainingTime();
		
		shutdownBatteryLow[index]=para.getShutdownBatteryLow();
		
		shutdownSystem[index]=para.getShutdownSystem();
		
		systemShutdownNeedTime[index]=para.getUpsOffDelayTime();
		
		loadSegment[index]=para.getLoadSegment();
	}
}
