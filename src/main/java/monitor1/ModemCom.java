/*
 * Queues text messages and sends them through a GSM modem as PDU-mode SMS. Each constructor call
 * adds a message and its phone list to static 128-slot rings and opens the named serial port. run
 * first checks the modem with AT, then drains the ring. Each message goes to every comma-separated
 * number and is split into chunks of 70 characters. serialEvent appends modem replies to the
 * static mstr2, and the command methods poll it for "OK" under time limits.
 */
package monitor1;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

/**
 * Sends SMS messages through a GSM modem on a serial port.
 */
public class ModemCom extends Thread
                  implements SerialPortEventListener
{
  long minPrime;

/**
 * The enumeration of all the ports found on this computer.
 */
  Enumeration portList;

/**
 * The <code>CommPortIdentifier</code> for port that is found from the given
 * name.  This is the identifier of <code>comport</code>.
 */
  CommPortIdentifier portId;

/**
 * The <code>seriaPort</code> for use by this application.
 */
  static SerialPort modemPort;

/**
 * The <code>OutputStream</code> used to send commands to the modem.
 */
  static OutputStream moutputStream;

/**
 * The <code>InputStream</code> from which modem responses are read.
 */
  static InputStream minputStream;

  int i;
  int numBytes=0;
  byte[] readBuffer=new byte[64];
  String received;
  static String messageString;
  static String mstr2;
  String comport;
  int baudrate;
  /**
   * Zero puts address type 81 into the PDU, and any other value puts 91.
   */
  int iSMSLocale;
  /**
   * Milliseconds slept on each pass of the polling loops.
   */
  final int delay=10;
  static int sendOver = 0;
  static int mloopBreak=0;
  static int modemwait=0;
  /**
   * Ring index of the last queued slot. It is advanced before writing, so the first message goes
   * into slot 1.
   */
  public static int ismsWrite=0;
  /**
   * Ring index of the last sent slot, advanced before reading. The ring is empty when it equals
   * ismsWrite.
   */
  public static int ismsRead=0;
  public static String receivePhones[]=new String[128];
  public static String sMsg[]=new String[128];
  public static String sPhones;
  static String sContent ;

  /**
   * modemPort was just cleared, so each instance tries to open the port again. The port list is
   * read once here and used up by openSerialPort.
   */
  ModemCom(  long minPrime, String comPort, int BaudRate, int ModemWait, String string, String sContent1,  String phones, int iSMSLocale)
  {
    this.minPrime=minPrime;
    sendOver = 0;
    this.iSMSLocale=iSMSLocale;
    modemPort=null;
    comport=comPort;
    modemwait=ModemWait;
    messageString=string;
    baudrate= BaudRate;
    ismsWrite ++;
    if(ismsWrite>=128)
        ismsWrite=0;
    receivePhones[ismsWrite]=phones;
    sMsg[ismsWrite]=sContent1;

    //check if serial port
    portList=CommPortIdentifier.getPortIdentifiers();
    if(null==modemPort)
      openSerialPort();  //comport
     mstr2="";
  }
  void openSerialPort(){

    new util().updateCOMPort();
    while (portList.hasMoreElements())
    {
       portId = (CommPortIdentifier) portList.nextElement();
      if (portId.getPortType()==CommPortIdentifier.PORT_SERIAL)
      {
        if( portId.getName().equals(comport))
        {
         try
         {
           // Opens the port under the owner name "modemCom" with a 2000 ms timeout. On failure
           // modemPort stays null, and run sends nothing.
           modemPort = (SerialPort)portId.open("modemCom",2000);
         }
          catch(Exception me)
           {
            modemPort = null;
            return;

           }
      
         // Each setup step has its own try, so one failure does not skip the steps after it.
         try
         {
           minputStream = modemPort.getInputStream();
         }
         catch (Exception e2)
         {
         }
         try
         {
           moutputStream = modemPort.getOutputStream();
         }
         catch (Exception e2)
         {
         }
         try
         {
           modemPort.addEventListener(this);
         }
         catch (Exception e3)
         {
         }
         try{
          modemPort.notifyOnDataAvailable(true);
         }
        catch ( Exception e4)
        {
        }

         try{
           // Uses the configured baud rate with 8 data bits, 1 stop bit and no parity, and raises
           // DTR and RTS.
           modemPort.setSerialPortParams(baudrate,8,1,0);
           modemPort.setDTR(true);
           modemPort.setRTS(true);      
         }
         catch ( Exception e5)
         {
         }
        }
      }
    }
  }

 
  @Override
  public void run()
  {
   if (null!=modemPort)
   {
    // The queue is drained only if the modem answered AT with OK. Messages are sent one at a time,
    // with a 1 s pause between them.
    if (1==initSendSMS())
    {
      while (ismsRead!=ismsWrite)
      {
         ismsRead++;
         if(ismsRead>=128)
            ismsRead=0;

         sContent=sMsg[ismsRead];
         sPhones= receivePhones[ismsRead];

          reDraw();
          try
          {
           sleep(1000);
          }
         catch(Exception e)
         {}
      }
     }
   closeSerialPort();
   }
  // Marks every queued entry as read, even if nothing was sent, so the next thread starts with an
  // empty queue.
  ismsRead=ismsWrite;
  mstr2="";
  util.modemCom=null;

  }

  /**
   * Requires an open port. run calls it only when modemPort is not null.
   */
  void closeSerialPort()
  {
        modemPort.removeEventListener();
        modemPort.close();
    modemPort=null;
  }
    
  /**
   * Walks sPhones one comma-separated number at a time. For example, "111,222" yields "111" (0..3)
   * and then "222" (4..7), after which istart exceeds iend and the loop ends.
   */
  void reDraw(){
    if(null==moutputStream)
        return;
    readBuffer[0] = 0;
     String s=sPhones;   // comma-separated phone numbers

    if(null!=s && !s.equals("")){
       int istart=0;
       int iend=s.indexOf(',', istart);
       if(-1 == iend)
          iend=s.length();
       while(-1!=iend && istart<iend)
       {
          String s1=s.substring(istart,iend);
            //tests length of the message and seperates in multiple messages
          int tel=70;

          // Messages are sent in UCS2, so 70 characters give 140 bytes, which localSendSMS sends
          // as a length of mlen*2.
          if(sContent.length()>tel)
          {
            int i=0, newi=0;
            String temp;
           
           while(i < sContent.length())
           {
            if(sContent.length() - i > tel){
                
              // Splits after the last space in the 70-character window, or hard at 70 if the
              // window has none. Example: with 100 characters and the last space at index 64, the
              // first chunk is 0..65 and the second is 65..100.
              if(sContent.charAt(i + tel) == ' '){
                newi = i + tel;
              }
              else{
                temp = sContent.substring(i, i + tel);
                if(-1 != temp.lastIndexOf(" ")){
                  newi = i + temp.lastIndexOf(" ") + 1;
                }
                else{
                  newi = i + tel;
                }
              }
            }
            else
             {
                newi = sContent.length();
             }
        
           temp = sContent.substring(i, newi);
        
                localSendSMS(s1,temp);
                
              i = newi;
           }
         }
         else{

         localSendSMS(s1,sContent);
         }

         istart = iend + 1;
         iend = s.indexOf(',',istart);
         if(-1 == iend)
           iend = s.length();
      }//end of while loop
    }
   }

  /**
   * Clears mstr2 before each command, so only that command's reply is checked. Returns 1 only if
   * OK arrives within 2 s of AT. The PDU-mode switch that follows waits up to 1 s, but it does not
   * change the result.
   */
  int initSendSMS()
  {
    int ret=0;
    mstr2="";

    SendCommand("AT\r");

    long current = System.currentTimeMillis();

    while (System.currentTimeMillis() - current < 2000 && mstr2.indexOf("OK", 0) == -1)
    {
      try{Thread.sleep(delay);}
      catch(Exception ex){}
    }

    if(mstr2.indexOf("OK", 0) != -1) ret=1;
    
    mstr2="";
    SendCommand("AT+CMGF=0\r");
    current = System.currentTimeMillis();    
    while (System.currentTimeMillis() - current < 1000 && mstr2.indexOf("OK", 0) == -1)
    {
      try{Thread.sleep(delay);}
      catch(Exception ex){}
    }

    return ret;
    
    
  }


  public void localSendSMS(String phone, String message)
  {
    // Counts the digits in the phone number as two uppercase hex digits, so 11 digits gives "0B".
    String phonelen=Integer.toHexString(phone.length()).toUpperCase();
    if(phonelen.length()<2)
        phonelen="0"+phonelen;
    String sPhone= new util().SmsPhoneTranslate(phone);
    String sContent= new util().SmsMessageTranslateU(message);
    
    int len= sContent.length();
    // Gives the PDU size in octets, excluding the leading SMSC "00". The 16 covers the eight fixed
    // octets written as hex pairs. For example, a 12-character sPhone and a 20-character sContent
    // give (16+12+20)/2 = 24.
    len=(16+sPhone.length()+len)/2;

    String lenth=String.valueOf(len);
    int mlen=message.length();
    
    String messagelen=Integer.toHexString(mlen*2);
    messagelen=messagelen.toUpperCase();
    if(messagelen.length()<2)
        messagelen="0"+messagelen;
 
    SendCommand("AT+CMGF=0\r");
     long current = System.currentTimeMillis();
    // Waits a fixed 1 s without checking the reply, so each part is sent only after that delay.
    while (System.currentTimeMillis() - current < 1000 )
    {
      try{Thread.sleep(delay);}
      catch(Exception ex){}
    }

    String cstemp="AT+CMGS="+lenth;
    cstemp=cstemp+"\r";
    SendCommand(cstemp);
    current = System.currentTimeMillis();
    while (System.currentTimeMillis() - current < 1000 )
    {
      try{Thread.sleep(delay);}
      catch(Exception ex){}
    }

    // Builds an SMSC length of 00, first octet 11 and message reference 00, then the number length
    // and the address type.
    cstemp="001100"+phonelen;
    if(iSMSLocale==0)
        cstemp=cstemp+"81";
    else
        cstemp=cstemp+"91";
        
    cstemp=cstemp+sPhone;

    // Adds protocol identifier 00, data coding 08 (UCS2) and validity A7.
    cstemp=cstemp+"0008A7";
    cstemp=cstemp+messagelen;

    cstemp=cstemp+sContent;

    SendCommand(cstemp);

    current = System.currentTimeMillis();
    while (System.currentTimeMillis() - current < 1000 )
    {
      try{Thread.sleep(delay);}
      catch(Exception ex){}
    }

    // Cleared so that only the reply to Ctrl-Z is checked. That reply is awaited for up to 30 s,
    // and its result is not returned.
    mstr2="";
    // Ctrl-Z terminates the PDU
    char charTemp = 26;
    cstemp = String.valueOf(charTemp);
    SendCommand(cstemp);
    current = System.currentTimeMillis();
    while (System.currentTimeMillis() - current < 30000 && mstr2.indexOf("OK", 0) == -1)
    {
      try{Thread.sleep(delay);}
      catch(Exception ex){}
    }
 
  }
    

    /**
     * Writes one byte per character, 10 ms apart. Write errors are ignored, and nothing happens if
     * no output stream was obtained.
     */
    void SendCommand(String sCommand)
    {
        if(null==moutputStream)
            return;
       readBuffer[0] = 0;
       byte[] bytedata = sCommand.getBytes();
       i=0;
         while(i<sCommand.length())
            {
              try{
                  moutputStream.write(bytedata[i]);
                }
               catch( Exception e ){}
               try{Thread.sleep(10);}catch(Exception we2){}

              i++;
            }
    }

    String displayText(byte []bytes, int byteCount)
   {
     int idx = 0;
     byte []nb = new byte[byteCount * 4];  // worst case allocation message

     for (int i = 0; i < byteCount; i++)
     {
       // Shows a non-whitespace control byte as <^X> by adding 0x40, so byte 26 becomes "<^Z>".
       // Each such byte takes four output bytes, which sets the buffer size.
       if ((Character.isISOControl ((char)bytes[i])) && !(Character.isWhitespace((char)bytes[i])))
       {
         nb[idx++] = (byte) '<';
         nb[idx++] = (byte) '^';
         nb[idx++] = (byte)(bytes[i] + 0x40);
         nb[idx++] = (byte) '>';
       }
       else
         nb [idx++] = bytes[i];
      }

      String text = new String(nb, 0, idx);
      return (text);
    } // endOf  displayText

public void serialEvent(SerialPortEvent event)
{
  switch (event.getEventType())
  {
    case SerialPortEvent.DATA_AVAILABLE:
      try
      {
        // Each read overwrites the buffer from index 0, so numBytes holds only the last read.
        // Reads are capped at 60 bytes so that index 60 is free for the terminator.
        while(minputStream.available()>0)
          numBytes = minputStream.read(readBuffer,0, 60);
        if(numBytes<=60 && numBytes >= 0)
          readBuffer[numBytes]=13;
        else
          numBytes = 0;
        // Sets mloopBreak when the last chunk ends in CR LF.
        if((numBytes>=2) &&(readBuffer[numBytes-2]==13)&&(readBuffer[numBytes-1]==10)){
         mloopBreak = 1; // line ended with CR LF
        }
        if(numBytes > 0){
          received=new String(readBuffer,0,numBytes);
        }
        else
          received = "";

        // This runs on the port's event thread, while the send methods read mstr2 in their polling
        // loops.
        mstr2 = mstr2 + received;
        break;
      }
      catch (Exception e)
      {
        break;
      }

    default:
      break;
  }
}

}  // endOf ModemCom
