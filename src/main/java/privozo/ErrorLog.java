/*
 * Appends timestamped lines to a text log and trims the file when it grows past a size limit.
 * WriteErrorLog drops any message of 256 characters or more. It then waits on the shared writeFlag
 * and trims the file through cutErrorLog if it is too long. Finally it appends the date string, a
 * space and the message. The trim copies the newer part of the log into a temporary file, deletes
 * the original and renames the copy into its place. logAndWait uses fixed file names and a 10000
 * limit, then pauses one second.
 */
package privozo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;

public class ErrorLog {
	  /**
	   * While set to 1, other callers wait. Because it is static, one flag covers every caller of
	   * WriteErrorLog.
	   */
	  public static int writeFlag=0;
	  public static ErrorLog log= new ErrorLog();

/******/// write error log
	  public static void WriteErrorLog(String fileName,String tmpfile, int fileLength,String message) {


	    long tmpLong=0;
	    //256 chars limit;
	    if (message.length()>=256){ return;}

	    long nowTime=System.currentTimeMillis();
	    // Polls every 100 ms while another write holds the flag. After 100000 ms it stops waiting
	    // and writes anyway.
	    while (writeFlag==1) {
	    	 if (System.currentTimeMillis()-nowTime<=100000)
	    		try{ Thread.sleep(100); }catch( InterruptedException e) {}
	    	 else break;
	    }
	    // The flag is set before the trim, so cutErrorLog runs under it too.
	    writeFlag=1;

	   File errorLog = new File(fileName);
	   // File.length returns 0 for a file that does not exist, so the first write creates the log
	   // without trimming.
	   if (errorLog.length() > fileLength)
		 cutErrorLog(fileName, tmpfile,fileLength);

	   try{
	        // The true argument opens the file in append mode, so existing lines are kept.
	        FileOutputStream fos=new FileOutputStream(fileName,true);
	        PrintWriter pw=new PrintWriter(fos);

                 //get current time
                 tmpLong=(System.currentTimeMillis());
                 String dateString=(new sutil()).dateLongToString(0,tmpLong,1,0);
                 dateString=dateString+" ";
                 dateString=dateString+message;
                 pw.println(dateString);
	         pw.close();
                 fos.close();
                 }catch(Exception f){}
                 // The flag is reset whether or not the write succeeds.
                 finally{ writeFlag=0; }


	  }
/*******////////

    static void cutErrorLog(String fileName,String tmpFile, int fileLength) {

    boolean iseof=false;
    String line=new String();
	long total=0;
	 try{
	        FileInputStream fis=new FileInputStream(fileName);
	        InputStreamReader isr=new InputStreamReader(fis);
	        LineNumberReader lnr=new LineNumberReader(isr);

	        // The false argument truncates any temporary file left from an earlier trim.
	        FileOutputStream fos=new FileOutputStream(tmpFile,false);
	        PrintWriter pw=new PrintWriter(fos);

		File file1=new File(fileName);
	        // The length is read once before copying and sets where the kept part begins.
	        long oldLength=file1.length();

		while (iseof==false) {

	               try{  line= lnr.readLine();
                           }catch(IOException io) {iseof=true; continue;}
		      if (line==null){iseof=true;break;}
		       // Each line counts its characters plus 2 for a two-character line ending. The
		       // running total therefore approximates each line's end offset.
		       total+=line.length()+2;
		       // Keeps the lines that end in about the last half of the limit. Example: a file of
		       // 12000 bytes with fileLength 10000 gives a threshold of 12000 - 5000 = 7000. Lines
		       // whose running total reaches 7000 are kept, which is roughly the last 5000 bytes.
		       if (total>=oldLength -(long)(fileLength/2)) {
			pw.println(line); }
		}

		lnr.close();
	        isr.close();
	        fis.close();
	        pw.close();
		fos.close();

 		 // 删除原文件
		  file1.delete();

		  // 修改临时文件名
 		 File file2=new File(tmpFile);
		// The original was deleted just above, so the rename can take its name. If the log could
		// not be opened, the catch blocks return without changing anything.
		file2.renameTo(file1);

           }catch(FileNotFoundException f){}
              catch(IOException io) {}

    }

/******/// write error log
	  public void logAndWait(String message) {
                    // After writing, it sleeps 1000 ms, which delays the caller by at least one
                    // second.
                    WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP",10000,message);
                    try{
		      Thread.sleep(1000);} catch(Exception ex) {};
	  }

}
