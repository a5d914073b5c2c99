/*
 * Runs a tray icon process that finds an RMI server object, polls it about once a second, and
 * shows the agent's state in the icon, tooltip and popup menu. main first probes for a running
 * instance by Windows message and hands off to the manager if one answers. Otherwise it builds the
 * hidden TrayIcon2 frame, reads the RMI port from portConfig.rmi and loops forever: it looks up
 * the server, reports the icon as running, raises warning dialogs and switches the menu between
 * start and stop. The static myServerObject and osName are shared by main, the listeners and the
 * static helpers. Menu listeners start or stop the agent, launch the manager or exit.
 */
package trayicon2;

import com.jeans.trayicon.TrayIconCallback;
import com.jeans.trayicon.TrayIconException;
import com.jeans.trayicon.TrayIconPopup;
import com.jeans.trayicon.TrayIconPopupCheckItem;
import com.jeans.trayicon.TrayIconPopupSeparator;
import com.jeans.trayicon.TrayIconPopupSimpleItem;
import com.jeans.trayicon.WindowsTrayIcon;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

import monitor1.Monitor1;
import monitor1.WarnDialog;
import monitor1.util;

import sclass.SPreferenceClass;

import privozo.sutil;

import jalnono.SimpleRMIInterface;

/**
 * Acts both as the hidden Swing window with Minimize and Exit buttons and as the owner of the tray
 * icon; main creates one instance and reads its fields directly from the static polling loop.
 */
public class TrayIcon2 extends JFrame implements ActionListener
{
	/**
	 * Null until a Naming.lookup succeeds, and it keeps its last value when later lookups fail;
	 * every server call in this class sits in a try block, so a null stub or a failed call falls
	 * back to a default.
	 */
	static SimpleRMIInterface myServerObject = null;
	public static final int ENABLE_ITEM = 0;
	public static final int BOLD_ITEM = 1;
	public static final int CHECK_ITEM = 2;
    static WarnDialog warnFrame= null;
	/**
	 * Loaded by mPopupWarn for the locale the server reports; mgetResourceMsg reads from it.
	 */
	static ResourceBundle resTrayicon= null;
	static Locale currentLocale=null;

    public WindowsTrayIcon trayIcon;
    /**
     * Slot 0 holds the started image and slot 1 the stopped image; strToolTip uses the same
     * indexes.
     */
    private Image [] imgTray = new Image[3];
    private String [] strToolTip = new String[3];
    private JButton btnMinimize, btnExit;

	public TrayIconPopupCheckItem item1 = null;
	public TrayIconPopupCheckItem item2 = null;
	public TrayIconPopupSimpleItem item3 = null;
	public TrayIconPopupSimpleItem item4 = null;

	/**
	 * Local view of whether the agent runs: set when the server reports state 1, cleared on state
	 * 0 or 2 and by stopAgent; startAgent launches a process only while it is false.
	 */
	private boolean agentStart=false;
	private static int popupDelay=0;
	/**
	 * Becomes true once the agent is seen running, or once a start is tried with a server stub
	 * present; after that, main's loop no longer starts a stopped agent by itself.
	 */
	private static boolean agentFirstStartOK=false;
	/**
	 * Platform code from sutil.getosName(); code 29 starts and stops the agent through server key
	 * 115 instead of launching processes.
	 */
	static int osName;


