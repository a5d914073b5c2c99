/*
 * Returns true only for protocol numbers 255 and 25, and false for all others.
 */
package manager2;

public class ShowStyle {

	private ShowStyle(){}
	
	public static boolean showShutStyle(int nProtocol){
		
		if(nProtocol == 255||nProtocol==25){
			return true;
		}else{
			return false;
		}
		
	}
}
