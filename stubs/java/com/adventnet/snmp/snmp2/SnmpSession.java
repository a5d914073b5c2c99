/*
 * Stand-in for the SNMP library the code imports (package com.adventnet.snmp.snmp2), written from
 * its callers: only the members the project calls. BER encoding and UDP are done by SNMP4J.
 */
package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.snmp4j.TransportMapping;
import org.snmp4j.TransportStateReference;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.transport.TransportListener;

/**
 * A UDP end point for SNMP messages. open() binds the local port (0: a free one) on the local
 * address ("" or none: every address, IPv4 and IPv6); sessions of the program opened on the same
 * local port share the socket, and every PDU that arrives there is offered to the clients of each
 * of them. send() sends a PDU to the peer name and remote port set on the session (or to the
 * address and port the PDU itself carries) and returns its request id.
 */
public class SnmpSession {

	private static final Map<String, Endpoint> ENDPOINTS = new HashMap<String, Endpoint>();
	private static final AtomicInteger NEXT_REQID = new AtomicInteger(
			(int) (System.nanoTime() & 0x3FFFFFFF) + 1);

	private SnmpAPI api;
	private final List<SnmpClient> clients = new ArrayList<SnmpClient>();
	private int localPort = 0;
	private String localAddress = "";
	private String community = "public";
	private String peername = null;
	private int remotePort = 161;
	private int timeout = 5000;
	private Endpoint endpoint = null;

	public SnmpSession(SnmpAPI api) {
		this.api = api;
	}

	public void addSnmpClient(SnmpClient client) {
		synchronized (clients) {
			clients.add(client);
		}
	}

	public void setLocalPort(int localPort) {
		this.localPort = localPort;
	}

	public void setLocalAddresses(String[] addresses) {
		localAddress = (addresses == null || addresses.length == 0 || addresses[0] == null) ? "" : addresses[0];
	}

