/*
 * Lists the machine's non-loopback IP addresses as a single semicolon-separated string: count,
 * then type code, then each address followed by ";". The type code records which families were
 * seen: 1 for IPv4 only, 2 for IPv6 only, 3 for both and 0 for none. Any exception replaces the
 * result with "0;0;".
 */
package privozo;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class SutilIpv6 {


	public static String getAllNetInfoLocal(){
		String resultString = "";
		// This builds "0;0;", the value returned on any exception.
		String returnStringError = "0;";
		returnStringError=returnStringError+Integer.toString(0);
		returnStringError=returnStringError+";";

		int count = 0;
		// Each address moves the type through 0, 1 or 2, then 3. Example: an IPv4 address then an
		// IPv6 one gives 0 to 1 to 3, and the result is "2;3;" followed by both addresses.
		int type = 0;
		String addressString = "";

		try {
			Enumeration<NetworkInterface> eInterface = NetworkInterface.getNetworkInterfaces();
			while(eInterface.hasMoreElements())
			{
				NetworkInterface net = eInterface.nextElement();
				// skip loopback and pseudo interfaces
				if( (net.toString().indexOf("Loopback")!=-1) || (net.toString().indexOf("Pseudo-Interface")!=-1) )
					continue;

				// Only interfaces whose text lacks "Loopback" and "Pseudo-Interface" reach this
				// point.
				Enumeration<InetAddress> eInetAddress = net.getInetAddresses();

				while(eInetAddress.hasMoreElements())
				{
					InetAddress address = eInetAddress.nextElement();
					
					//if the address is a Loopback address ,skip .
					if(address.isLoopbackAddress())
						continue;
					
					// The count covers only addresses kept after the loopback checks, so it
					// matches the number of addresses appended.
					count++;
					if(address instanceof Inet6Address)
					{
						Inet6Address address6 = (Inet6Address)address;
						addressString=addressString+address6.getHostAddress();
						addressString=addressString+";";
						if( type == 0){
							type = 2;
						}else if( type == 1){
							type = 3;
						}

					}else{
						// Any address that is not Inet6Address is cast to Inet4Address and handled
						// as IPv4.
						Inet4Address address4 = (Inet4Address)address;
						addressString=addressString+address4.getHostAddress();
						addressString=addressString+";";
						if( type == 0){
							type = 1;
						}else if( type == 2){
							type = 3;
						}

					}

				}
			}
			resultString = Integer.toString(count);
			resultString=resultString+";";
			resultString=resultString+Integer.toString(type);
			resultString=resultString+";";

			// With no addresses the result is "0;0;", the same as the error string, so callers
			// cannot tell the two apart.
			if(count>0)
				resultString=resultString+addressString;

		} catch (Exception e) {
			resultString = returnStringError;
		}

		return resultString;

	}


}
