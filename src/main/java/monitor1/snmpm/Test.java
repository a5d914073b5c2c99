/*
 * Prints what Warning.getTransferUPS returns with "***" for four messages: one without "UPS", one
 * with it at both ends, one with it in the middle and one with it at the end.
 */
package monitor1.snmpm;

import monitor1.snmpm.event.Warning;

public class Test {
  public Test() {
  }

  public static void main(String[] args) {
    String eventMes = "event happen";
    System.out.println(Warning.getTransferUPS(eventMes,"***"));
    eventMes = "UPS event UPS happen";
    System.out.println(Warning.getTransferUPS(eventMes,"***"));
    eventMes = "event UPS happen";
    System.out.println(Warning.getTransferUPS(eventMes,"***"));
    eventMes = "event happen UPS";
    System.out.println(Warning.getTransferUPS(eventMes,"***"));
  }
}
