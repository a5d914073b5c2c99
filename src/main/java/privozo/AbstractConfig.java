package privozo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A file of "key=value" lines; the subclass names the file. read() adds the file's keys to those
 * already put (it clears nothing), write() saves them all.
 */
public abstract class AbstractConfig {
	private Properties values = new Properties();

	public abstract String getFile();

	/**
	 * A missing file throws FileNotFoundException. The stream is closed even when load fails, and
	 * keys read later replace earlier values.
	 */
	public void read() throws IOException {
		InputStream in = new FileInputStream(getFile());
		try {
			values.load(in);
		} finally {
			in.close();
		}
	}

	public void write() throws IOException {
		File file = new File(getFile());
		// A bare file name has no parent, so no directory is made.
		if (file.getParentFile() != null)
			file.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(file);
		try {
			values.store(out, null);
		} finally {
			out.close();
		}
	}

	/**
	 * null when the key is not set.
	 */
	public String get(String key) {
		return values.getProperty(key);
	}

	public void put(String key, String value) {
		values.setProperty(key, value);
	}
}
