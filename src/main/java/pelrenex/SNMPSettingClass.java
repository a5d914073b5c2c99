/*
 * Keeps three maps: shutdown parameters keyed by IP string, local redundant-UPS entries and remote
 * redundant-UPS entries. Getters hand out the live map, and setters replace the stored reference,
 * so later changes go into whatever map was passed in. The redundant-UPS map is turned into text
 * of the form key=protocol,ip,comPort,model; and parsed back. mapToString and stringToMap act only
 * on INDEX_REDUNDANTUPS; any other index gives an empty string or null.
 */
package pelrenex;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import pelrenex.bean.RedundantUPS;
import pelrenex.bean.ShutdownParameter;

/**
 * <p>Title: SNMPSettingClass.java</p>
 *
 * <p>Description: snmp setting information</p>
 *
 */

public class SNMPSettingClass {
    public final static int INDEX_REDUNDANTUPS=1;
    public final static int INDEX_SHUTDOWNPARA=2;

    /**
     * Adding a second parameter under the same ip replaces the first, and looking up an unknown ip
     * returns null.
     */
    private Map shutdownParameters = new HashMap();

    public ShutdownParameter getShutdownParameter(String ip){
        return (ShutdownParameter)shutdownParameters.get(ip);
    }

    public Map getAllShutdownParameters(){
        return shutdownParameters;
    }

    public void addShutdownParameter(String ip, ShutdownParameter para){
        shutdownParameters.put(ip, para);
    }

    public void removeShutdownParameter(String ip) {
    	shutdownParameters.remove(ip);
    }
    
    /**
     * Stores the given map itself rather than copying it; a null map makes the next get, add or
     * remove throw NullPointerException.
     */
    public void setAllShutdownParameters(Map shutdownParameters){
        this.shutdownParameters = shutdownParameters;
    }

    private Map redundantUPSs = new HashMap();
    private Map reomteRedundantUPSs = new HashMap();

    public Map getRedundantUPSs() {
        return redundantUPSs;
    }

    public void setRedundantUPSs(Map redundantUPSs) {
        this.redundantUPSs = redundantUPSs;
    }

    public Map getRemoteRedundantUPSs() {
        return reomteRedundantUPSs;
    }

    public void setRemoteRedundantUPSs(Map reomteRedundantUPSs) {
        this.reomteRedundantUPSs = reomteRedundantUPSs;
    }

    public static String mapToString(int index, Map map){
        if (index==INDEX_REDUNDANTUPS){
             return getRedundantListString(map);
        }

        return "";
    }

    /**
     * Entries come out in the map's key iteration order, so the text order is not fixed. For
     * example, key k1 with protocol 2, ip h1, comPort c1 and model m1 gives k1=2,h1,c1,m1; and
     * each entry ends with a semicolon. Keys must be Strings and values RedundantUPS; otherwise
     * the casts throw ClassCastException.
     */
    public static String getRedundantListString(Map map){
        StringBuffer ret =new StringBuffer("");
        if (map==null || map.isEmpty()){
            return ret.toString();
        }

        Iterator keys = map.keySet().iterator();
        String key, equal="=", separate_value=",", separate_end=";";

        RedundantUPS value;
         while (keys.hasNext()){
            key = (String)keys.next();
            ret.append(key);
            ret.append(equal);
            value = (RedundantUPS) map.get(key);
            ret.append(value.getProtocol());
            ret.append(separate_value);
            ret.append(value.getIp());
            ret.append(separate_value);
            ret.append(value.getComPort());
            ret.append(separate_value);
            ret.append(value.getModel());
            ret.append(separate_end);
         }
        return ret.toString();
    }

    public static Map stringToMap(int index, String string){
        if (index==INDEX_REDUNDANTUPS){
            return formatRedundantListString(string);
        }

        // Unlike mapToString, which returns an empty string, an unknown index here yields null, so
        // callers must check before use.
        return null;
    }

    /**
     * Splits the text on semicolons, then each piece at its first equals sign. A piece with no
     * equals sign, or one at position 0, is skipped. Empty text gives an empty map. A repeated key
     * keeps the last parsed entry.
     */
    public static Map formatRedundantListString(String string){
        String separate_value=",", separate_end=";";
        Map map = new HashMap();

        StringTokenizer items = new StringTokenizer(string, separate_end);

        String oneItem, key, value;
        while (items.hasMoreTokens()){
            oneItem = items.nextToken();
            int pos = oneItem.indexOf("=");
            if (pos>0){
                key = oneItem.substring(0, pos);
                value = oneItem.substring(pos+1, oneItem.length());
                RedundantUPS redundantUPS = new RedundantUPS();
                try{
                	int start=0;
                	pos = value.indexOf(separate_value);
                	// The continue inside the try jumps to the next token, so a value with fewer
                	// than three commas adds nothing to the map.
                	if (pos==-1) continue;

	                // A protocol that is not a decimal int throws NumberFormatException, which the
	                // catch below prints; the entry is then dropped.
	                redundantUPS.setProtocol(Integer.parseInt(value.substring(start, pos)));

	                start = pos + 1;

	                pos = value.indexOf(separate_value, start);
	                if (pos==-1) continue;

	                redundantUPS.setIp(value.substring(start, pos));

	                start = pos + 1;

	                pos = value.indexOf(separate_value, start);
	                if (pos==-1) continue;

	                redundantUPS.setComPort(value.substring(start, pos));

	                // Everything after the third comma becomes the model, commas included. For
	                // example, 2,h1,c1,m1,x gives the model m1,x.
	                redundantUPS.setModel(value.substring(pos+1, value.length()));

	                // Only reached after all four fields are set, so every stored RedundantUPS has
	                // a protocol, ip, comPort and model.
	                map.put(key, redundantUPS);
                }catch (Exception e){
                	e.printStackTrace();
                }
            }
        }

        return map;
    }
}