    /**
     * The program's main method
     */
    public static void main(String[] args)
	{
        try
        {
			//Check to see if TrayIcon is already running

			String appName=sclass.SVersionClass.getProductName(); //max 16 chars
			// The truncated name is used both to probe for a running instance and to initialise
			// this one, so the two must match.
			int maxLen=16;
			if(appName.length()>maxLen)
				appName=appName.substring(0,maxLen);

			osName=sutil.getosName();


			// A running instance answers through the callback installed in its constructor, which
			// returns 4321; any result other than -1 means this process only launches the manager
			// and returns.
			long result=WindowsTrayIcon.sendWindowsMessage(appName, 1234);
			if (result != -1)
			{
				startManager();
				return;
			}
            //Initialize TrayIcons
            WindowsTrayIcon.initTrayIcon(appName);

            //Create the application form
			TrayIcon2 sampleForm=new TrayIcon2();
            sampleForm.setSize(200, 200);

			//Start the agent
			if(osName!=29)sampleForm.startAgent();

            //Show the tray icon
            while (sampleForm.trayIcon.isVisible() == false)
            {
                // Retries every 2 seconds until the native icon reports visible, so startup blocks
                // until it does.
                sampleForm.trayIcon.setVisible(true);
                try {Thread.sleep(2000);} catch (Exception e){}
            }
            String serverName="";

			serverName="127.0.0.1";



			FileInputStream fis;
			InputStreamReader isr;
			LineNumberReader lnr;

			String filePath="";
			String cclReturn="";
			// Used when the file is missing or its first line does not yield a port.
			String port="2099";

			filePath = sutil.getPath();
			filePath = filePath +"portConfig.rmi";


			try{
				fis  = new FileInputStream(filePath);
				isr =  new InputStreamReader(fis);
				lnr =  new LineNumberReader(isr);
				try{
					cclReturn=lnr.readLine();
					if(cclReturn==null)
						cclReturn="";
					// For a first line "port=2100." the text between the first '=' and the first
					// '.' becomes the port, here 2100; if either character is missing, or '.'
					// comes before '=' so substring throws, the default stays.
					int first=cclReturn.indexOf("=");
					int last=cclReturn.indexOf(".");
					if((first!=-1)&&(last!=-1))
					{
						first++;
						try
						{
							port=cclReturn.substring(first,last);
						}catch (Exception e){}
					}
				}catch(java.io.IOException io)
				{
				}
				lnr.close();
				isr.close();
				fis.close();
			}catch (FileNotFoundException f)
			{
				f.printStackTrace();
			}catch (IOException io)
			{
				io.printStackTrace();
			}
		String tmpStr="rmi://"+serverName;
		tmpStr=tmpStr+":";
		tmpStr=tmpStr+port;
		tmpStr=tmpStr+"/SimpleRMIImpl";


		while(true)
		{
			// Up to six lookups, 8 seconds apart; when all fail, the last stub, or null, is kept
			// and the pass goes on with it.
			try{myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
			}catch (Exception ee)
			{
				try{Thread.sleep(8000);}catch (InterruptedException ie){}
				try{myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
				}catch (Exception eee)
				{
					try{Thread.sleep(8000);}catch (InterruptedException ie){}
					try{myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
					}catch (Exception e)
					{
						try{Thread.sleep(8000);}catch (InterruptedException ie){}
						try{myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
						}catch (Exception eeee)
						{
							try{Thread.sleep(8000);}catch (InterruptedException ie){}
							try{myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
							}catch (Exception eeeee)
							{
								try{Thread.sleep(8000);}catch (InterruptedException ie){}
								try{myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
								}catch (Exception eeeeee)
								{
									// Exit if the configured port has changed
									try{
										// After the sixth failure the config file is read again;
										// if the port it yields differs from the one in use,
										// including a line that no longer yields any port, the
										// icon is removed and the process exits.
										fis  = new FileInputStream(filePath);
										isr =  new InputStreamReader(fis);
										lnr =  new LineNumberReader(isr);
										try{
											cclReturn=lnr.readLine();
											if(cclReturn==null)
												cclReturn="";
											int first=cclReturn.indexOf("=");
											int second=cclReturn.indexOf(".");
											String tmpPort="";
											if((first!=-1)&&(second!=-1))
											{
												first++;
												try
												{
													tmpPort=cclReturn.substring(first,second);
												}catch (Exception ex){}
											}
											if(!port.equals(tmpPort))
											{
												sampleForm.trayIcon.cleanUp();
												System.exit(0);
											}
										}catch(java.io.IOException io){}
										lnr.close();
										isr.close();
										fis.close();
									}catch (FileNotFoundException f){}
									catch (IOException io){}
								}
							}
						}
					}
				}
			}
			try
			{
				// Each pass reports the icon as running and then checks for a quit request; a
				// failed call, such as one to a server that went away, is ignored.
				if(myServerObject!=null)
				{
					myServerObject.setData(osName,150, 1, "",-1,0); //tray icon is running
					try{
						if(2==myServerObject.getDataInt(osName,149,-1,0)) //exit
						{
							exitTrayIcon();
						}
					}catch (Exception e){}

				}
			}catch (Exception e)
			{
				//server  exit
			}

			// With code 29 and no stub ever obtained, the process ends; on other codes the loop
			// keeps polling.
			if (((osName==29)&&(myServerObject==null)))
			{
				sampleForm.trayIcon.cleanUp();
				System.exit(0);
			}

			//Check and see if we need to popup warning box
			if(myServerObject!=null)
				{
				String tmpString="";
				int tmpInt=-1;
				try
				{
					// Key 141 yields a pending warning; null, "-1" or a failed call means nothing
					// to show, and tmpInt only records whether the call succeeded.
					tmpString=myServerObject.getDataString(osName,141,-1,0);
					tmpInt=0;
				}
				catch(Exception e)
				{
					tmpInt=-1;
				}
				if ((tmpInt!=-1)&&(tmpString!=null)&&(!tmpString.equals("-1")))
				{
					mPopupWarn(tmpString,false);
				}

				// Called every pass, so an open dialog that has a timer keeps being raised.
				frontWarnDialog();

			}
			//agent state

			int tmpInt=0;
			try
			{
				// Key 101 gives the agent state: 1 is running, 0 or 2 is stopped, and any other
				// value leaves the display unchanged; a null stub throws here and counts as 0.
				tmpInt=myServerObject.getDataInt(osName,101,-1,0);
			}catch (Exception e)
			{
				System.out.println("trayicon exception="+e.toString());
				tmpInt=0;
			}

		if((tmpInt==0)||(tmpInt==2))
		{	// agent stop

			try{
				// The display switches only while it still shows running, so a steady stopped
				// state makes no native calls on each pass.
				if(sampleForm.agentStart || sampleForm.item1.getCheck())
				{
					sampleForm.trayIcon.setImage(sampleForm.imgTray[1], 16, 16);
					sampleForm.trayIcon.setToolTipText(sampleForm.strToolTip[1]);
					sampleForm.item1.setCheck(false);
					sampleForm.item1.setEnabled(true);
					sampleForm.item2.setCheck(true);
					sampleForm.item2.setEnabled(false);
					sampleForm.agentStart =false;
				}
			}catch(TrayIconException ex){}
			catch(InterruptedException ex){}
			// start the agent once if it has not started yet
			if (!agentFirstStartOK)
			{
				// Repeated on each stopped pass until a stub is present; the first attempt with a
				// stub sets agentFirstStartOK and ends automatic starts.
				sampleForm.startAgent();
				if(myServerObject!=null)
					agentFirstStartOK=true;
			}

			}
		else
		if (tmpInt==1)
		{	// agent start
			agentFirstStartOK=true;
			try{
				// Mirrors the stopped branch: the display switches only if it does not already
				// show running.
				if(!sampleForm.agentStart ||!sampleForm.item1.getCheck())
				{
					sampleForm.trayIcon.setImage(sampleForm.imgTray[0], 16, 16);
					sampleForm.trayIcon.setToolTipText(sampleForm.strToolTip[0]);
					sampleForm.item1.setCheck(true);
					sampleForm.item1.setEnabled(false);
					sampleForm.item2.setCheck(false);
					sampleForm.item2.setEnabled(true);
					sampleForm.agentStart =true;

				}
			}catch(TrayIconException ex){}
			catch(InterruptedException ex){}
		}

		try {Thread.sleep(1000);} catch (Exception e){}
		} //while

        }
        catch (TrayIconException e)
        {
            // Exceptions reaching here, such as a tray icon setup failure, end main.
            System.out.println("Error: " + e.getMessage());
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        catch (Exception ee)
        {
            ee.printStackTrace();
        }
    }
    /**
     * Create a new instance of TrayIcon2
     */
    public TrayIcon2() throws TrayIconException, InterruptedException
	{
        super(sclass.SVersionClass.getProductName());

        // Lets a later launch detect this instance: the probe in main gets 4321 back, which is not
        // -1.
        WindowsTrayIcon.setWindowsMessageCallback(new WindowsMessageCallback());
        String tmpString="Icon"+File.separator;
        imgTray[0] = loadImage(tmpString+"0.gif");
        imgTray[1] = loadImage(tmpString+"1.gif");
        // Slot 2 reuses the stopped image; only slots 0 and 1 are switched by the code here.
        imgTray[2] = loadImage(tmpString+"1.gif");
        strToolTip[0] = "Agent Status--Start";
        strToolTip[1] = "Agent Status--Stop";
        strToolTip[2] = sclass.SVersionClass.getProductName()+" Monitor";

        setIconImage(imgTray[1]);

		JPanel pan=new JPanel();
        //Create buttons to minimize and close the window
        btnMinimize = new JButton("Minimize");
        btnMinimize.addActionListener(this);
        btnExit = new JButton("Exit");
        btnExit.addActionListener(this);
        pan.add(btnMinimize,"South");
        pan.add(btnExit);
		super.getContentPane().add(pan);


        //Create the tray icon
        trayIcon = new WindowsTrayIcon(loadImage(tmpString+"1.gif"), 16, 16);

        trayIcon.setToolTipText(sclass.SVersionClass.getProductName()+" Monitor");
        // PopupTrayMenu reads osName and assigns item1 to item4, which main's loop uses, so osName
        // must be set before the constructor runs.
        trayIcon.setPopup(PopupTrayMenu());

        trayIcon.setVisible(true);
        //Add the restore form listener
        RestoreListener listener = new RestoreListener(false);
        // The listener is built with fromMenu false, so a click on the icon launches the manager.
        trayIcon.addActionListener(listener);

        //Handle form close event by clicking on the X button on the top right
        addWindowListener(new ExitWindowListener(this));
    }

    /**
     * Load an image from the program directory
     */
    public static Image loadImage(String fileName)
    {
        // The name is appended to sutil.getPath() with no separator between them, as main also
        // does for portConfig.rmi.
        return Toolkit.getDefaultToolkit().createImage(sutil.getPath()+fileName);
    }

    /**
     * React to minimize and exit button clicks
     */
    public void actionPerformed(ActionEvent e)
	{
        if (e.getActionCommand().equals("Minimize")) {
            setVisible(false);
        }
        else if (e.getActionCommand().equals("Exit"))
		{
				// First writes 2 to key 115 for the agent, then marks the icon as not running and
				// exits the process.
				exitAgent();
				exitTrayIcon();
        }
    }


    /**
     * This listener starts the manager when the tray icon is clicked
     */
    private class RestoreListener implements ActionListener
    {
        /**
         * Only instances built with false react; the constructor passes false.
         */
        protected boolean from_menu;

        public RestoreListener(boolean fromMenu)
        {
            from_menu = fromMenu;
        }

        /**
            * Will only be called when left button is clicked on tray icon
         */
        public void actionPerformed(ActionEvent e)
		{

			if (!from_menu) {
				startManager();
            }
        }
    }

    /**
     * This callback accepts special Windows messages
     */
    private class WindowsMessageCallback implements TrayIconCallback
    {
        public int callback(int uCallbackMessage)
        {
            return 4321;
        }
    }


    /**
     * Handle tray form exit
     */
    private static class ExitWindowListener extends WindowAdapter
    {
        private final TrayIcon2 owner;
        private ExitWindowListener(TrayIcon2 owner)
        {
            this.owner = owner;
        }

        /**
         * Hides the window, so the process and tray icon keep running.
         */
        public void windowClosing(WindowEvent evt)
        {
            //Hide this form instead of closing
            owner.setVisible(false);
        }
    }

	/**
	 * Menu Exit: same sequence as the window's Exit button.
	 */
	private class ExitListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			exitAgent();
			exitTrayIcon();

		}
	}

	private class StartAgentListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			startAgent();
		}
	}

	/**
	 * Needs resTrayicon, which mPopupWarn loads; a null key is looked up as the empty key, and a
	 * missing entry gives "".
	 */
	public static String mgetResourceMsg(String string)
	{
		String cclReturn="";
		if(string==null)
			string="";
		try
		{
			cclReturn=resTrayicon.getString(string);
			if(cclReturn==null)
				cclReturn="";
		}
		catch (MissingResourceException mre)
		{
			cclReturn="";
		}
	return cclReturn;
	}

	/**
	 * Returns 1 in every case; isMacOS true skips reloading the locale bundle and sharing the
	 * bundle and stub with Monitor1.
	 */
	public static int mPopupWarn(String message,boolean isMacOS)
	{
		boolean packFrame=false;
		boolean  bXserver=false;

		if(!isMacOS)
		{
			// The locale is the SPreferenceClass.locales entry at the index from key 1101; if the
			// call or index fails, the previous static locale stays, and null falls back to the
			// default.
			try{currentLocale=SPreferenceClass.locales[myServerObject.getDataInt(osName,1101,-1,0)];
			}catch (Exception e){}
			if(currentLocale==null)
				currentLocale=Locale.getDefault();

			try
			{
				resTrayicon=ResourceBundle.getBundle("pelrenex.ExMessage",currentLocale);
			}
			catch (java.util.MissingResourceException mre)
			{
				System.out.println(mre.toString());
			}
		}
		try{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			if(!isMacOS)
			{
				Monitor1.resMonitor=resTrayicon;
				Monitor1.myServerObject=myServerObject;
			}
			util.setDefaultUI();
        // Only one warning dialog exists at a time; a new message replaces the old one.
        if(warnFrame!=null)
		{
			warnFrame.dispose();
			warnFrame=null;
		}
			try
			{
				// message format: text[useTimer,upDown,secs,level][portIndex,upsIndex]time
				int first=0;
				// For "Msg[1,0,30,2][3,1]T" this gives eventMessage "Msg", useTimer 1, UpDown 0,
				// Secs 30, level 2, portIndex 3, upsIndex 1 and eventTime "T"; "Msg[1,0,30,2]T"
				// gives eventTime "T" and the shorter constructor.
				int index=message.indexOf("[",0);
				first=index+1;
				String eventMessage=message.substring(0,index);
				index=message.indexOf(",",first);
				int useTimer=Integer.parseInt(message.substring(first,index));
				first=index+1;

				index=message.indexOf(",",first);
				int UpDown=Integer.parseInt(message.substring(first,index));
				first=index+1;

				index=message.indexOf(",",first);
				int Secs=Integer.parseInt(message.substring(first,index));
				first=index+1;

				index=message.indexOf("]",first);
				int level=Integer.parseInt(message.substring(first,index));
				first=index+1;
				int second=-1;
				int third=-1;



				// The second group is taken as present when any '[' and any ',' follow the first
				// ']'.
				second=message.indexOf('[',first);
				third=message.indexOf(',',first);

				if((second!=-1)&&(third!=-1))
				{
					int portIndex=0;

					portIndex=Integer.parseInt(message.substring(second+1,third));
					second=third+1;

					third=message.indexOf("]",second);
					int upsIndex=0;

					if (third!=-1)
						upsIndex=Integer.parseInt(message.substring(second,third));


					// If the second group lacks its ']', third is -1, upsIndex stays 0, and
					// eventTime becomes the whole message.
					String eventTime=message.substring(third+1,message.length());
					warnFrame= new WarnDialog(eventMessage,useTimer,UpDown,Secs,portIndex,upsIndex,eventTime,level);
				}else{
					String eventTime=message.substring(first,message.length());
					warnFrame= new WarnDialog(eventMessage,useTimer,UpDown,Secs,eventTime,level);
				}
			}
			catch (Exception e)
			{
					e.printStackTrace();
			}


			// packFrame is fixed false above, so the dialog keeps its own size and is only
			// validated.
			if (packFrame)
			{
				warnFrame.pack();
			}
			else
			{
				warnFrame.validate();
			}

			// Clamps the size to the screen, then centres it: a 400x300 dialog on a 1024x768
			// screen goes to (312, 234).
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = warnFrame.getSize();
			if (frameSize.height > screenSize.height) {
				frameSize.height = screenSize.height;
			}
			if (frameSize.width > screenSize.width) {
				frameSize.width = screenSize.width;
			}
			warnFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
			warnFrame.setVisible(true);
			warnFrame.show();
			warnFrame.toFront();
			warnFrame.okButtonGetFocus();
			}catch (Exception e){e.printStackTrace();}
	return 1;
	}


    /**
     * With code 29, unless key 115 reads 2 or the read fails, it shows the started icon and writes
     * 0 to key 115; otherwise, while agentStart is false, it runs the monitor app, or for codes
     * 11, 23, 1 and 12, a Net Start of the monitor server.
     */
    void startAgent()
	{
		if (osName==29)
		{
			int tmpInt;
			try
			{
				tmpInt=myServerObject.getDataInt(osName,115,-1,0);
			}catch (Exception e)
			{
				tmpInt=2;
			}
			if(tmpInt!=2)
			{
				try{
					trayIcon.setImage(imgTray[0], 16, 16);
					trayIcon.setToolTipText(strToolTip[0]);
					}catch(TrayIconException ex){}
					catch(InterruptedException ex){}

					try{myServerObject.setData(osName,115, 0, "",-1,0);}catch(Exception e){}
			}
		}
		else
		{
			String [] cmdArray={sclass.SVersionClass.getMonitorAppName(),"  "};
			if (!agentStart)
			{
				try
				{
					Runtime rt = Runtime.getRuntime();
					if((osName!=11)&&(osName!=23)&&(osName!=1)&&(osName!=12))
						rt.exec(cmdArray);
					else
						rt.exec("Net Start "+sclass.SVersionClass.getMonitorServerName());

				} catch (IOException e) {e.printStackTrace();}
			}
		}
	}
	/**
	 * Removes the tray icons and writes 0 to key 150 before exiting, so the server sees the icon
	 * stop.
	 */
	static void exitTrayIcon(){
			WindowsTrayIcon.cleanUp();
			try{myServerObject.setData(osName,150, 0, "",-1,0);}catch(Exception e){} //tray icon not running
			System.exit(0);
	}
    /**
     * Writes 2 to key 115; on code 29, startAgent and stopAgent do nothing while that key reads 2.
     */
    void exitAgent()
	{
		try{myServerObject.setData(osName,115, 2, "",-1,0);}catch(Exception e){}
	}

	private class StopAgentListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			// agentStart is set by main's loop from key 101, so Stop acts only after the server
			// has reported the agent running.
			if(agentStart)
				stopAgent();
		}
	}

    /**
     * With code 29 it writes 1 to key 115 unless that key reads 2; otherwise it clears agentStart,
     * shows the stopped state in the icon and menu, and writes 2 to key 115 through exitAgent.
     */
    void stopAgent()
	{
		if (osName==29)
		{
			int tmpInt;
			try{
				tmpInt=myServerObject.getDataInt(osName,115,-1,0);
			}catch (Exception e){
				tmpInt=2;
			}
			if(tmpInt!=2)
			{
				try{
					trayIcon.setImage(imgTray[1], 16, 16);
					trayIcon.setToolTipText(strToolTip[1]);
				}catch(TrayIconException ex){}
				catch(InterruptedException ex){}

				try{myServerObject.setData(osName,115, 1, "",-1,0);}catch(Exception e){}

			}
		}else
		{
			agentStart=false;
			try{
				trayIcon.setImage(imgTray[1], 16, 16);
				trayIcon.setToolTipText(strToolTip[1]);
				item1.setCheck(false);
				item1.setEnabled(true);
				item2.setCheck(true);
				item2.setEnabled(false);

			}catch(TrayIconException ex){}
			catch(InterruptedException ex){}
			exitAgent();

		}

	}

	private class StartManagerListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			startManager();
		}
	}

    /**
     * Static, so main can call it before any frame exists; a launch failure is ignored.
     */
    static void startManager()
	{
		String [] cmdArray={"manager.exe","  "};
			try
			{
				Runtime rt = Runtime.getRuntime();
				rt.exec(cmdArray);
			} catch (IOException e) {}
	}


    /**
     * Creates the tray popup menu
     */
    public TrayIconPopup PopupTrayMenu()
    {
        //Create a new popup menu
        TrayIconPopup popup = new TrayIconPopup();
        //Create the start agent menu item
        item1 = new TrayIconPopupCheckItem("St&art Agent");
		item1.addActionListener(new StartAgentListener());
		item1.setCheck(true);
		item1.setEnabled(false);
		// Start carries three listeners: it starts the agent, checks and disables itself, and,
		// through the one added below, unchecks and enables Stop; Stop mirrors this.
		item1.addActionListener(new ChangeMenuListener(item1,0));
        popup.addMenuItem(item1);
        item2 = new TrayIconPopupCheckItem("St&op Agent");
		item2.addActionListener(new StopAgentListener());
		item2.setCheck(false);


		// When the constructor runs from main, no lookup has happened yet, so agentstat returns 2
		// and with code 29 Stop starts disabled.
		if((osName==29)&&(agentstat()==2))
		{
			item2.setEnabled(false);
		}


		item2.addActionListener(new ChangeMenuListener(item2,0));
        popup.addMenuItem(item2);
		item1.addActionListener(new ChangeMenuListenertrue(item2,0));
		item2.addActionListener(new ChangeMenuListenertrue(item1,0));
		item3 = new TrayIconPopupSimpleItem("Start &Monitor");
		item3.addActionListener(new StartManagerListener());
        popup.addMenuItem(item3);
        // Add a separator
        popup.addMenuItem(new TrayIconPopupSeparator());
        //Add a simple menu item
        item4 = new TrayIconPopupSimpleItem("E&xit");
		item4.addActionListener(new ExitListener());
        popup.addMenuItem(item4);

        return popup;
    }
    /**
     * Change menu item properties on click
     */

	private class ChangeMenuListener implements ActionListener
	{
		protected TrayIconPopupCheckItem m_Item;
		protected int m_Change;
	    public ChangeMenuListener(TrayIconPopupCheckItem item,
    	                          int change)
		{
	        m_Item = item;
	        m_Change = change;
	    }
		public void actionPerformed(ActionEvent evt)
		{
			m_Item.setEnabled(false);
			m_Item.setCheck(true);
	    }
	}
	/**
	 * Marks its item unchecked and enabled, so the opposite action can be chosen.
	 */
	private class ChangeMenuListenertrue implements ActionListener
	{
		protected TrayIconPopupCheckItem m_Item;
		protected int m_Change;
	    public ChangeMenuListenertrue(TrayIconPopupCheckItem item,
    	                          int change)
		{
	        m_Item = item;
	        m_Change = change;
	    }
		public void actionPerformed(ActionEvent evt)
		{
		m_Item.setEnabled(true);
		m_Item.setCheck(false);

	    }
	}

	/**
	 * Returns key 115, or 2 when the call fails, including when no stub exists yet.
	 */
	int agentstat(){
		int agentstat=-1;
		try{
			agentstat =  myServerObject.getDataInt(osName,115,-1,0);
		}catch(Exception e){
			agentstat=2;
		}
		return agentstat;
	}
	/**
	 * A dialog whose timer is null is dropped from warnFrame; otherwise it is raised on every
	 * call, and popupDelay adds one more toFront on every 16th call before resetting to 0.
	 */
	public static  void frontWarnDialog()
	{
		if (warnFrame != null)
		{
			if(warnFrame.timer == null)
			{
				warnFrame = null;
			}
			else
			{
				if (popupDelay++ >=15)
				{
					warnFrame.toFront();
					popupDelay = 0;
				}
				if (warnFrame != null)
					warnFrame.toFront();
			}
		}

	}
}
