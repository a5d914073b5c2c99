/*
 * Stand-in for the javax.comm library (not served by any registry). Ports reach a device
 * simulator over loopback TCP instead of a serial line; see CommPortIdentifier.
 */
package javax.comm;

/**
 * Driver of a port added with CommPortIdentifier.addPortName; the stand-in has one built-in
 * loopback driver, so callers pass null here.
 */
public interface CommDriver {
}
