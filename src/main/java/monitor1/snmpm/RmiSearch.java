/*
 * Finds the remote UPS search service by joining the monitor or manager RMI base path with the
 * service name and resolving it through Naming.lookup; lookup and cast failures propagate to the
 * caller.
 */
package monitor1.snmpm;

import java.rmi.Naming;

import manager2.Manager2;

import monitor1.Monitor1;

import brasanex.snmpm.rmi.SearchUps;
import brasanex.snmpm.rmi.SearchUpsImp;

public class RmiSearch {
    public static SearchUps getSearchUps(boolean monitor)throws Exception{
      String path;
      if(monitor){
        path=Monitor1.rmiPath;
      }else{
        path=Manager2.rmiPath;
      }
      path=path+"/"+SearchUpsImp.getRmiName();
      SearchUps search=(SearchUps)Naming.lookup(path);
      return search;
    }
}
