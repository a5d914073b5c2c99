package monitor1;

/**
 * Overrides ThreadCom1 for the Fuji UPS protocol.
 */

public class ThreadComEx extends ThreadCom1 {
	
	/**
	 * The processor is created on first use and follows the protocol that is current at each call.
	 */
	private ProtocolProcessor processorInter;
	
    public ThreadComEx(long minPrime, int portIndex) {
		super(minPrime,portIndex);
    }
    
    protected ProtocolProcessor getProcessor(){
    	// Protocol 25 gets a Fuji processor, which is also rebuilt when the current one is of
    	// another type. Any other protocol gets an empty processor, which is likewise rebuilt when
    	// the current one is of another type.
    	if(cclProtocol==25) {
    		if(!(processorInter instanceof ProtocolFuji)) {
    			processorInter = new ProtocolFuji(this);
    		}
    	} else {
    		if(!(processorInter instanceof ProtocolEmpty)) {
    			processorInter = new ProtocolEmpty();
    		}
    	}
    	return processorInter;
    }
    
    protected int getCmdIndex(int status) {
    	return getProcessor().getCmdIndex(status);
    }
	
    /**
     * override the ThreadCom1's methods
     */
    protected void processCmdString(){
    	getProcessor().processCmdString();
    } 
    
    protected void processReceiveData() {
    	getProcessor().processReceiveData();
    }
    
    void SendBrasanex1Check() {
    	if(cclProtocol==25) { 
			new util().addImmediateCommand(1005,cclportIndex);
		} else {
			super.SendBrasanex1Check();
		}
    }
    /**
     * END of override the ThreadCom1's methods 
     */
    
	public boolean foundFujitsuUps() {
		// Probes only at 9600 baud, sending command 29 and retrying it once if the first reply is
		// not 1.
		int baudrate = 9600;
		int ReturnData;

		closeBBPort();
		openBBPort(baudrate);
		upsCounter =0;
		ReturnData = OrderUPS(29, "");
		if(ReturnData != 1) {
			ReturnData = OrderUPS(29, "");
		}
		
		// Marks the UPS as found and stores the settings for this port only when the reply
		// succeeded and the protocol is 25. The counters are reset so that polling starts clean.
		if (ReturnData == 1 && cclProtocol == 25) {
			//true found, is Fuji ups
			//set content to cclsetData()
			foundUPS = 1;
			util.cclsetData(Monitor1.osName,2203,1,"",cclportIndex,0);
			util.cclsetDataIntExt(Monitor1.osName,2204,cclportIndex,999,0,0);
			util.cclsetData(Monitor1.osName,2206,baudrate,"",cclportIndex,0);
			String tmpString = util.cclgetUPSInfoString(Monitor1.osName,2210, cclportIndex,0,-1,0);
			if(tmpString.equals("")) {
				util.tool.resetKeepTime(cclportIndex);
			}
			//end of set cclsetData()
			nBaudRate = baudrate;
			upsCounter = smartCounter = moduleCounter = cabinetCounter = 0;
			return true;
		} else {
			return false;
		}
	}
    
    
	/**
	 * Processor that does nothing: it returns -1 for every command index and ignores all data.
	 */
	private class ProtocolEmpty implements ProtocolProcessor {

		public int getCmdIndex(int status) {
			return -1;
		}

		public void processCmdString() {

		}

		public void processReceiveData() {

		}
	}
}
