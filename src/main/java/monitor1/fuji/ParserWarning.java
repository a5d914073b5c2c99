/*
 * Reads a hex string as a bit field. Bit 0 is the low bit of the last character, and each
 * character toward the left covers the next four bits.
 */
package monitor1.fuji;

public class ParserWarning 
{
  private String value;
  private int max_index;
  
  public ParserWarning(String value) {
    setValue(value);
  }
  
  public void setValue(String value) {
    if(value!=null) {
      this.value=value.toUpperCase();
      // The highest valid bit is 4 × length − 1. For example, "0016" gives 15.
      max_index=4*value.length()-1;
    } else {
      this.value=null;
    }
  }
  
  public boolean eventHappened(int index) {
    if(value==null)
      return false;
    if(index<0 || index>max_index)
      return false;
    
    // With "0016" and index 4: 15 − 4 = 11, so the code reads character 2 ('1') and shifts it by 3
    // − 11 % 4 = 0, giving true. With index 1, it reads '6' shifted by 1, which is 3, so the low
    // bit is set and the result is true.
    int mainIndex=(max_index-index)/4;
    int subIndex=3-(max_index-index)%4;
    char statusChar=value.charAt(mainIndex);
    int status;
    // After upper-casing, any character above '9' is treated as the letters A to F.
    if(statusChar>'9') {
      status=10+statusChar-'A';
    } else {
      status=statusChar-'0';
    }
    
    status=status>>>(subIndex);
    
    if((status&1)==1) {
      return true;
    } else {
      return false;
    }
  }
  
  public static void main(String[] agrs) {
    String warn="000000000000000000160000";
    ParserWarning p=new ParserWarning(warn);
    p.setValue(warn);
    for(int i=0;i<25;i++) {
      boolean haveEvent=p.eventHappened(i);
      System.out.println(i+" = "+haveEvent);
    }
  }
}
