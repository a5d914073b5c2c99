/*
 * Supplies canned reply strings, each beginning with '(', for text commands. They come from one of
 * two fixed data sets that alternate as the caller's round number reaches multiples of 10. Both
 * sets share the entries from initBase, so those replies never change, while init1 gives each set
 * its own values for the rest. An unknown command yields null.
 */
package test.ac;

import java.util.HashMap;
import java.util.Map;

public class AcMonitorData {
	/**
	 * Static, so every instance reads the same two maps, and each new instance rewrites the same
	 * entries.
	 */
	private static Map first = new HashMap();
	private static Map second = new HashMap();
	private boolean isFirst = true;
	private int oldRound = 1;
	
	public AcMonitorData(){
		initBase(first);
		initBase(second);
		init1();
	}
	
	public String getData(String command, int round){
		// switch between the two data sets every 10 rounds
		if(round != oldRound){
			if(round % 10 == 0){
				isFirst = !isFirst;
			}
			oldRound = round;
		}
		if(isFirst){
			return (String)first.get(command);
		}else{
			return (String)second.get(command);
		}
	}
	
	private void initBase(Map map){	
		map.put("CB?", "(96");
		map.put("CB24", "(24");
		map.put("CB96", "(96");
		map.put("PI", "(18");
	}
	private void init1(){
		first.put("LR", "(230.1 210.2 050.0 041.1 233.3 211.1 053.3 041.1");
		second.put("LR", "(235.1 215.2 055.0 045.1 235.3 215.1 055.3 045.1");
		
		first.put("OF", "(012345678901234567890123456789");
		second.put("OF", "(0000000000000000000001002F000F");
		first.put("Q8,01", "(01 220.1 014.1 1");		
		second.put("Q8,01", "(01 225.1 015.1 0");
		first.put("Q8,02", "(02 220.2 014.2 0");		
		second.put("Q8,02", "(02 255.2 055.2 1");
		first.put("Q8,03", "(03 220.3 014.3 1");		
		second.put("Q8,03", "(03 225.3 014.5 0");
		
		first.put("QE", "(220.1 220.2 220.3 50.1 020.1 020.2 020.3 060.5 010.1 010.2" +
				" 010.3 030.5 011.1 011.2 011.3 033.5 012.1 012.2 012.3 036.5 2.33");
		second.put("QE", "(225.1 225.2 225.3 55.1 025.1 025.2 025.3 065.5 015.1 015.2" +
				" 015.3 035.5 015.1 015.2 015.3 035.5 015.1 015.2 015.3 035.5 2.55");
		
		
		first.put("QG",
				"(0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
		second.put("QG",
				"(00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000008000A0007");
		
		
		first.put("QJ", "(220.1 220.2 220.3 100.1 100.2 100.3");
		second.put("QJ", "(225.1 225.2 225.3 105.1 105.2 105.3");
		
		
		first.put("QK", "(040.1 024.1");
		second.put("QK", "(045.1 025.1");
		
		
		first.put("QL", "(010.1 010.2 010.3 111.1 111.2 111.3");
		second.put("QL", "(015.1 015.2 015.3 115.1 115.2 115.3");
		
		first.put("XS", "(020.1 230.1 050.1 04 04 04");
		second.put("XS", "(025.1 235.1 055.1 04 04 04");
	}
}
