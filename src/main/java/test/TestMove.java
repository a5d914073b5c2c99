/*
 * Entry point that only prints a fixed line to standard output.
 */
package test;

public class TestMove {
    public TestMove() {
    }

    public static void main(String[] args) {
    	System.out.println("testtest!!!");
    }


}
