/*
 * Description table read from a source-like text of Integer constants, mapping each constant's
 * value string to a MessageDesc built from the constant's name and the line before it. The
 * constructor tries the given path, then the same name under DescReader's directory. If both fail
 * the map stays empty and every lookup returns null.
 */
package user;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import brasanex.tool.Tool;

public class DescConst extends Description {

	private static final String STR_INT = "Integer";
	private static final int INT_LEN = STR_INT.length();

	private Map map = new HashMap();

	public DescConst(String file) {
		try {
			openFileReader(file);
		} catch (Exception e) {
			// retry relative to the description directory
			try{
				openFileReader(new StringBuffer(String.valueOf(DescReader.path)).append(Tool.separator()).append(file).toString());
			}catch(Exception e1){

			}
		}
	}

	public MessageDesc getDescription(String key) {
		Object d = map.get(key);
		return (MessageDesc) d;
	}

	public static void main(String[] args) {
		Description description = Description.getCmd();
		Integer key = new Integer(23);
		System.out.println(new StringBuffer().append(key).append("===").append(
			description.getDescription(key.toString())));
	}

	public void openFileReader(String file) throws Exception {
		FileInputStream in = null;
		BufferedReader bin = null;
		try {
			in = new FileInputStream(file);
			bin = new BufferedReader(new InputStreamReader(in));
			String line = bin.readLine();
			String oldLine = "";
			while (line != null) {
				//读到这一行时，说明真正的常量已经解析完毕
				if (line.indexOf("/*") >= 0  && (line.indexOf("/**") < 0))
					break;

				//以下进行常量解析
				int pos = line.indexOf("public static");
				//下面4个变量为对应的第一个整型，第二个整型，=号，行尾，在整行中的位置，均为0起始
				int firstInt = -1, secondInt = -1;
				int poseq = -1, posend = -1;

				if (pos >= 0) {
					// For example, "public static final Integer ALARM = new Integer(5);" yields
					// name "ALARM" and key "5": each substring skips "Integer" plus one space or
					// bracket, and the name stops before the space ahead of "=".
					firstInt = line.indexOf(STR_INT);
					if (firstInt > 0)
						secondInt = line.indexOf(STR_INT, firstInt + INT_LEN);

					poseq = line.indexOf("=");
					posend = line.indexOf(")");

				}

				//如果找出两个整型，并且=号在定义后面，也就说是一个常量定义
				if (secondInt > firstInt && posend > poseq) {
					//存放提示信息，顺序例：key value = ...
					String keyDesc = line.substring(firstInt + INT_LEN + 1, poseq - 1);
					String strKey = line.substring(secondInt + INT_LEN + 1, posend);
					int ikey = -1;
					try {
						ikey = Integer.parseInt(strKey);
					} catch (Exception e) {
					}
					// A non-numeric or negative value is skipped; a repeated value replaces the
					// earlier entry.
					if (ikey >= 0) {
						// The line before the definition is stored with the name, so a one-line
						// comment above the constant carries its text.
						this.map.put(strKey,new MessageDesc(keyDesc,oldLine));
					}
				}
				// oldLine follows every line read, including lines that define no constant.
				oldLine = line;
				line = bin.readLine();
			}
		} finally {
			// Closing in finally releases the file even when parsing throws.
			if (bin != null) {
				bin.close();
			}
			if (in != null) {
				in.close();
			}

		}
	}
}
