package manager2;
import com.adventnet.snmp.snmp2.SnmpClient;

import sclass.SSNMPMibClass;

/**
 * Resolves an OID string against the SSNMPMibClass tables (Sinetec1Mibs, RFC1628Mibs); each row
 * holds the OID in column 0, the command number in column 1 and "1" in column 2 for row or branch
 * commands, and a row whose OID starts with "mibEnd" ends each table.
 */
public class replySNMPMgr implements SnmpClient, Runnable
{	
	/* Function calls to process a command passed to it 
	or Process a request which was passed to it */
	
	 // finds the command corresponding to the oid and sets the global variables
    // SNMPMgr.dataOID, SNMPMgr.dataIndex to the oid and to the index
    // for a command with row oids
    public int getCommandNo(String oid)
    {
	int i=0;
	int returnInt=-1;
	String tmpString="", tmpString2 ="";
	int tmpInt=0;
	// Any OID containing "1437" anywhere, not only as an arc, goes to the Sinetec1 table;
	// otherwise any containing "33" goes to the RFC1628 table, and all others return -1 with
	// dataOID and dataIndex untouched.
	if (oid.indexOf("1437")!=-1)
	    {
		i = 0;	// during search always start from first command and go down until you find first command 
		tmpString=(String) SSNMPMibClass.Sinetec1Mibs[i][0];
		tmpString = tmpString + ".";
		while (!tmpString.startsWith("mibEnd"))
		    {
			if (oid.startsWith(tmpString))
			    {
				try {
				    returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
				}
				catch (NumberFormatException e){
				    returnInt=-1;
				}
				break;  // we've found the first command 
			    }
			i++;
			tmpString=(String) SSNMPMibClass.Sinetec1Mibs[i][0];
			tmpString = tmpString + ".";
		       
		    }
		// If no row matched, i stops on the "mibEnd" row, so its column 2 is read here too.
		if ((SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")))
		    {
			// in case a command with row oids or a branch command
			SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			if (oid.startsWith(tmpString))
			    {
				// check for a proper number following the last '.'  it could be -ve or +ve
				tmpString2 = oid.substring(oid.lastIndexOf(".")+1,oid.length());
				try {
				    tmpInt = Integer.parseInt(tmpString2);
				}
				catch (NumberFormatException e){
				    tmpInt = 0;
				}
				if (tmpInt < 0)
				    tmpInt = 0;
				// is proper index number
				SNMPMgr.dataIndex = tmpInt;
			    }
			else  // need not check for invalid numbers for branch case since it will not have an index
			    {
				SNMPMgr.dataIndex=0;
			    }
		    }
	    }
	else
	    {
		if (oid.indexOf("33")!=-1)
		    {
			i = 0;	// during search always start from first command and go down until you find first command 
			tmpString=(String) SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString = tmpString + ".";
			while (!tmpString.startsWith("mibEnd"))
			    {
				if (oid.startsWith(tmpString))
				    {
					try {
					    returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
					}
					catch (NumberFormatException e){
					    returnInt=-1;
					}
					break;  // we've found the first command 
				    }
				i++;
				tmpString=(String) SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString = tmpString + ".";
		       
			    }
			if ((SSNMPMibClass.RFC1628Mibs[i][2].equals("1")))
			    {
				// in case a command with row oids or a branch command
				SNMPMgr.dataOID = (String) SSNMPMibClass.RFC1628Mibs[i][0];
				if (oid.startsWith(tmpString))
				    {
					// check for a proper number following the last '.'  it could be -ve or +ve
					tmpString2 = oid.substring(oid.lastIndexOf(".")+1,oid.length());
					try {
					    tmpInt = Integer.parseInt(tmpString2);
					}
					catch (NumberFormatException e){
					    tmpInt = 0;
					}
					if (tmpInt < 0)
					    tmpInt = 0;
					// is proper index number
					SNMPMgr.dataIndex = tmpInt;
				    }
				else  // need not check for invalid numbers for branch case since it will not have an index
				    {
					SNMPMgr.dataIndex=0;
				    }
			    }
		    }
	    }
	return returnInt;
	
    }

    // finds the command following the given oid and sets SNMPMgr.dataOID and SNMPMgr.dataIndex
    public int getNextCommandNo(String oid)
    {
	int i=0;
	int returnInt=-1;
	String tmpString="", tmpString2 ="";
	int tmpInt=0;
	
	// start searching from first entry in table and then move down looking for
	// one which is greater than ours
	i = 0;	// during search always start from first command and go down until you find first command 
	tmpString=(String) SSNMPMibClass.Sinetec1Mibs[i][0];
	tmpString = tmpString + ".";
	while (!tmpString.startsWith("mibEnd"))
	    {
		// String order, not numeric arc order: "1.10." sorts before "1.9.", so the walk follows
		// the table's textual order.
		if (oid.compareTo(tmpString) > 0)
		    {
			// have not yet reached our oid yet 
			// keep track of last one as you go down looking for one equal to your oid
			try {
			    returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			}
			catch (NumberFormatException e){
			    returnInt=-1;
			}			
			i++;
			tmpString=(String) SSNMPMibClass.Sinetec1Mibs[i][0];
			tmpString = tmpString + ".";
		    }
		else 
		    {
			break; 
		    }
	    }
	// i is incremented in last iteration , so go back 1
	i--;
        tmpString=(String) SSNMPMibClass.Sinetec1Mibs[i][0];
	if ((SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")))
	    {
		// in case a command with row oids or a branch command
		SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
		if (oid.startsWith(tmpString)) // have a table value -- could be last value  so check with startsWith
		{
		    tmpString2 = oid.substring(oid.lastIndexOf(".")+1,oid.length());

		    // check for a proper number following the last '.'  it could be -ve or +ve
		    try {
			tmpInt = Integer.parseInt(tmpString2);
		    }
		    catch (NumberFormatException e)
		    {
			tmpInt = 0;
		    }
		    // the next index is used for indexes from 0 to 30, otherwise the index is reset
		    if ((tmpInt >= 0) && (tmpInt <= 30))
		    {
			SNMPMgr.dataIndex = tmpInt + 1;
		    }
		    else 
		    {
			SNMPMgr.dataIndex = 0;
		    }


		}
		else  // need not check for invalid numbers for branch case since it will not have an index
		{
		    SNMPMgr.dataIndex=0;
		}
	    }
	else
	    {
		// is a common command
		i++;
		SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
		try {
		    returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
		}
		catch (NumberFormatException e){
		    returnInt=-1;
		}			
		if (returnInt == 0)
		    returnInt = -1;   // a zero command number is treated as no command
	    }
	// A -1 here covers both running past the Sinetec1 table and a zero or unparsable command
	// number.
	if (returnInt == -1)    // gone beyond last entry in table so go back to regular commands
	    {
		i = 0;	// during search always start from first command and go down
		tmpString=(String) SSNMPMibClass.RFC1628Mibs[i][0];
		tmpString = tmpString + ".";
		while (!tmpString.startsWith("mibEnd"))
		    {
			// Unlike the first walk, this keeps going while oid is not above the row, so it stops
			// at the first row that sorts below oid, and returns -1 when oid is above the first
			// row.
			if (oid.compareTo(tmpString) <= 0)
			    {
				try {
				    returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
				}
				catch (NumberFormatException e){
				    returnInt=-1;
				}			
				i++;
				tmpString=(String) SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString = tmpString + ".";
			    }
			else 
			    {
				break; 
			    }
		    }
	    }
	
	return returnInt;
	
    }

}