	public void setProtocolOptions(UDPProtocolOptions options) {
		localAddress = options.getLocalAddress();
		localPort = options.getLocalPort();
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public void setPeername(String peername) {
		this.peername = peername;
	}

	public void setRemotePort(int remotePort) {
		this.remotePort = remotePort;
	}

	/**
	 * Milliseconds a request may wait for its answer. Kept only: send() does not wait, the answers
	 * come to the clients' callback.
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void open() throws SnmpException {
		if (endpoint != null) {
			return;
		}
		endpoint = Endpoint.join(this, localAddress, localPort);
		if (api != null) {
			api.opened(this);
		}
	}

	public void close() {
		Endpoint e = endpoint;
		endpoint = null;
		if (e != null) {
			e.leave(this);
		}
		if (api != null) {
			api.closed(this);
		}
	}

	/**
	 * Sends the PDU and returns its request id (a request without one is given a fresh id).
	 */
	public int send(SnmpPDU pdu) throws SnmpException {
		Endpoint e = endpoint;
		if (e == null) {
			throw new SnmpException("session not open");
		}
		InetAddress to;
		int port;
		if (pdu.getAddress() != null && pdu.getRemotePort() > 0) {
			to = pdu.getAddress();
			port = pdu.getRemotePort();
		} else {
			if (peername == null || peername.length() == 0) {
				throw new SnmpException("no peer name");
			}
			try {
				to = InetAddress.getByName(peername);
			} catch (IOException ex) {
				throw new SnmpException("unknown peer " + peername + ": " + ex.getMessage());
			}
			port = remotePort;
		}
		if (pdu.getReqid() == 0 && pdu.getCommand() != (byte) 0xA4) {
			pdu.setReqid(NEXT_REQID.getAndIncrement() & 0x7FFFFFFF);
		}
		String comm = pdu.getCommunity() != null ? pdu.getCommunity() : community;
		int version = e.versionFor(pdu, to, port);
		try {
			byte[] msg = pdu.encode(version, comm, api != null ? api.getUptimeTicks() : 0);
			e.transport.sendMessage(new UdpAddress(to, port), msg, null, 0, 0);
		} catch (IOException ex) {
			throw new SnmpException("send to " + to.getHostAddress() + ":" + port + " failed: " + ex.getMessage());
		}
		return pdu.getReqid();
	}

	private void deliver(SnmpPDU pdu, String comm) {
		List<SnmpClient> list;
		synchronized (clients) {
			list = new ArrayList<SnmpClient>(clients);
		}
		for (SnmpClient c : list) {
			try {
				if (c.authenticate(pdu, comm)) {
					c.callback(this, pdu, pdu.getReqid());
				}
			} catch (Throwable t) {
				c.debugPrint("callback failed: " + t);
			}
		}
	}

	/**
	 * One bound UDP socket (an SNMP4J transport) and the sessions sharing it.
	 */
	private static class Endpoint implements TransportListener {

		private final String key;
		private final DefaultUdpTransportMapping transport;
		private final List<SnmpSession> sessions = new ArrayList<SnmpSession>();
		/** versions of the requests received lately, so that the answers go out in the same */
		private final Map<String, Integer> requestVersions = new LinkedHashMap<String, Integer>() {
			private static final long serialVersionUID = 1L;

			protected boolean removeEldestEntry(Map.Entry<String, Integer> eldest) {
				return size() > 512;
			}
		};

		private Endpoint(String key, DefaultUdpTransportMapping transport) {
			this.key = key;
			this.transport = transport;
		}

		static Endpoint join(SnmpSession session, String address, int port) throws SnmpException {
			String key = address + "/" + port;
			synchronized (ENDPOINTS) {
				Endpoint e = (port == 0) ? null : ENDPOINTS.get(key);
				if (e == null) {
					e = new Endpoint(key, bind(address, port));
					e.transport.addTransportListener(e);
					try {
						e.transport.listen();
					} catch (IOException ex) {
						throw new SnmpException("cannot listen on port " + port + ": " + ex.getMessage());
					}
					if (port != 0) {
						ENDPOINTS.put(key, e);
					}
				}
				synchronized (e.sessions) {
					e.sessions.add(session);
				}
				return e;
			}
		}

		private static DefaultUdpTransportMapping bind(String address, int port) throws SnmpException {
			try {
				if (address.length() > 0) {
					return new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName(address), port), false);
				}
				try {
					// every local address, IPv6 and (mapped) IPv4
					return new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName("::"), port), false);
				} catch (IOException noIpv6) {
					return new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName("0.0.0.0"), port), false);
				}
			} catch (IOException ex) {
				throw new SnmpException("cannot open port " + port + ": " + ex.getMessage());
			}
		}

		void leave(SnmpSession session) {
			boolean last;
			synchronized (ENDPOINTS) {
				synchronized (sessions) {
					sessions.remove(session);
					last = sessions.isEmpty();
				}
				if (last) {
					ENDPOINTS.remove(key);
				}
			}
			if (last) {
				try {
					transport.close();
				} catch (IOException ex) {
				}
			}
		}

		int versionFor(SnmpPDU pdu, InetAddress to, int port) {
			if (pdu.getVersion() != SnmpPDU.VERSION_UNSET) {
				return pdu.getVersion();
			}
			byte c = pdu.getCommand();
			if (c == (byte) 0xA5 || c == (byte) 0xA6 || c == (byte) 0xA7 || c == (byte) 0xA8) {
				return 1;
			}
			if (pdu.isResponse()) {
				synchronized (requestVersions) {
					Integer v = requestVersions.get(to.getHostAddress() + "/" + port + "/" + pdu.getReqid());
					if (v != null) {
						return v.intValue();
					}
				}
			}
			return 0;
		}

		public <A extends Address> void processMessage(TransportMapping<? super A> source, A from,
				ByteBuffer message, TransportStateReference ref) {
			SnmpPDU pdu;
			String[] comm = new String[1];
			try {
				pdu = SnmpPDU.decode(message, comm);
			} catch (Exception ex) {
				return; // not an SNMPv1/v2c message
			}
			if (from instanceof UdpAddress) {
				pdu.setAddress(((UdpAddress) from).getInetAddress());
				pdu.setRemotePort(((UdpAddress) from).getPort());
			}
			if (pdu.isRequest() && pdu.getAddress() != null) {
				synchronized (requestVersions) {
					requestVersions.put(pdu.getAddress().getHostAddress() + "/" + pdu.getRemotePort() + "/"
							+ pdu.getReqid(), Integer.valueOf(pdu.getVersion()));
				}
			}
			List<SnmpSession> list;
			synchronized (sessions) {
				list = new ArrayList<SnmpSession>(sessions);
			}
			for (SnmpSession s : list) {
				s.deliver(pdu, comm[0]);
			}
		}
	}
}
