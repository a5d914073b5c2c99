/*
 * Links the search interface to a remote SearchUps object over RMI. The stub is looked up through
 * RmiTool on first use and then cached. Any exception in a remote call clears the cache before it
 * is rethrown, so the next call looks the stub up again. getAreas builds the area list from the
 * device table, with the root name first and then each name from field 4002. It marks the area
 * that matches Manager2's selected one. getMaxDevices returns 100.
 */
package monitor1.snmpm;

import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.io.AreaItems;
import brasanex.snmpm.io.SearchIO;
import brasanex.snmpm.rmi.SearchUps;

public class WinpSearchIO implements SearchIO {

  /**
   * Null until first use and after any failed call.
   */
  private SearchUps searchUps;

  public WinpSearchIO() {
  }

  public AreaItems getAreas(){
    AreaItems areas = new AreaItems();
    String selectedArea = manager2.Manager2.getSelectedSnmpArea();
    areas.addArea(RmiTool.getRootAreaName());
    int areaNo = RmiDevice.getAreaNo();
    for(int i = 0;i < areaNo;i ++){
      String area = RmiTool.getDataString(4002,i);// area name array
      areas.addArea(area);
      // The root area is at index 0, so table area i is at i + 1: a match at i = 2 selects 3. If
      // several areas match, the last one wins.
      if(selectedArea != null && selectedArea.equals(area)){
        areas.setSelected(i + 1);
      }
    }
    return areas;
  }
  public int getMaxDevices(){
    return 100;
  }

  public void readSearchData(SearchData sdata) throws Exception {
    try{
      SearchUps search = getSearchUps();
      SearchData d = search.readSearchData();
      // The remote data is copied into the caller's object, so the caller keeps using its own
      // reference.
      sdata.copy(d);
    }
    catch(Exception e){
      resetSearchUps();
      throw e;
    }
  }

  public void readCancel(SearchData sdata) throws Exception{
    try{
      SearchUps search = getSearchUps();
      // The whole remote search data is read, but only the cancel flag is copied.
      SearchData d = search.readSearchData();
      sdata.setCancel(d.getCancel());
    }
    catch(Exception e){
      resetSearchUps();
      throw e;
    }
  }

  public boolean writeSearchData(SearchData sdata) throws Exception{
    try{
      SearchUps search = getSearchUps();
      return search.writeSearchData(sdata);
    }
    catch(Exception e){
      resetSearchUps();
      throw e;
    }
  }

  public void writeSendMes(SearchData sdata)  throws Exception{
    try{
      SearchUps search = getSearchUps();
      search.writeSendMes(sdata);
    }
    catch(Exception e){
      resetSearchUps();
      throw e;
    }
  }

  public void writeReceiveMes(SearchData sdata)  throws Exception{
    try{
      SearchUps search = getSearchUps();
      search.writeReceiveMes(sdata);
    }
    catch(Exception e){
      resetSearchUps();
      throw e;
    }
  }

  public void writeCancel(boolean cancel)  throws Exception{
    try{
      SearchUps search = getSearchUps();
      search.writeCancel(cancel);
    }
    catch(Exception e){
      resetSearchUps();
      throw e;
    }
  }

  public void writeComplete(SearchData sdata)  throws Exception{
    try{
      SearchUps search = getSearchUps();
      search.writeComplete(sdata);
    }
    catch(Exception e){
      resetSearchUps();
      throw e;
    }
  }

  /**
   * RmiTool picks the monitor or manager path at lookup time, so a later mode change takes effect
   * only after a failure clears the cache.
   */
  private SearchUps getSearchUps() throws Exception{
    if(searchUps == null){
      searchUps = RmiTool.getSearchUps();
    }
    return searchUps;
  }

  private void resetSearchUps(){
    searchUps = null;
  }
}
