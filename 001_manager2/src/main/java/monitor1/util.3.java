package monitor1;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.comm.CommPortIdentifier;
import javax.swing.UIManager;
import privozo.sutil;

public class util  
{
	// COM port retated code
	
	static int portOpen1 = 0;
	static int portOpen2 = 0;
	static int portOpen3 = 0;
	static int portOpen4 = 0;
	
	static int usbOpen = 0;

	static ThreadComEx tCom1,tCom2,tCom3,tCom4;
	
	static ThreadUSB tUSB;
	
	static ModemCom modemCom;
	
	static DialModem dialmodem;
	
	static SchDialog schframe;
	
	static 
	{
		tCom1 = null;
		tCom2 = null;
		tCom3 = null;
		tCom4 = null;
		
		tUSB = null;
		modemCom = null;
		dialmodem = null;
	}
	
	void addComPort(int osName)
{	
	int tmpInt = 0;
	String sPortName = null;
	
	tmpInt = cclgetDataInt(Monitor1.osName,2207,-1,0);
	if (tmpInt < 0 || tmpInt > 4)
		tmpInt = 0;
	for (int i=0;i<tmpInt;i++)
	{

		sPortName = cclgetDataString(Monitor1.osName,2208,i,0);
		CommPortIdentifier.addPortName(sPortName,CommPortIdentifier.PORT_SERIAL,null);				
	}
}
	
int checkBeep()
{	
	int portNo = 0,upsNo = 0,tmpInt = 0,test_status=0,portIndex = 0;
	
	boolean beepACFail = false,beepCommLost = false,beepUPSFail = false,beepBypass = false,beepOverLoad = false,
	beepBatLow = false,beepBypassAbnormal = false,beepTestFailed = false,beepOutputOff = false;
	
	if (cclgetDataInt(Monitor1.osName,321,5,0) == 1)
		beepACFail = true;
	
	if (cclgetDataInt(Monitor1.osName,321,4,0) == 1)
		beepCommLost = true;
	
	if (cclgetDataInt(Monitor1.osName,321,2,0) == 1)
		beepUPSFail = true;
	
	if (cclgetDataInt(Monitor1.osName,321,6,0) == 1)
		beepBypass = true;
	
	if (cclgetDataInt(Monitor1.osName,321,3,0) == 1)
		beepOverLoad = true;
	
	if (cclgetDataInt(Monitor1.osName,321,0,0) == 1)
		beepBatLow = true;
	
	if (cclgetDataInt(Monitor1.osName,321,21,0) == 1)
		beepBypassAbnormal = true;
	
	if (cclgetDataInt(Monitor1.osName,321,8,0) == 1)
		beepTestFailed = true;
	
	if (cclgetDataInt(Monitor1.osName,321,89,0) == 1)
		beepOutputOff = true;
	
	portNo = cclgetDataInt(Monitor1.osName,2201,-1,0);
	
	
	for (int i=0;i<portNo;i++)
	{	
		
		portIndex = cclgetDataInt(Monitor1.osName,2209,i,0);
		if (portIndex != -1)
		{	
			upsNo = cclgetDataInt(Monitor1.osName,2203,portIndex,0);
			
			if (upsNo > 0 && upsNo <= 256)
			{	
				for (int upsIndex=0;upsIndex<upsNo;upsIndex++)
				{
						tmpInt = cclgetUPSInfoInt(Monitor1.osName,701,portIndex,upsIndex,-1,0);					
	
						if (beepACFail && sutil.sCheckUPSStatus(tmpInt,32) == 1)
							return 1;
						
						if (beepCommLost && sutil.sCheckUPSStatus(tmpInt,16) == 1)
							return 1;
						
						if (beepUPSFail && sutil.sCheckUPSStatus(tmpInt,1) == 1)
							return 1;
						
						if (beepBypass && sutil.sCheckUPSStatus(tmpInt,64) == 1)
							return 1;
						
						if (beepBatLow && sutil.sCheckUPSStatus(tmpInt,2) == 1)
							return 1;
						
						if (beepOverLoad && sutil.sCheckUPSStatus(tmpInt,4) == 1)
							return 1;
						
						if (beepBypassAbnormal && sutil.sCheckUPSStatus(tmpInt,65536) == 1)
							return 1;
						
						
						if (beepOutputOff && sutil.sCheckUPSStatus(tmpInt,8) == 1)
							return 1;
						
						test_status = cclgetUPSInfoInt(Monitor1.osName,601,portIndex,upsIndex,-1,0);					
						if (beepTestFailed && test_status == 3)
							return 1;
						
						if (checkDELLAlarm(portIndex,upsIndex))
							return 1;
							
				}
		}		
		}
		
	}	
	
	return 0;	
}

private boolean checkDELLAlarm(int portIndex,int upsIndex)
{
	boolean beep = false;
	int baseIndex = 57;
	// Status bit for each alarm; the beep setting is at baseIndex + i except for a few entries
	long[] mapArray = {2L, 16384L, 32768L, 0L, 131072L, 262144L, 0L, 1048576L, 2097152L, 4194304L, 8388608L,
			16777216L, 33554432L, 67108864L, 134217728L, 268435456L, 536870912L, 1073741824L, 2147483648L,
			4294967296L, 8589934592L, 17179869184L, 34359738368L, 68719476736L, 137438953472L, 274877906944L,
			549755813888L, 1099511627776L, 2199023255552L, 4398046511104L, 8796093022208L, 17592186044416L};
	long currentStatus = new util().cclgetUPSInfoLong(Monitor1.osName,744,portIndex,upsIndex,0);
	
	for (int i=0;i<mapArray.length;i++)
	{
		if (i == 1)
		{
			if (cclgetDataInt(Monitor1.osName,321,13,0) == 1
					&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
			{
				beep = true;
				return beep;
			}
		}
		else if (i == 4)
		{
			if (cclgetDataInt(Monitor1.osName,321,28,0) == 1
					&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
			{
				beep = true;
				return beep;
			}
		}
		else if (i == 10)
		{
			if (cclgetDataInt(Monitor1.osName,321,11,0) == 1
					&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
			{
				beep = true;
				return beep;
			}
		}
		else if (i == 15)
		{
			if (cclgetDataInt(Monitor1.osName,321,16,0) == 1
					&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
			{
				beep = true;
				return beep;
			}
		}
		else if (i == 27)
		{
			if (cclgetDataInt(Monitor1.osName,321,24,0) == 1
					&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
			{
				beep = true;
				return beep;
			}
		}
		else if (cclgetDataInt(Monitor1.osName,321,i + baseIndex,0) == 1
				&& sutil.sCheckUPSStatus(currentStatus,mapArray[i]) == 1L)
		{
			beep = true;
			return beep;
		}
	}
	return beep;
}
	
int mPopupSch(String message,int useTimer,int UpDown,int Secs)
{
	boolean packFrame = false;
	
	// No popup on these platforms
	switch (Monitor1.osName)
	{
	case 8:
	case 9:
	case 13:
	case 14:
	case 15:
	case 16:
	case 17:
	case 20:
	case 24:
	case 28:
		return 1;
	}

//	  Set the application Look and Feel according to the OS
	try 
    {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      setDefaultUI();
      if (schframe != null)
      {
    	  schframe.dispose();
    	  schframe = null;
      }
      
      schframe = new SchDialog(message,useTimer,UpDown,Secs);
      if (packFrame) 
      {
        schframe.pack();
      } 
      else 
      {
        schframe.validate();
      }
      //Center window
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = schframe.getSize();
      if (frameSize.height > screenSize.height) 
      {
    	frameSize.height = screenSize.height;
      }
      
      if (frameSize.width > screenSize.width) 
      {
        frameSize.width = screenSize.width;
      }
      
      schframe.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
      schframe.setVisible(true);
      schframe.show();
      schframe.toFront();
    }
     catch(Exception e) 
     {}
     return 1;
}

void openUSB()
{
	if (usbOpen == 0)
	{	
		if (tUSB == null)
		{
			tUSB = new ThreadUSB(123);
			tUSB.start();
		}
			
		isShutProtocol(4);
		ThreadUSB.openPortFlag = 1;
		usbOpen = 1;
	}	
}

void closeUSB()
{
	
	if (usbOpen == 1)
	{
		if (tUSB != null)
		{
			ThreadUSB.foundUPS = 0;
			tUSB.closeBBPort();
			tUSB.stop();
			tUSB = null;
			
			try 
			{
				Thread.sleep(500);
			} 
			catch (InterruptedException e)
			{}
		}
		usbOpen = 0;
	}
}

void openBBPort1(int iBaudRate,String sPortName)
{
	long timeNow;
	if (portOpen1 == 0)
	{
		if (tCom1 == null)
		{
			tCom1 = new ThreadComEx(123,0);
			tCom1.start();
		}
		
			
		tCom1.sPortName = sPortName;
		tCom1.nBaudRate = iBaudRate;
		tCom1.openPortFlag = 1;
		
		timeNow = System.currentTimeMillis();
		
		while ((tCom1.openPortFlag == 1 || tCom1.portOpening == 1) && ((System.currentTimeMillis() - timeNow) < 100000))
		{
			try 
            {
				Thread.sleep(100);
      		} catch (Exception e) {}
		}
		
		if (tCom1.portOpen == 0)//打开失败
		{
			if (isShutProtocol(0))
			{
				portOpen1 = 1;
				return;
			}	
			
			
			
			tCom1.closeBBPort();
			tCom1.stop();
			tCom1 = null;
			return;
		}
			
		portOpen1 = 1;		
	}
}

void closeBBPort1()
{
	if (portOpen1 == 1)
	{
		if (tCom1 != null)
		{
			tCom1.foundUPS = 0;
			
			tCom1.closeBBPort();
			tCom1.stop();
			tCom1 = null;
			
			try 
		    {
		    		Thread.sleep(500);
		    } 
			catch (InterruptedException e){}
		}
		portOpen1 = 0;
	}
}

void openBBPort2(int iBaudRate,String sPortName)
{
	long timeNow;
	if (portOpen2 == 0)
	{

		if (tCom2 == null)
		{
			tCom2 = new ThreadComEx(123,1);
			tCom2.start();
		}
		
			
		tCom2.sPortName = sPortName;
		tCom2.nBaudRate = iBaudRate;
		tCom2.openPortFlag = 1;
		
		timeNow = System.currentTimeMillis();
		while ((tCom2.openPortFlag == 1 || tCom2.portOpening == 1) && ((System.currentTimeMillis() - timeNow) < 100000))
		{
			try 
            {
				Thread.sleep(100);
      		} catch (Exception e) {}
		}
		
		if (tCom2.portOpen == 0)//打开失败
		{
			
			if (isShutProtocol(1))
			{
				portOpen2 = 1;
				return;
			}	
				
			tCom2.closeBBPort();
			tCom2.stop();
			tCom2 = null;
			return;
		}

			
		portOpen2 = 1;
	}
}

void closeBBPort2()
{
	if (portOpen2 == 1)
	{
		if (tCom2 != null)
		{
			tCom2.foundUPS = 0;
			
			tCom2.closeBBPort();
			tCom2.stop();
			tCom2 = null;
			
			try 
		    {
		    		Thread.sleep(500);
		    } 
			catch (InterruptedException e){}
		}
		portOpen2 = 0;
	}
}

void openBBPort3(int iBaudRate,String sPortName)
{
	long timeNow;
	if (portOpen3 == 0)
	{
		if (tCom3 == null)
		{
			tCom3 = new ThreadComEx(123,2);
			tCom3.start();
		}
		
			
		tCom3.sPortName = sPortName;
		tCom3.nBaudRate = iBaudRate;
		tCom3.openPortFlag = 1;
		
		timeNow = System.currentTimeMillis();
		while ((tCom3.openPortFlag == 1 || tCom3.portOpening == 1) && ((System.currentTimeMillis() - timeNow) < 100000))
		{
			try 
            {
				Thread.sleep(100);
      		} catch (Exception e) {}
		}
		
		if (tCom3.portOpen == 0)//打开失败
		{
			if (isShutProtocol(2))
			{
				portOpen3 = 1;
				return;
			}	

			tCom3.closeBBPort();
			tCom3.stop();
			tCom3 = null;
			return;
		}

			
		portOpen3 = 1;		
	}
}

void closeBBPort3()
{
	if (portOpen3 == 1)
	{
		if (tCom3 != null)
		{
			tCom3.foundUPS = 0;
			
			tCom3.closeBBPort();
			tCom3.stop();
			tCom3 = null;
			
			try 
		    {
		    		Thread.sleep(500);
		    } 
			catch (InterruptedException e){}
		}
		portOpen3 = 0;
	}
}

void openBBPort4(int iBaudRate,String sPortName)
{
	long timeNow;
	if (portOpen4 == 0)
	{
		if (tCom4 == null)
		{
			tCom4 = new ThreadComEx(123,3);
			tCom4.start();
		}
		
		tCom4.sPortName = sPortName;
		tCom4.nBaudRate = iBaudRate;
		tCom4.openPortFlag = 1;
		
		timeNow = System.currentTimeMillis();
		while ((tCom4.openPortFlag == 1 || tCom4.portOpening == 1) && ((System.currentTimeMillis() - timeNow) < 100000))
		{
			try 
            {
				Thread.sleep(100);
      		} catch (Exception e) {}
		}
		
		if (tCom4.portOpen == 0)//打开失败
		{
			if (isShutProtocol(3))
			{
				portOpen4 = 1;
				return;
			}
			
			tCom4.closeBBPort();
			tCom4.stop();
			tCom4 = null;
			return;
		}
			
		portOpen4 = 1;		
	}
}

void closeBBPort4()
{
	if (portOpen4 == 1)
	{
		if (tCom4 != null)
		{
			tCom4.foundUPS = 0;
			
			tCom4.closeBBPort();
			tCom4.stop();
			tCom4 = null;
			
			try 
		    {
		    		Thread.sleep(500);
		    } 
			catch (InterruptedException e){}
		}
		portOpen4 = 0;
	}
}

String displayText (byte[] bytes, int byteCount) 
{
	byte[] nb = new byte[byteCount * 4];
	int idx = 0;
	for (int i = 0; i < byteCount; i++) 
	{
		if (Character.isISOControl ((char)bytes[i]) && 
	    	!Character.isWhitespace ((char)bytes[i]))
	    {
			nb[idx++] = '<';
			nb[idx++] = '^';
			nb[idx++] = (byte)(bytes[i] + 0x40);
			nb[idx++] = '>'; 
	    } else 
	    {
	    	nb[idx++] = bytes[i];
	    }
	}
	String str = new String (nb, 0, idx);
	return str;
}




void SendTestPager()
{
	int nSend = 0;
  String sPort = null;
  
  sPort = cclgetDataString(Monitor1.osName,297,-1,0);
  if (dialmodem == null)
  {
	  new util().updateCOMPort();
	  dialmodem = new DialModem(123,sPort,9600,nSend);
	  dialmodem.start();
  }
  
}

public void SendPager(int nID)
{
  String sPort = null;
   
  sPort = cclgetDataString(Monitor1.osName,297,-1,0);
  if (dialmodem == null)
  {
	  new util().updateCOMPort();
	  dialmodem = new DialModem(123,sPort,9600,nID);
	  dialmodem.start();
  }

}

static void SendModemCommand(String tmpCommand,String sPort,
					   int iBaudrate,String sContent,
					   String sPhones,int iSMSLocale)
{
	if (tmpCommand.length() <= 0)
		return ;
	
	if (modemCom == null)
	{
		modemCom = new ModemCom(123,sPort,iBaudrate,1000,tmpCommand,sContent,sPhones,iSMSLocale);
		modemCom.start();
	}
	 else
	 {
		 ModemCom.ismsWrite++;
		 if (ModemCom.ismsWrite >= 128)
			 ModemCom.ismsWrite = 0;
		 ModemCom.receivePhones[ModemCom.ismsWrite] = sPhones;
		 ModemCom.sMsg[ModemCom.ismsWrite] = sContent;
	 }
}
		

public static void SendSMS(String sContent,int index)
 {
	int tmpInt = 0;
	String recvPhone = null,sPort = null,sendPhone = null,
		password = null;
  
  int nSend = 0;
  tmpInt = cclgetDataInt(Monitor1.osName,319,index,0);
  if (tmpInt != 1) return ;
  nSend = cclgetDataInt(Monitor1.osName,265,-1,0);
  recvPhone = cclgetDataString(Monitor1.osName,268,-1,0);
  if (nSend == 0)
  {
	  
	  int iURL = cclgetDataInt(Monitor1.osName,266,-1,0);
	  sendPhone = cclgetDataString(Monitor1.osName,267,-1,0);
	  password = cclgetDataString(Monitor1.osName,269,-1,0);
      netSendSMS(iURL,sendPhone,recvPhone,password,sContent);
  }
  else      
  {
	    sPort = cclgetDataString(Monitor1.osName,270,-1,0);
	    int iBaudrate = 0;
	    iBaudrate = cclgetDataInt(Monitor1.osName,271,-1,0);
	    int iSMSLocale = cclgetDataInt(Monitor1.osName,2124,-1,0);
	    
	    SendModemCommand("SMS",sPort,iBaudrate,sContent,recvPhone,iSMSLocale);

  }
  return ;
}
 


public void SendTestSMS() 
{

  int nSend = 0;
  nSend = cclgetDataInt(Monitor1.osName,272,-1,0);
  String sContent = "Congratulations! Your SMS settings are right.";
  String recvPhone = cclgetDataString(Monitor1.osName,275,-1,0);
  
  if (nSend == 0)
  {
     
    int iURL = cclgetDataInt(Monitor1.osName,273,-1,0);
    String sendPhone = cclgetDataString(Monitor1.osName,274,-1,0);
    String password = cclgetDataString(Monitor1.osName,276,-1,0);
    
    netSendSMS(iURL,sendPhone,recvPhone,password,sContent);
  }
  else
  {
      
	String  sPort = cclgetDataString(Monitor1.osName,277,-1,0);
    int iBaudrate = cclgetDataInt(Monitor1.osName,278,-1,0);
    
    int iSMSLocale = cclgetDataInt(Monitor1.osName,2126,-1,0);

    SendModemCommand("TESTSMS",sPort,iBaudrate,sContent,recvPhone,iSMSLocale);
  }
}



public static void  netSendSMS(int iURL,String sendPhone,String recvPhone,
				String password,String sContent)
{
	if (iURL == 0)
	{
	    URL server = null;
	    String tmpNumber = "";
	    int first=0;
	    int second = 0;
	    // Numbers are sent in pairs, separated by commas
	    second = recvPhone.indexOf(',',0);
	    if (second != -1)
	    {
	        tmpNumber = recvPhone.substring(first, second);
	        first = second + 1;
	        second = recvPhone.indexOf(',',first);
	        if (second != -1)
	        {
	          tmpNumber += ",";
	          tmpNumber += recvPhone.substring(first,second);
	        }
	    }
	    else
	      tmpNumber = recvPhone;
	    String url = "http://sms.sohu.com/message/freesend.php";
	    try 
	    {
	      while (!tmpNumber.equals(""))
	      {
	        server = new URL(url);
	        // Create the connection.
	        HttpURLConnection connection = (HttpURLConnection) server.openConnection();
	        connection.setRequestMethod("GET");
	        connection.setDoOutput(true);
	        String tmpString = "message=";
	        tmpString += sContent;
	        tmpString += "&tonumber=";
	        tmpString += tmpNumber;
	        tmpString += "&username= ";
	        tmpString += "&usernumber=";
	        tmpString += sendPhone;
	        tmpString += "&password=";
	        tmpString += password;
	        PrintWriter out = new PrintWriter(connection.getOutputStream());
	        out.println(tmpString);
	        out.close();
	        // Read and discard the response.
	        
	        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
	          String line = null;
	          while ((line = in.readLine()) != null) 
	          {
	          }
	          in.close();
	          connection.disconnect();
	                
	        // Take the next numbers.
	        tmpNumber = "";
	        if (second != -1)
	        {
	          first = second + 1;
	          second = recvPhone.indexOf(',',first);
	          if (second != -1)
	          {
	            tmpNumber = recvPhone.substring(first,second);
	            first = second + 1;
	            second = recvPhone.indexOf(',',first);
	              if (second != -1)
	              {
	                tmpNumber += ",";
	                tmpNumber += recvPhone.substring(first,second);
	              }
	          }
	        }
	      }
	    } catch (Exception e) {
	      System.out.println("sms exception=" + e.toString());
	    }
	}
	else if (iURL == 1)
	{
	    URL server = null;
	    int first=0;
	    int second = 0;
	    String tmpNumber = "";
	    // Numbers are sent one at a time, separated by commas
	    second = recvPhone.indexOf(',',0);
	    if (second != -1)
	    {
	        tmpNumber = recvPhone.substring(first, second);
	    }
	    else
	      tmpNumber = recvPhone;
	    String url = "http://www.smschina.com/sms/sendsms.php";
	    try 
	    {
	      while (!tmpNumber.equals(""))
	      {
	        server = new URL(url);
	        // Create the connection.
	        HttpURLConnection connection = (HttpURLConnection) server.openConnection();
	        connection.setRequestMethod("POST");
	        connection.setDoOutput(true);
	        String tmpString = "phone=";
	        tmpString += tmpNumber;
	        tmpString += "&content=";
	        tmpString += sContent;
	        tmpString += "&mycode=";
	        tmpString += sendPhone;
	        tmpString += "&mypw=";
	        tmpString += password;
	        PrintWriter out = new PrintWriter(connection.getOutputStream());
            out.println(tmpString);
            out.close();
            // Read and discard the response.
            
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
              String line = null;
              while ((line = in.readLine()) != null) 
              {
              }
              in.close();
              connection.disconnect();
	                
	        // Take the next number.
	        tmpNumber = "";
	        if (second != -1)
	        {
	          first = second + 1;
	          second = recvPhone.indexOf(',',first);
	          if (second != -1)
	          {
	            tmpNumber = recvPhone.substring(first,second);
	          }
	        }
	      }
	    } catch (Exception e) {
	      System.out.println("sms exception=" + e.toString());
	    }
	}
}

}
