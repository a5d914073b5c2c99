/*
 * A checked exception carrying only a message, declared by CatchThrow's native method.
 */
package test;

/**
 * 这个类是一个异常类
 */
public class MyException extends Exception {
	private static final long serialVersionUID = 1L;

	public MyException(String s) {
		super(s);
	}
}
