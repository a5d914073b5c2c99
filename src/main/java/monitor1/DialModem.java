package monitor1;

import Serialio.SerInputStream;
import Serialio.SerOutputStream;
import Serialio.SerialConfig;
import Serialio.SerialPortLocal;
import Serialio.modem.Modem;
import Serialio.modem.ModemEvent;
import Serialio.modem.ModemInterfaceProvider;
import Serialio.modem.ModemStatusAcceptor;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;

/**
 * Dials a pager through a modem on a serial port.
 */
public class DialModem extends Thread
                  implements ModemInterfaceProvider, ModemStatusAcceptor
{
  long minPrime;

  Enumeration portList;

/**
 * The <code>seriaPort</code> for use by this application.
 */
  static SerialPortLocal sp;

  static Modem modem=null;
/**
 * Default locale unless changed by application
 */
   Locale curLocale=new Locale("en","US");

  static boolean isConnected=false;
  static boolean isInitialized=false;
  static boolean abortRequest=false;
  static int eventCode;
  static SerOutputStream serOs;
  static SerInputStream serIs;
  int i;

/**
 * The number of communication bytes from the serial port.  Use this to make
 * sure that data is received before looking for any.
 * The buffer into which to read data from the serial port.
 */
  int numBytes=0;
  byte[] readBuffer=new byte[64];

  String received;
  static String mstr2;
  String comport;
  int baudrate;
  static int sendOver = 0;
  static long mddd = 0L;
  int delay=0;
  static int mloopBreak=0;
  static int modemwait=0;
  DialModem( long minPrime,String comPort, int BaudRate, int eventType)
  {

    this.minPrime=minPrime;
    sendOver=0;
    modem = null;
    comport = comPort;
    baudrate = BaudRate;
    eventCode=eventType;
  }
  void openSerialPort(){
// Open default serial port for modem.

      try {
          SerialConfig serCfg=new SerialConfig(comport);
          serCfg.setHandshake(2);
          sp = new SerialPortLocal(serCfg);

// Channel input and output streams to serial port.
          serOs=new SerOutputStream(sp);
          serIs=new SerInputStream(sp);
//***********************  Modem Object **********************
//*** Create communications modem object
          modem=new Modem(this,serOs,serIs);
//*** Set language dependent modem
          modem.setLocale(curLocale);
//*** Set chat script notification object
          modem.setModemStatusAcceptor(this);
//*** Enables/disables expert mode.
          modem.setShowModemStatusExpert(true);
//*** Enables/disables event notification to this object.
          modem.setNotifyBeforeModemEvent(false);
    } catch(Exception ex) {
    }
    }

  public void run()
  {
   sendPager();

   closeSerialPort();

   util.dialmodem = null;

  }

  void closeSerialPort()
  {
    try{
//***********************  close modem Object  *********************
        modem.request(5);
        // modem and sp are static, so clearing them affects every DialModem instance.
        modem = null;
        sp.close();
        sp=null;


    }catch(Exception close_Port_ex)
     {
     }
  }

  public void sendPager()
  {
  // Any failure here, including a port that will not open, is only printed, and run still closes
  // the port and clears util.dialmodem.
  try
  {
// Open default serial port and set the pager type property
        SerialConfig serCfg=new SerialConfig(comport);
        serCfg.setHandshake(2);
        serCfg.setPagerType(1);
        sp = new SerialPortLocal(serCfg);

// Channel input and output streams to serial port.
    serOs=new SerOutputStream(sp);
    serIs=new SerInputStream(sp);

//***********************  Modem Object **********************

//*** Create communications modem object
    modem=new Modem(this,serOs,serIs);
//*** Set language dependent modem
    modem.setLocale(curLocale);

//*** Set chat script notification object

    modem.setModemStatusAcceptor(this);

//*** Enables/disables expert mode.
    modem.setShowModemStatusExpert(true);

//*** Enables/disables event notification to this object.

    modem.setNotifyBeforeModemEvent(false);

//*** Process request to asyncronously initialize modem.
    modem.request(1);

//*** Execute chat script and wait for completion.
    modem.request(6);

    // isInitialized is only set by modemEvent on a completion for request 1, so a failed init ends
    // the page before dialing.
    if (isInitialized != true)
    {
       return;
    }
    String phoneNumber="";
    // Event code 0 dials the stored number alone; every other code builds a pager string from
    // configured parts.
    if(eventCode==0)
    {
        phoneNumber = util.cclgetDataString(Monitor1.osName,298,-1,0); //machin pin
    }
    else
    {
        int tmpInt = util.cclgetDataInt(Monitor1.osName,281,-1,0);
        if(tmpInt==1)
        {
          phoneNumber = util.cclgetDataString(Monitor1.osName,287,-1,0); //at for pager
          tmpInt = util.cclgetDataInt(Monitor1.osName,282,-1,0);
          // Each configured pause count appends ",," once per unit, so a count of 2 adds ",,,,".
          for(int i=0; i<tmpInt; i++)
              phoneNumber = phoneNumber + ",,";
        }
        phoneNumber = phoneNumber + util.cclgetDataString(Monitor1.osName,289,-1,0); //enterprise #
        tmpInt = util.cclgetDataInt(Monitor1.osName,283,-1,0);
        for(int i=0; i<tmpInt; i++)
         phoneNumber = phoneNumber + ",,";
        phoneNumber = phoneNumber + util.cclgetDataString(Monitor1.osName,290,-1,0); //device ID
        tmpInt = util.cclgetDataInt(Monitor1.osName,284,-1,0);
        for(int i=0; i<tmpInt; i++)
         phoneNumber = phoneNumber + ",,";
        // Event codes 1 to 4 map to fixed message digits; any other code sends no digits.
        switch(eventCode)
        {
            case 1:
                phoneNumber=phoneNumber+"102";
                break;
            case 2:
                phoneNumber=phoneNumber+"103";
                break;
            case 3:
                phoneNumber=phoneNumber+"101";
                break;
            case 4:
                phoneNumber=phoneNumber+"104";
                break;
        }

        // Terminator setting 1 appends "#", 2 appends "*", anything else appends nothing.
        tmpInt = util.cclgetDataInt(Monitor1.osName,291,-1,0);
        if(tmpInt==1) //pound
          phoneNumber=phoneNumber+"#";
        else if (tmpInt==2) //star
          phoneNumber=phoneNumber+"*";
     }

     // The number must be set before request 3 starts the dial; request 6 then waits for it to
     // finish.
     modem.setPhoneNumber(phoneNumber);
     modem.request(3);
     modem.request(6);
    modem.request(7);
  }
  catch(Exception io)
       {

        System.out.println("modem exception="+io.toString());
       }
  }

  /** Receives modem status expert information (Interface ModemStatusAcceptor). */
  public void statusMsgEvent(String msg) {
    System.out.println("Modem status: "+msg);
  }

  public void setDTR(boolean onOff) throws IOException {
    sp.setDTR(onOff);
  }


  public String getDevName() {
    return comport;
  }

  public void modemEvent(ModemEvent mev){
    int reqType = mev.getEventRequest();
    int mevType = mev.getEventType();

    System.out.println("mev="+mev);

    // Events for request type 2 are ignored entirely.
    if(reqType==2)
      return;
    // Handle incoming messages.
    switch(mevType)
    {
    case 1:
      System.out.println(mev.getEventMessage());
      System.out.flush();


      break;
    case 3:
      // Ask user for acceptance.
      System.out.println("Hit A <Enter> to answer, or wait 3 rings");
      break;

    // Type 5 marks completion: for request 1 it flags the modem initialized, for request 3 it
    // records the connect message and the connected state.
    case 5:
      if (reqType==1)
      {
        isInitialized=true;
      }

      if(reqType==3)
      {
           String msg;

              msg = new String(modem.getConnectMsg());
              System.out.println(msg);
         isConnected=true;
      }
      break;
    }
    System.out.flush();


  }

}
