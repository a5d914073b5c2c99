/*
 * Remote contract of the local RMI service, which clients reach through a Naming lookup of
 * /SimpleRMIImpl on the configured port. Values are addressed by a group number and an item
 * offset. Accessors are split by type (int, long, String, Map), with variants that add a UPS
 * index, language index or port argument. Every method declares RemoteException, so any call can
 * fail in transport as well as in the server.
 */
package jalnono;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

public interface SimpleRMIInterface extends Remote {

	public long getDataLong(int grpNo, int offset,
							int Index) throws RemoteException;

	/**
	 * Callers in this code pass -1 as Index and 0 as tmpID. They read flags such as group 0 items
	 * 101, 131, 133, 149, 150 and 201, and group 1 item 122.
	 */
	public int getDataInt(int grpNo, int offset, int Index,
						  int tmpID) throws RemoteException;

	public String getDataString(int grpNo, int offset, int tmpID,
								int port) throws RemoteException;

	public String getDataStringExt(int offset, int tmpID, int resID,
								   int grpNo, int idx) throws RemoteException;

	public int getDataIntExt(int grpNo, int offset, int tmpID,
							 int iIndex, int port) throws RemoteException;

	public int getUPSInfoInt(int grpNo, int offset, int tmpID, int iLanguageIndex,
							 int resID, int Index) throws RemoteException;

	public long getUPSInfoLong(int grpNo, int offset, int tmpID,
							   int port, int UPSIndex) throws RemoteException;

	public long getUPSLong(int grpNo, int offset, int tmpID,
		 						 int Index, int idx, int port) throws RemoteException;

	public String getUPSInfoString(int grpNo, int offset, int tmpID,
								   int port, int UPSIndex,
								   int idx) throws RemoteException;

	/**
	 * Callers in this code write integer flags through tValue, passing an empty strValue, -1 as
	 * lValue and 0 as port. For example, ExitAll writes 2 to group 1 item 149 and the launcher
	 * writes 1 or 2 to item 115.
	 */
	public int setData(int iGroupIndex, int iItemIndex, int tValue,
					   String strValue, long lValue, int port) throws RemoteException;

	public int setDataIntExt(int iGroupIndex, int iItemIndex, int iUPSIndex,
							 int tValue, long lValue, int port) throws RemoteException;

	public int setUPSInfoData(int iGroupIndex, int iItemIndex, int iUPSIndex,
							  String strValue, long lValue, int iLanguageIndex,
							  int nLength, int port,
							  int nType) throws RemoteException;

	public int RMIServerExit(int port) throws RemoteException;

	public int RMIServerStop(int port) throws RemoteException;

	public int ReadCFG(int port) throws RemoteException;

	public int WriteCFG(int port) throws RemoteException;

	public int WriteEventLog(int port, String File) throws RemoteException;

	public int WriteDataLog(int port) throws RemoteException ;

	public int InitMemoryWithCFG(int port) throws RemoteException ;

	public int InitMemoryWithoutCFG(int port) throws RemoteException ;

	public void ClearCommandBuffer() throws RemoteException;

	public int SendLongCommand(int lCommand, int iUPSIndex, String strCmd,
							   int lValue, int port) throws RemoteException;

	public int DataLogRecord(int port) throws RemoteException ;

	/**
	 * Yes/no options such as bUseCondition and bLog are carried as int values.
	 */
	public int EventLogRecord(int bUseCondition, int nEventClass,
						  String strDesc1, String strDesc2, String strDesc3,
						  String strDesc4, int bLog, int lRecordPeriod, long lPrevTime) throws
		RemoteException ;

	public int WriteMsgFile(String strFileName) throws RemoteException;

	public void initPelreNex() throws RemoteException;

	public void initPortInfo() throws RemoteException;

	public void setAUPSMasterData(int index) throws RemoteException;

	public void copy3A3ModuleData(int UPSIndex,
								  int masterUPS, int index) throws RemoteException;
	public int WriteSNMPCFG(int index) throws RemoteException;

	public int ReadSNMPCFG(int index) throws RemoteException;

	public void InitSNMPCFG(int index) throws RemoteException;

	public int SNMPEventLog(int ClassCode, String Port1, String Port2, String Port3,
								String Port4, String Port5, String Port6, int iLogProperty) throws RemoteException;

	public void removeSNMPShutdownParameter(String addStr) throws RemoteException;


	/**
	 * The Map is not a Remote object, so RMI passes it by serialization. Its keys and values must
	 * be serializable, and changes the receiver makes to its copy are not seen by the sender.
	 */
	public Map getMap(int methodNO, int id) throws RemoteException;

	public void setMap(Map mp, int methodNO, int id) throws RemoteException;

	public int ImportCFG(String pathName) throws RemoteException;

	public int ExportCFG(String pathName) throws RemoteException;




}
