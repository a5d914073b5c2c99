/*
 * Carries the shutdown settings as a serializable bean: eight int fields, each with a default, a
 * getter and a setter. The setters store values unchanged, with no range checks, so any int,
 * including a negative one, is kept as given. The flag-style fields default to 0 and the three
 * time fields default to 600, 120 and 120.
 */
package pelrenex.bean;

import java.io.Serializable;

public class ShutdownParameter  implements Serializable{
	/**
	 * A fixed serialVersionUID keeps objects written earlier readable after this class is
	 * recompiled, as long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	private int enableBackupTime = 0;//使能UPS后备时间
	/**
	 * It defaults to 600 and keeps that value until setBatteryBackupTime is called.
	 */
	private int batteryBackupTime = 600;
	private int upsOffDelayTime = 120;
	private int shutdownBatteryLow = 0;//在电池低时关闭
	private int shutdownSystem = 0;
	private int shutdownRemainingTime = 120;//剩余多少时间时开始关闭
	private int enableRemaingTimeShutdown = 0;//是否使能剩多时间关闭
	/**
	 * It defaults to 0, and setLoadSegment stores any value passed without checking it.
	 */
	private int loadSegment = 0;//被关闭操作的负载段
	
	
	public int getEnableBackupTime() {
		return enableBackupTime;
	}
	public void setEnableBackupTime(int enableBackupTime) {
		this.enableBackupTime = enableBackupTime;
	}
	
	public int getBatteryBackupTime() {
		return batteryBackupTime;
	}
	public void setBatteryBackupTime(int batteryBackupTime) {
		this.batteryBackupTime = batteryBackupTime;
	}
	
	public int getUpsOffDelayTime() {
		return upsOffDelayTime;
	}
	public void setUpsOffDelayTime(int upsOffDelayTime) {
		this.upsOffDelayTime = upsOffDelayTime;
	}
	
	public int getShutdownBatteryLow() {
		return shutdownBatteryLow;
	}
	public void setShutdownBatteryLow(int shutdownBatteryLow) {
		this.shutdownBatteryLow = shutdownBatteryLow;
	}
	
	public int getShutdownSystem() {
		return shutdownSystem;
	}
	public void setShutdownSystem(int shutdownSystem) {
		this.shutdownSystem = shutdownSystem;
	}
	
	public int getShutdownRemainingTime() {
		return shutdownRemainingTime;
	}
	public void setShutdownRemainingTime(int shutdownRemainingTime) {
		this.shutdownRemainingTime = shutdownRemainingTime;
	}
	
	public int getEnableRemaingTimeShutdown() {
		return enableRemaingTimeShutdown;
	}
	public void setEnableRemaingTimeShutdown(int enableRemaingTimeShutdown) {
		this.enableRemaingTimeShutdown = enableRemaingTimeShutdown;
	}
	public int getLoadSegment() {
		return loadSegment;
	}
	public void setLoadSegment(int loadSegment) {
		this.loadSegment = loadSegment;
	}
	
	

}
