package manager2;

import javax.swing.tree.DefaultMutableTreeNode;

// Builds the tree node for a network agent, including its ports, UPS units, and the
// cabinet and module nodes under each UPS, and sets warning icons where the status
// checks require it.
public class Manager2 implements java.lang.Runnable { 

    public static int osName;
    static int Protocoltmp;

    /**
     * Returns the agent subtree for ID; every query passes the static osName, so it must be set
     * before this is called.
     */
    DefaultMutableTreeNode CreateWANAgentNode(int ID) {

        DefaultMutableTreeNode nodePC;
        DefaultMutableTreeNode[] nodePort = new DefaultMutableTreeNode[5];
        DefaultMutableTreeNode[][] nodeUPS = new DefaultMutableTreeNode[5][256];

        // for gereating tree
        int j,k,p,q ; // for control looping 
        treeNode nodeAgentObj, nodePortObj, nodeUPSObj, nodeModuleObj, nodeCabinetObj; 
        String tmpStr2; // temp string 

        String tmpString; // for some string operation
        // The name comes from 1929, or from 1930 (the address) when that is empty, and finally
        // "Unknown Host".
        tmpStr2 = mautil.magetDataString(osName,1929,ID, 0);
        // this agent name use hostname 
        if(tmpStr2 == null || tmpStr2.equals("")){
            tmpStr2 = mautil.magetDataString(osName,1930,ID, 0);
        }    
        if(tmpStr2 == null || tmpStr2.equals("")){
            tmpStr2 = "Unknown Host";
        }

        // create agent object 
        String  sNodeIP =mautil.magetDataString(osName,1930,ID, 0);
        nodeAgentObj = new treeNode(tmpStr2, sNodeIP, 4);

        nodeAgentObj.setLocation(1);
        nodePC = new DefaultMutableTreeNode(nodeAgentObj);

        // for each PC, it has one or more ports, defined in the Config table
        int iPortNo;
        // A value of 1 at 1952 means the agent is disconnected; it keeps its node with a warning
        // icon and gets no port children.
        if((iPortNo = mautil.magetDataInt(osName,1952 ,ID, 0)) == 1)  { 
            // disconnected already
            iPortNo = 0; // no other info
            nodeAgentObj.setIconStatus(1);
        } else  // get port no for this agent 
            iPortNo = mautil.magetDataInt(osName,1931,ID, 0);

        // nodePort and nodeUPS have room for 5 ports and 256 UPS units per port, so a count above
        // those sizes from the table throws ArrayIndexOutOfBoundsException.
        for(j =0; j < iPortNo; j++) { // for every port, create port object
            // read port name and port index from table
            tmpStr2 = mautil.magetDataStringExt(osName,1932, ID, 
                        0,j);
            if(tmpStr2 == null || tmpStr2.equals(""))
                tmpStr2 = "Unknown Port"; 

            int portIndex = mautil.magetDataIntExt(osName,1946, ID, 
                        0,j);

            // An index outside 0..4 falls back to 0 so the UPS queries below always address one of
            // the five agent ports; the tree slot itself is still indexed by j.
            if(portIndex < 0 || portIndex >= 5){
                portIndex = 0; // default is port1
            }

            nodePortObj = new treeNode(tmpStr2, sNodeIP,5);
            nodePortObj.setLocation(1);
            nodePort[j] = new DefaultMutableTreeNode(nodePortObj);
            nodePC.add(nodePort[j]);

            // Add childs of port ==> UPS
            int iUPSNo =  mautil.magetDataIntExt(osName,1933, ID, 
                    0,j);
            // for UPS linked on this PC port
            for(k=0; k<iUPSNo; k++) {
                // create UPS node as its child
                // if the UPS has user define name use user define name
                int tmpInt3 ; 
                tmpInt3 = mautil.magetUPSInfoInt(osName, 1934, portIndex, 
                        k, ID, 0);
                if(tmpInt3 < 0 || tmpInt3 > 255)
                    tmpInt3 = 0;

                // The address read at 1934 is clamped to 0..255 and then used as the index for
                // 1939; a result of 1 selects the name from 1940 for that address, with no hex
                // suffix appended.
                tmpInt3 = mautil.magetUPSInfoInt(osName, 1939, portIndex, tmpInt3, ID, 0);
                if(tmpInt3 == 1)
                {
                     tmpInt3 = mautil.magetUPSInfoInt(osName, 1934, portIndex, k, 
                      ID, 0);
                      if(tmpInt3 < 0 || tmpInt3 > 255){
                              tmpInt3 = 0; // default value
                      }
                      tmpString  = mautil.magetUPSInfoString(osName,1940, portIndex, 
                              tmpInt3, ID, 0);
                      if(tmpString == null || tmpString.equals(""))
                              tmpString = "Unknown UPS";  
                }
                else
                {
                     tmpString = mautil.magetUPSInfoString(osName,1937, portIndex, k, ID, 0);
                   // if the UPS donot has user define name, user default UPS name
                    if(tmpString == null || tmpString.equals("")) 
                     tmpString = "Unknown UPS";

                //  append the UPS address in hex behind UPS string
                 tmpInt3 = mautil.magetUPSInfoInt(osName, 1934, portIndex, k, ID, 0);
                // Addresses 0x00 to 0x0F get a leading zero so every suffix has two hex digits,
                // e.g. address 10 gives "(0A)" and address 0xC8 gives "(C8)"; values outside
                // 0..255 add no suffix.
                if(tmpInt3 >= 0 && tmpInt3 <= 0x0f) {
                        // if address is from 00 to 0f, add a leading 0
                        try
                        {
                        tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                        }
                        catch(Exception e1)
                        {
                        tmpStr2 ="";
                        }

                        if (!tmpStr2.equals("")){
                           tmpString = tmpString + "(0" + tmpStr2 + ")" ;
                        }
                }
                else if(tmpInt3 >= 0x10 && tmpInt3 <= 0xff) {
                        // if address is from 10 to ff, use it as is
                        try
                        {
                        tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                        }
                        catch(Exception e1)
                        {
                        tmpStr2 ="";
                        }

                        if (!tmpStr2.equals("")){
                            tmpString = tmpString + "(" + tmpStr2 + ")" ;
                        }
                }
                else
                {
                  tmpStr2 ="";
                }
                 }
                nodeUPSObj = new treeNode(tmpString,sNodeIP,6);
                nodeUPSObj.setLocation(1);

                // set UPS ID into it 
                nodeUPSObj.setUPSAddress(mautil.magetUPSInfoInt(osName, 1934, portIndex, k, ID, 0));
                nodeUPS[j][k] = new DefaultMutableTreeNode(nodeUPSObj);
                nodePort[j].add(nodeUPS[j][k]);

                // check UPS communication status
                tmpInt3 = mautil.magetUPSInfoInt(osName, 1934,portIndex,k,ID,0);
                // This clamped value is overwritten by the next call, so only the 1936 status
                // reaches the warning checks.
                if(tmpInt3 < 0 || tmpInt3 >= 256) {
                    // invalid UPS, do not concern it
                    tmpInt3 = 0;
                }
                
                tmpInt3 = mautil.magetUPSInfoInt(osName, 1936,portIndex,k,ID,0);

                Protocoltmp = mautil.magetUPSInfoInt(osName,1935,portIndex,k,ID,0);

                // Protocols 0x0D, 0x0F, 0x0B, 0x12 and -1 take the two-argument check with the int
                // from 1951; 0xFF takes the long from 1958; any other protocol uses the status
                // alone.
                if(Protocoltmp != 0x0D && Protocoltmp != 0x0F && Protocoltmp != 0x0B &&
                        Protocoltmp != -1  && Protocoltmp != 0x12){
                    if(Protocoltmp == 0xFF){ // this protocol also reports an extended status
                       long extendStatus = 0;
                        // Unlike the other reads, this call takes no osName argument.
                        extendStatus = mautil.magetUPSLong(1958, portIndex, k, ID, 0);
                       if(checkWarnIcon( tmpInt3,extendStatus)) {

                          // A warning on a UPS also marks its port and agent, so a problem stays
                          // visible when the tree is collapsed.
                          nodeUPSObj.setIconStatus(1);
                          nodePortObj.setIconStatus(1);
                          nodeAgentObj.setIconStatus(1);

		       }
                     }
                      else if(checkWarnIcon( tmpInt3)) {

                        nodeUPSObj.setIconStatus(1);
                        nodePortObj.setIconStatus(1);
                        nodeAgentObj.setIconStatus(1);

                     }
                } else {
                    if(checkWarnIcon(tmpInt3, mautil.magetUPSInfoInt(osName, 1951, 
                                portIndex, k, ID, 0))) { 

                        nodeUPSObj.setIconStatus(1);
                        nodePortObj.setIconStatus(1);
                        nodeAgentObj.setIconStatus(1);
                    }
                }
                    // for those UPS has multi cabinet, show cabinet info instead of one UPS
                    if (iUPSNo == 1){ // check if current UPS as multi cabinet
                        tmpInt3 = mautil.magetUPSInfoInt(osName,
                                1935,
                                portIndex,k,ID,0);
                        if(tmpInt3==0x08 || tmpInt3==0x11)
                        {
                                // Bits 0..7 of this mask mark the cabinets that are present;
                                // tmpintx counts them and tmpinty keeps the highest set bit.
                                int canbStatus = mautil.magetDataIntExt(osName,1942,ID,
                                           0,portIndex);


                                int tmpintx=0;
                                int tmpinty=-1;
                                for(p=0;p<8;p++)
                                      {
                                              if((canbStatus & (1<<p))!=0)
                                              {
                                                      tmpintx++;
                                                      tmpinty=p;
                                              }
                                      }
                                int canbShow = mautil.magetDataIntExt(osName,1944, ID,
                                                   0,portIndex);
                                // With exactly one cabinet and 1944 equal to 0, its modules hang
                                // directly under the UPS with no cabinet level; e.g. mask 0x04
                                // puts modules of cabinet index 2 under the UPS.
                                if(tmpintx==1 && canbShow==0)// only one ups
                                {
                                       p=tmpinty;
                                       int modStatus = mautil.magetUPSInfoInt(osName,1943,
                                                     portIndex,p,ID,0);
                                      for(q = 0;q < 16; q++){ // create its child node===> modules
                                                    if((modStatus & (1<<q))!=0)
                                                    {
                                                      // Bits 0..15 of the 1943 mask mark modules; each one
                                                      // is named and addressed one-based, e.g. bit 3 gives
                                                      // "Module4" with address 4.
                                                      tmpString  = "Module" + String.valueOf(q + 1);
                                                      nodeModuleObj = new treeNode(tmpString, sNodeIP,
                                                                     7);
                                                      nodeModuleObj.setLocation(1);
                                                      nodeModuleObj.setUPSAddress(q + 1);

                                                      DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(nodeModuleObj);
                                                      nodeUPS[j][k].add(modNode);
                                                                        // Module status is read at index p*16+q+1, e.g.
                                                                        // cabinet 1, module bit 2 gives 19; index 0 remains
                                                                        // for the UPS itself.
                                                                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex,
                                                                               p*16+q+1,ID,0);
                                                                        if(checkWarnIcon(tmpInt3)){
                                                                                nodeModuleObj.setIconStatus(1);
                                                                                nodeUPSObj.setIconStatus(1);
                                                                                nodePortObj.setIconStatus(1);
                                                                                nodeAgentObj.setIconStatus(1);
                                                                        }
                                                     }
                                          }
                                }

                                else
                                  {
                                        for(p=0;p<8;p++)
                                        {
                                              // Cabinets whose bit is clear are skipped, so an
                                              // empty mask adds no child under the UPS.
                                              if((canbStatus & (1<<p))==0)continue;
                                              int modStatus = mautil.magetUPSInfoInt(osName,1943,
                                                      portIndex,p,ID,0);
                                              // Cabinet names and addresses are one-based, e.g.
                                              // bit 0 becomes "Cabinet1" with address 1.
                                              tmpString  = "Cabinet" + String.valueOf(p + 1);
                                              nodeCabinetObj = new treeNode(tmpString, sNodeIP,
               								    8);
                                              nodeCabinetObj.setLocation(1);
                                              nodeCabinetObj.setUPSAddress(p + 1);

                                              DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(nodeCabinetObj);
                                                      for(q = 0;q < 16; q++){ // create its child node===> modules
                                                              if((modStatus & (1<<q))==0)continue;
                                                               tmpString  = "Module" + String.valueOf(q + 1);
                                                               nodeModuleObj = new treeNode(tmpString, sNodeIP,
                                                                                            7);
                                                               nodeModuleObj.setLocation(1);
                                                               nodeModuleObj.setUPSAddress(q + 1);

                                                               DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(nodeModuleObj);
                                                               canbNode.add(modNode);
                                                               // Same index layout as the single-cabinet case:
                                                               // p*16+q+1.
                                                               tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex, p*16+q+1,ID,0);
                                                               if(checkWarnIcon(tmpInt3)){
                                                                       // A module warning is passed up through its cabinet,
                                                                       // UPS, port and agent.
                                                                       nodeModuleObj.setIconStatus(1);
                                                                       nodeCabinetObj.setIconStatus(1);
                                                                       nodeUPSObj.setIconStatus(1);
                                                                       nodePortObj.setIconStatus(1);
                                                                       nodeAgentObj.setIconStatus(1);
                                                               }
                                                      }
                                                      // The cabinet is attached after all its modules have
                                                      // been added.
                                                      nodeUPS[j][k].add(canbNode);
                                              }
                                 }
                        }
                    }

            }
        } 

    return nodePC;
    }
}
