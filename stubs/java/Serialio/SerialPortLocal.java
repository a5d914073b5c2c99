/*
 * Stand-in for the Serialio serial/modem library (not served by any registry): the port is
 * opened through the javax.comm stand-in.
 */
package Serialio;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;

/**
 * An open local serial port.
 */
public class SerialPortLocal {

	private SerialConfig config;
	private SerialPort port;

	public SerialPortLocal(SerialConfig config) throws IOException {
		this.config = config;
		try {
			CommPortIdentifier id = CommPortIdentifier.getPortIdentifier(config.getPortName());
			port = (SerialPort) id.open("SerialPortLocal", 2000);
			port.setSerialPortParams(config.getBitRate(), SerialPort.DATABITS_8, SerialPort.STOPBITS_1,
					SerialPort.PARITY_NONE);
			boolean hardware = config.getHandshake() == SerialConfig.HS_CTSRTS;
			port.setDTR(true);
			port.setRTS(hardware);
		} catch (Exception e) {
			throw new IOException("cannot open " + config.getPortName() + ": " + e);
		}
	}

	public SerialConfig getConfig() {
		return config;
	}

	public void setDTR(boolean on) throws IOException {
		port.setDTR(on);
	}

	InputStream getInputStream() throws IOException {
		return port.getInputStream();
	}

	OutputStream getOutputStream() throws IOException {
		return port.getOutputStream();
	}

	public void close() throws IOException {
		port.close();
	}
}
