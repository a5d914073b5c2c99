package privozo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;

public class LogClass {

	 /**************************************************************************/

	  public int getLogLines2(int platform,String fileName) {

	    boolean iseof=false;
	    String line=new String();
	    int returnInt=0;
	    
	    try
	     {
	      FileInputStream fis=new FileInputStream(fileName);
	      InputStreamReader isr=new InputStreamReader(fis);
	      LineNumberReader lnr=new LineNumberReader(isr);

	      while (iseof==false)
		{
                    try{
	               line= lnr.readLine();
                    }catch(IOException io) {iseof=true; continue;}

		    if (line==null){iseof=true;break;}

		   returnInt=returnInt+1;
		}

	      lnr.close();
		isr.close();
		fis.close();
	      }catch(FileNotFoundException f){}
	      catch(IOException io){}
               		return(returnInt);
	 }// getLogLogLine2

	/************************************************************************/
	 public String getLogRecord(int platform,String filename,int lineNumber) {
		 String cclReturn=null;
		 boolean iseof=false;
		 try{
		      FileInputStream fis=new FileInputStream(filename);
		      InputStreamReader isr=new InputStreamReader(fis);
		      LineNumberReader lnr=new LineNumberReader(isr);
                     for (int i=0;i<lineNumber;i++){
				try{
			          cclReturn= lnr.readLine();
				 }catch(IOException io){iseof=true; continue;}
       		           if (cclReturn==null){iseof=true;break;}
			     }
			lnr.close();
			isr.close();
	      		fis.close();
		 }catch(FileNotFoundException f){}
		 catch(IOException io){}

	         return cclReturn;

	 }// getLogRecord

	/****************************************************************/
	  public void cutLogFile2(int platform,String filename, String tmpfile, int length,int maxLen) {

		 String  line=null;
		File fff1=new File(filename);
		File fff2=new File(tmpfile);

		 boolean  iseof=false;
                 int     i=0 ;

		 try{
		        FileOutputStream fos=new FileOutputStream(tmpfile,false);
			PrintWriter pw=new PrintWriter(fos);

			FileInputStream fis=new FileInputStream(filename);
			InputStreamReader isr=new InputStreamReader(fis);
			LineNumberReader lnr=new LineNumberReader(isr);

             		while (iseof==false){
                              try{  line= lnr.readLine();
                              }catch(IOException io){iseof=true; continue;}
                    		if (line==null){iseof=true;break;}
                        	i=i+1;

                        	// keep only the last maxLen lines
                        	if( i> (length-maxLen) ){
                         		pw.println(line);
                        	}
		              }

              		pw.flush();
                 	pw.close();
			fos.close();
              		lnr.close();
			isr.close();
		 	fis.close();
            }catch(FileNotFoundException f){return;}
            	 catch(IOException io){return;}

        	// delete the oldfile
        	fff1.delete();
        	fff2.renameTo(fff1);
	 }

	 public void purgeAll(int platform,String filename) {
	     File fff1=new File(filename);
		if (fff1.exists()){
			fff1.delete();
		}

	}

	  /****************************************************************/
	  static public void cutLogFile(int platform,String filename, String tmpfile, int currentLen,int maxLen) {
		 String  line=null;
                 File fff1=new File(filename);
		 File fff2=new File(tmpfile);

		 boolean  iseof=false;
		 int length=currentLen-maxLen;
                           int i=0 ;
		         try{
		        	 // The file opens in append mode, so leftover tmpfile content is kept.
		        	 FileOutputStream fos=new FileOutputStream(tmpfile,true);
		        	 PrintWriter pw=new PrintWriter(fos);
		        	 FileInputStream fis=new FileInputStream(filename);
		             InputStreamReader isr=new InputStreamReader(fis);
		        	 LineNumberReader lnr=new LineNumberReader(isr);

                     while (iseof==false)
                     {
                    	 try{
                    		 line= lnr.readLine();
                		 }catch(IOException io){iseof=true; continue;}

                    	 if (line==null){iseof=true;break;}
	                        i=i+1;
	                        // keep only the last maxLen lines
	                        if( i>length ){
	                         pw.println(line);
	                         }
		              }

                pw.flush();
                pw.close();
		        fos.close();
              	lnr.close();
			    isr.close();
			    fis.close();

		         }catch(FileNotFoundException f)
		         {
		         	return;
		         	}
		            catch(IOException io){return;}

         // 删除原文件

		 fff1.delete();

	// 修改临时文件名
		fff2.renameTo(fff1);
	 	}

}
