/*
 * Externalizable requires the public no-argument constructor, which deserialization runs before
 * readExternal restores the name. As a result, amount comes back as 0 and addr as "addr".
 */
package test;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * 示例类
 */
class MyObject implements Externalizable {
	private static final long serialVersionUID = 1L;
	private String name = "";
	private int amount;
	private String addr = "addr";

	public MyObject() {
		super();
	}

	public MyObject(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void writeExternal(ObjectOutput s) throws IOException {
		// only the name is written; amount and addr are not serialized
		s.writeObject(name);
	}

	public void readExternal(ObjectInput s) throws IOException,
			ClassNotFoundException {
		name = (String) s.readObject();
	}

	/**
	 * Joins the three fields with commas; for example, a new MyObject("aaa") gives "aaa,0,addr".
	 */
	public String toString() {
		return name + "," + amount + "," + addr;
	}
}
