/*
 * Holds the data for one tree entry: its name, icon status, IP text, board address, type and
 * location. toString returns only the name, which DefaultMutableTreeNode.toString reports for a
 * node holding this object.
 */
package manager2;

public class treeNode
{
	protected String 	m_sName = ""; 		// node name for user-defined
	protected int	 	m_iIconStatus = 0; 	// node status for node icon
	protected String 	m_sIPAddress = "";	// UPS's IP address
	protected int 		m_iUPSAddress = 0;	// UPS's ID in board
	
	/**
	 * The type values run from 0 to 10. Neither the constructors nor setType check that a given
	 * int is one of them.
	 */
	public static final int TYPE_ROOT = 0;
	public static final int TYPE_LAN = 1;
	public static final int TYPE_WAN = 2;
	public static final int TYPE_SNMP = 3;
	public static final int TYPE_AGENT = 4;
	public static final int TYPE_PORT = 5;
	public static final int TYPE_UPS = 6;
	public static final int TYPE_MODULE = 7;
	public static final int TYPE_CABINET = 8;
	
	public static final int TYPE_AREA = 9;
	public static final int TYPE_SNMPDEVICE = 10;
	
	public static final int LOCATION_LAN = 0;
	public static final int LOCATION_WAN = 1;
	
	private int type;
	/**
	 * Location starts as LOCATION_LAN. No constructor sets it, so only setLocation changes it.
	 */
	private int location = LOCATION_LAN;
	
	/**
	 * Delegates with an icon status of 0. Both constructors leave the UPS address at 0 until
	 * setUPSAddress is called.
	 */
	public treeNode (String name, String sIP, int type)
	{
		this(name, sIP, type, 0);
	}

	public treeNode (String name, String sIP, int type, int iIconStatus)
	{
		m_sName = name;
		m_sIPAddress = sIP;
		this.type = type;
		m_iIconStatus = iIconStatus;
	}
	
	public int getIconStatus ()
	{
		return m_iIconStatus;
	}
	
	public String getName ()
	{
		return m_sName;
	}

	public String getIP ()
	{
		return m_sIPAddress;
	}
	
	public String toString ()
	{
		return m_sName;
	}
	
	public int getUPSAddress ()
	{
		return m_iUPSAddress;
	}
	
	public void setName (String sName)
	{
		m_sName = sName;
	}
	
	public void setIP (String sIP)
	{
		m_sIPAddress = sIP;
	}

	public void setIconStatus (int status)
	{
		m_iIconStatus = status;
	}

	public void setUPSAddress (int iAddress)
	{
		m_iUPSAddress = iAddress;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getLocation() {
		return location;
	}

	public void setLocation(int location) {
		this.location = location;
	}
}
