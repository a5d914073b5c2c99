/*
 * Declares a single no-argument test method for implementing classes to supply.
 */
package test;

public interface IBase {
    public void test();
}
