/*
 * Supplies captions by resource id through mautil, falling back to the raw id when the text is
 * null or empty, and reports platform and language by delegating to RmiTool and Manager2.
 */
package monitor1.snmpm;

import manager2.Manager2;
import manager2.mautil;

import brasanex.snmpm.io.Caption;

public class CaptionImp implements Caption {
    public CaptionImp() {
    }
    public String getCaption(String capid) {
       String name=mautil.tool.magetResourceMsg(capid);
       if(name==null||name.length()==0){
          return capid;
       }
       return name;
    }
    /**
     * The mnemonic is applied only to found text; the id fallback is returned unchanged.
     */
    public String getCaption(String capid,char newMnemonic) {
       String name=mautil.tool.magetResourceMsg(capid);
       if(name==null||name.length()==0){
          return capid;
       }
       return mautil.tool.setMenuMnemonic(name,newMnemonic);
    }
    public boolean isWin() {
        return RmiTool.isWin();
    }
    public boolean isLinux() {
        return RmiTool.isLinux();
    }
    public int getLanguage(){
        return Manager2.Language;
    }

}
